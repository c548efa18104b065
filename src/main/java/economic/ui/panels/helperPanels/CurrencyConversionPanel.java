/*
 * Builds a small form panel that lists the available currency codes in a combo box and offers a
 * button that converts one unit of the selected currency into another chosen currency. The codes
 * and rates come from the economic module manager's default conversion values, fetched once in the
 * constructor and captured by the button's action. Pressing the button opens a selection dialog of
 * the other codes and, if the user picks one, shows the rate in a message dialog built with the
 * quote-escaping MessageFormat.
 */
package economic.ui.panels.helperPanels;

import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

import economic.config.EconomicModuleManager;
import economic.model.entities.currency.CurrencyConversionRateDefaultValues;
import economic.ui.i18n.MessageFormat;
import economic.ui.i18n.Messages;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import net.gesundheitsforen.gui.components.controls.BasicButton;
import net.gesundheitsforen.gui.components.controls.BasicComboBox;
import net.gesundheitsforen.gui.components.controls.BasicIcon;
import net.gesundheitsforen.gui.components.controls.BasicLabel;
import net.gesundheitsforen.gui.components.controls.GflButtonUI;
import net.gesundheitsforen.gui.components.globalSettings.GlobalColorSettings;
import net.gesundheitsforen.gui.components.globalSettings.GlobalFontSettings;
import net.gesundheitsforen.gui.components.structure.BasicSeparator;

import org.jdesktop.swingx.JXPanel;
import org.who.airqplus.ProjectManager;
import org.who.airqplus.model.helpers.AirQNumberFormats;

public class CurrencyConversionPanel extends JXPanel{
	
	/** Combobox with available currencyies for monetary values. */
	BasicComboBox<String> currencyComboBox;
	
	/** Button for further currency management actions. */
	BasicButton convertBtn;
	
	/**
	 * Create the panel for currency conversion. 
	 * 
	 * Contains a button to get options for converting from the currently selected one to another.
	 */
	public CurrencyConversionPanel() {
		// The label sits in column 2, then a 15px gap, then the combo box in column 4 at 100px;
		// the growing columns 1 and 5 centre the content. The two initial rows stay as top and
		// bottom filler because later rows are inserted between them.
		FormLayout layout = new FormLayout("5px:grow,fill:pref, 15px, fill:100px, center:5px:grow","center:5px:grow,5px:grow");
		setLayout(layout);
		
		currencyComboBox = new BasicComboBox<String>();
		CurrencyConversionRateDefaultValues rates = ((EconomicModuleManager)ProjectManager.getEconomicProjectManagerInstance()).getCurrencyConversionDefaultValues();
		for(String currencyCode : rates.getAvaliableCurrencyCodes()) {
			currencyComboBox.addItem(currencyCode);
		}
		convertBtn = new BasicButton();
		convertBtn.setAction(new AbstractAction() {		
			private static final long serialVersionUID = -8659599986743959099L;

			@Override
			public void actionPerformed(ActionEvent e) {
				String selectedCurrency = (String) currencyComboBox.getSelectedItem();
				List<String> otherCurrencies = rates.getAvaliableCurrencyCodes();
				// Removes the selected code so the source currency is not offered as its own
				// conversion target.
				otherCurrencies.remove(selectedCurrency);
				Object finalCurrency = JOptionPane.showInputDialog(CurrencyConversionPanel.this, Messages.getString("CurrencyConversionPanel.LblStrg.Cases"),
						Messages.getString("CurrencyConversionPanel.StrgSep.Conversion"), JOptionPane.QUESTION_MESSAGE, null, otherCurrencies.toArray(), null);
				// JOptionPane returns null when the dialog is cancelled or closed, in which case
				// no result is shown.
				if(finalCurrency != null) {
					// The result message receives the source code, the formatted value of 1 unit
					// of it in the target currency, and the target code as arguments 0, 1 and 2.
					JOptionPane.showMessageDialog(CurrencyConversionPanel.this, MessageFormat.format(Messages.getString("CurrencyConversionPanel.LblStrg.Result"), selectedCurrency,
							AirQNumberFormats.getInstance().getGlobalNumberFormat(4, true).format(rates.getValueInCurrency(selectedCurrency, (String) finalCurrency, 1)), finalCurrency));
				}
			}
		});
		convertBtn.setFont(new Font(GlobalFontSettings.standardFont.getFontName(), Font.BOLD, 12));
		convertBtn.setText(Messages.getString("CurrencyConversionPanel.Btn.Convert"));
		convertBtn.setIcon(BasicIcon.create("img/convert24x24.png").changeIconColor(GlobalColorSettings.WHO_BLUE));
		convertBtn.setUI(new GflButtonUI());
		convertBtn.setForeground(Color.DARK_GRAY);
		// insertRow at getRowCount() places the new row before the last filler row: with rows
		// [top, bottom] the new row becomes row 2 and bottom moves to 3, so getRowCount()-1
		// addresses the row just added.
		layout.insertRow(layout.getRowCount(), RowSpec.decode("fill:pref"));
		add(new BasicSeparator(Messages.getString("CurrencyConversionPanel.StrgSep.Conversion")), CC.xyw(2, layout.getRowCount()-1,3));
		layout.insertRow(layout.getRowCount(), RowSpec.decode("10px"));
		layout.insertRow(layout.getRowCount(), RowSpec.decode("fill:pref"));
		add(new BasicLabel(Messages.getString("CurrencyConversionPanel.LblStrg.Cases")), CC.xy(2, layout.getRowCount()-1));
		add(currencyComboBox, CC.xy(4, layout.getRowCount()-1));
		layout.insertRow(layout.getRowCount(), RowSpec.decode("10px"));
		layout.insertRow(layout.getRowCount(), RowSpec.decode("fill:pref"));
		// The button spans columns 2 to 4, the full width of the label and combo box above it.
		add(convertBtn, CC.xyw(2, layout.getRowCount() - 1, 3));
		layout.insertRow(layout.getRowCount(), RowSpec.decode("15px"));
	}
}
