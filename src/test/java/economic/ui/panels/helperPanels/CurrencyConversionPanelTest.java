/*
 * Checks that the currency combo box lists exactly the codes the loaded manager offers, in the
 * same order.
 */
package economic.ui.panels.helperPanels;

import static org.junit.jupiter.api.Assertions.assertEquals;

import economic.config.EconomicModuleManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.who.airqplus.ProjectManager;

class CurrencyConversionPanelTest {

	@Test
	void listsTheLoadedCurrencies() throws IOException {
		EconomicModuleManager manager = new EconomicModuleManager();
		manager.loadResources();
		// Registered before the panel is built, in the same order the example uses.
		ProjectManager.setEconomicProjectManagerInstance(manager);

		CurrencyConversionPanel panel = new CurrencyConversionPanel();
		List<String> listed = new ArrayList<>();
		// The test sits in the panel's package, so it can read the combo box field directly.
		for (int i = 0; i < panel.currencyComboBox.getItemCount(); i++) {
			listed.add(panel.currencyComboBox.getItemAt(i));
		}
		assertEquals(manager.getCurrencyConversionDefaultValues().getAvaliableCurrencyCodes(), listed);
	}
}
