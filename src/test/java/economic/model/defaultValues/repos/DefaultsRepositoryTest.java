/*
 * Writes one-row semicolon-separated files, each with a header line, into a temporary folder.
 * Checks that both default-value repositories read a non-numeric figure as 1 instead of failing.
 */
package economic.model.defaultValues.repos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import economic.model.entities.currency.CurrencyConversionRateEntry;
import economic.model.entities.vslvoly.CountryVSLVOLYEntity;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DefaultsRepositoryTest {

	@Test
	void rowWithANonNumericFigureIsReadAsOne(@TempDir Path dir) throws IOException {
		Path countries = Files.writeString(dir.resolve("vsl.csv"), "Country;VSL;VOLY\nAtlantis;unknown;-\n");
		CountryVSLVOLYEntity country = new CoutryVSLVOLYRepository(countries.toFile()).getTableEntries().get(0);
		assertEquals("Atlantis", country.country);
		assertEquals(1, country.vsl);
		assertEquals(1, country.voly);

		Path rates = Files.writeString(dir.resolve("rates.csv"), "Code;Name;Units per USD;USD per unit\nXAT;Atlantis Dollar;n/a;2\n");
		CurrencyConversionRateEntry rate = new CurrencyConversionRatesRepository(rates.toFile()).getTableEntries().get(0);
		assertEquals("Atlantis Dollar", rate.currencyName);
		assertEquals(1, rate.unitsPerUSD);
		// The readable 2 in the last column also comes out as 1, so one unreadable figure sets
		// both figures of the row to 1.
		assertEquals(1, rate.usdPerUnit);
	}
}
