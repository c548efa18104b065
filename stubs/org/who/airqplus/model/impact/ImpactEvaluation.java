// Stand-in for ImpactEvaluation of the AirQ+ host, which is not to be had here: only what the plug-in calls.
package org.who.airqplus.model.impact;

import org.who.airqplus.economic.model.EconomicAbstractCalculationConfiguration;
import org.who.airqplus.model.Evaluation;

public class ImpactEvaluation extends Evaluation {

	private EconomicAbstractCalculationConfiguration economicCalcConfig;

	public EconomicAbstractCalculationConfiguration getEconomicCalcConfig() {
		return economicCalcConfig;
	}

	public void setEconomicCalcConfig(EconomicAbstractCalculationConfiguration economicCalcConfig) {
		this.economicCalcConfig = economicCalcConfig;
	}
}
