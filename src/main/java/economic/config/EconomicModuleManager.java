/*
 * Builds the economic plugin's default-value lookups from the two configured files and hands them
 * out through getters. loadResources must run before either getter, because both fields stay null
 * until the files have been read. A missing or unreadable file surfaces as the IOException thrown
 * by the repository constructors.
 */
package economic.config;

import economic.model.defaultValues.repos.CoutryVSLVOLYRepository;
import economic.model.defaultValues.repos.CurrencyConversionRatesRepository;
import economic.model.entities.currency.CurrencyConversionRateDefaultValues;
import economic.model.entities.vslvoly.CountryVSLVOLYDefaultValues;

import java.io.File;
import java.io.IOException;

import org.who.airqplus.AbstractPluginManager;

public class EconomicModuleManager extends AbstractPluginManager{

	private CurrencyConversionRateDefaultValues currencyConversionDefaults;
	private CountryVSLVOLYDefaultValues countryVSLDefaults;
	
	public void loadResources() throws IOException {
		File currencyDataFile = new File(EconomicConfig.CURRENCYCONVERSIONRATESFILE);
		currencyConversionDefaults = new CurrencyConversionRateDefaultValues(new CurrencyConversionRatesRepository(currencyDataFile));
		
		// If reading the currency file throws, this step never runs and the country table keeps
		// its earlier value, which is null on first load.
		File countryVSLFile = new File(EconomicConfig.COUNTRYVSLFILE);
		countryVSLDefaults = new CountryVSLVOLYDefaultValues(new CoutryVSLVOLYRepository(countryVSLFile));
	}
	
	public CurrencyConversionRateDefaultValues getCurrencyConversionDefaultValues() {
		return currencyConversionDefaults;
	}
	
	public CountryVSLVOLYDefaultValues getCountryVSLDefaults() {
		return countryVSLDefaults;
	}

	
}
