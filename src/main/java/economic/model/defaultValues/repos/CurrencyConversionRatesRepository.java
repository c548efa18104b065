/*
 * Loads a semicolon-separated table of currency code, name, units per US dollar and dollars per
 * unit as soon as it is constructed. The header line is skipped, and each later line becomes one
 * entry, in file order. getTableEntries returns that live list, which the currency defaults class
 * keeps as its lookup table.
 */
package economic.model.defaultValues.repos;

import economic.model.entities.currency.CurrencyConversionRateEntry;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CurrencyConversionRatesRepository {
	
	private List<CurrencyConversionRateEntry> tableEntries = new ArrayList<>();
	private final File file;
	
	public CurrencyConversionRatesRepository(File defaultsFile) throws IOException {
		this.file = defaultsFile;
		init();
	}
	
	public void init() throws IOException {
		
		BufferedReader br = null;

		try {
			br = new BufferedReader(new FileReader(file));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			throw e;
		}
		String nextLine = br.readLine();
		String[] headerLine = nextLine.split(";");
		nextLine = br.readLine();
		while (nextLine != null) {
			String[] line = nextLine.split(";");
			CurrencyConversionRateEntry lineValues;
			try {
				lineValues = new CurrencyConversionRateEntry(line[0], line[1], Double.parseDouble(line[2]), Double.parseDouble(line[3]));
			}catch(NumberFormatException nfe) {
				// If either rate is not a number, both rates become 1, so this currency counts as
				// equal to the dollar in conversions.
				lineValues = new CurrencyConversionRateEntry(line[0], line[1], 1, 1);
			}
			tableEntries.add(lineValues);
			nextLine = br.readLine();

		}
		br.close();

	}
	
	
	public List<CurrencyConversionRateEntry> getTableEntries(){
		return tableEntries;
	}
	
}
