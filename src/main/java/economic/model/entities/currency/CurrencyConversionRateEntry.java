/*
 * Plain holder for one row of the currency table, whose public fields the conversion code reads
 * directly. The no-argument constructor leaves the code and name null and both rates at zero.
 */
package economic.model.entities.currency;

/**
 * Conversion rate of a currency relative to the US dollar
 *
 */
public class CurrencyConversionRateEntry {
	public String currencyCode;
	public String currencyName;
	public double unitsPerUSD;
	public double usdPerUnit;
	
	public CurrencyConversionRateEntry() {}

	public CurrencyConversionRateEntry(String currencyCode, String currencyName, double unitsPerUSD, double usdPerUnit) {
		this.currencyCode = currencyCode;
		this.currencyName = currencyName;
		this.unitsPerUSD = unitsPerUSD;
		this.usdPerUnit = usdPerUnit;
	}
	


}
