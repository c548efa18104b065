/*
 * Answers currency lookups and conversions from the entries a CurrencyConversionRatesRepository
 * has already read. Lookups scan the list in file order and take the first entry whose code
 * matches. getValueInCurrency converts through the US dollar, using the two entries that
 * getDefaultValue finds.
 */
package economic.model.entities.currency;

import economic.model.defaultValues.repos.CurrencyConversionRatesRepository;

import java.util.List;
import java.util.stream.Collectors;

public class CurrencyConversionRateDefaultValues {
	private List<CurrencyConversionRateEntry> standards;
	
	public CurrencyConversionRateDefaultValues(CurrencyConversionRatesRepository repo) {
		standards = repo.getTableEntries();
	}
	
	public List<String> getCurrencyCodes() {
		return standards.stream().map(e -> {return e.currencyCode;}).collect(Collectors.toList()); 
		}
	
	public CurrencyConversionRateEntry getDefaultValue(String currencyCode){
		try {
			// An unknown code leaves the filtered list empty, so get(0) throws and null is
			// returned; when codes are duplicated, the first row wins.
			return standards.stream().filter(a -> a.currencyCode.equals(currencyCode)).collect(Collectors.toList()).get(0);
		}catch(IndexOutOfBoundsException | NullPointerException e) {
			return null;
		}
	}
	
	public double getValueInCurrency(String initialCurrencyCode, String finalCurrencyCode, double value) {
		
		CurrencyConversionRateEntry initialCurrencyConversionRate = getDefaultValue(initialCurrencyCode);
		CurrencyConversionRateEntry finalCurrencyConversionRate = getDefaultValue(finalCurrencyCode);
		
		if(initialCurrencyConversionRate!=null && finalCurrencyConversionRate!=null) {
			// For example, 100 units with a usdPerUnit of 0.5, converted to a currency with a
			// unitsPerUSD of 3, gives 100 × 0.5 × 3 = 150; if either code is unknown, the value
			// comes back unconverted.
			return value*initialCurrencyConversionRate.usdPerUnit*finalCurrencyConversionRate.unitsPerUSD;
		}else {
			return value;
		}
	}
	
	/**
	 * Returns the same list as getCurrencyCodes, in file order and with any duplicates kept.
	 */
	public List<String> getAvaliableCurrencyCodes() {
		return standards.stream().map(e -> {return e.currencyCode;}).collect(Collectors.toList());
	}
	
}
