/*
 * Holds the relative paths of the two semicolon-separated default-value tables the economic plugin
 * reads when it loads.
 */
package economic.config;

import org.who.airqplus.AbstractPluginConfig;

public class EconomicConfig extends AbstractPluginConfig 
{

	public static final String CURRENCYCONVERSIONRATESFILE = "resources/plugins/economic/resources/CurrencyConversionRates_2020-02-25.csv";	
	public static final String COUNTRYVSLFILE = "resources/plugins/economic/resources/VSL_and_VOLY_Feb_2020.csv";
}
