// Stand-in for AirQNumberFormats of the AirQ+ host, which is not to be had here: only what the plug-in calls.
package org.who.airqplus.model.helpers;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class AirQNumberFormats {

	private static final AirQNumberFormats INSTANCE = new AirQNumberFormats();

	public static AirQNumberFormats getInstance() {
		return INSTANCE;
	}

	public NumberFormat getGlobalNumberFormat(int digits, boolean grouping) {
		NumberFormat format = NumberFormat.getNumberInstance(Locale.ENGLISH);
		format.setMaximumFractionDigits(digits);
		format.setGroupingUsed(grouping);
		return format;
	}

	public NumberFormat getRoundedUpGlobalNumberFormatWithCurrency(int digits, boolean grouping, String currencyCode) {
		NumberFormat format = NumberFormat.getCurrencyInstance(Locale.ENGLISH);
		format.setCurrency(Currency.getInstance(currencyCode));
		format.setMinimumFractionDigits(digits);
		format.setMaximumFractionDigits(digits);
		format.setGroupingUsed(grouping);
		format.setRoundingMode(RoundingMode.UP);
		return format;
	}
}
