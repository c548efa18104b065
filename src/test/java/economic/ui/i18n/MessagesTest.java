/*
 * Checks message lookup from the plug-in's bundle: German falls back to the English text, and a
 * missing key comes back wrapped in asterisks. Also checks that the package's own MessageFormat
 * fills placeholders.
 */
package economic.ui.i18n;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class MessagesTest {

	@Test
	void readsTheBundleAndFallsBackToEnglish() {
		assertEquals("Calculate", Messages.getString("VSLCalculationPanel.Btn.Calculate"));
		assertEquals("Calculate", Messages.getEnString("VSLCalculationPanel.Btn.Calculate"));
		assertEquals("Calculate", Messages.getLocaleString("VSLCalculationPanel.Btn.Calculate", Locale.GERMAN));
	}

	@Test
	void missingKeyIsMarked() {
		assertEquals("*No.Such.Key*", Messages.getString("No.Such.Key"));
		assertEquals("*No.Such.Key*", Messages.getLocaleString("No.Such.Key", Locale.GERMAN));
	}

	@Test
	void formatKeepsSingleQuotes() {
		// java.text.MessageFormat would read the quotes as escapes and print {0} unfilled; this
		// one keeps the quotes and fills in the value.
		assertEquals("'Germany'", MessageFormat.format("'{0}'", "Germany"));
		assertEquals(" (last calculation: 12:00:00)", MessageFormat.format(Messages.getString("VSLCalculationPanel.LblStrg.lastCalc"), "12:00:00"));
	}
}
