/*
 * Checks the country VSL and VOLY figures and the currency rates that loadResources reads from the
 * plug-in's defaults, using one manager loaded once before all tests.
 */
package economic.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import economic.model.entities.currency.CurrencyConversionRateDefaultValues;
import economic.model.entities.vslvoly.CountryVSLVOLYDefaultValues;

import java.io.IOException;
import java.util.List;

import javax.management.InstanceNotFoundException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EconomicModuleManagerTest {

	private static final EconomicModuleManager manager = new EconomicModuleManager();

	@BeforeAll
	static void loadDefaults() throws IOException {
		manager.loadResources();
	}

	@Test
	void looksUpCountriesInTheDefaultsFile() throws InstanceNotFoundException {
		CountryVSLVOLYDefaultValues countries = manager.getCountryVSLDefaults();
		assertEquals(4460000, countries.getVSLForCountry("Germany"));
		assertEquals(111500, countries.getVOLYForCountry("Germany"));
		// Countries missing from the defaults are dropped instead of failing.
		assertEquals(List.of("Germany"), countries.getCountriesInList(List.of("Atlantis", "Germany")));
	}

	@Test
	void unknownCountryIsNotFound() {
		CountryVSLVOLYDefaultValues countries = manager.getCountryVSLDefaults();
		assertThrows(InstanceNotFoundException.class, () -> countries.getVSLForCountry("Atlantis"));
		assertThrows(InstanceNotFoundException.class, () -> countries.getVOLYForCountry("Atlantis"));
	}

	@Test
	void convertsThroughUSDAndLeavesUnknownCurrenciesUnchanged() {
		CurrencyConversionRateDefaultValues rates = manager.getCurrencyConversionDefaultValues();
		assertEquals(List.of("USD", "EUR", "GBP", "CHF", "JPY", "CNY", "RUB"), rates.getAvaliableCurrencyCodes());
		// Converted via USD: 100 EUR times 1.0846 and then times 0.770713 gives about 83.59 GBP.
		// The tolerance absorbs rounding of the double product.
		assertEquals(100 * 1.0846 * 0.770713, rates.getValueInCurrency("EUR", "GBP", 100), 1e-9);
		assertEquals(100, rates.getValueInCurrency("EUR", "XXX", 100));
	}
}
