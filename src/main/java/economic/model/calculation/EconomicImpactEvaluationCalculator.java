/*
 * Turns an evaluation's health impact results into value-of-statistical-life money figures, one
 * per confidence level. The public calculateVSL gets the VSL for the analysis's country from the
 * economic plugin manager. It reads the time period and discount rate from the evaluation's
 * economic settings and applies the private formula to each level's estimated excess cases.
 */
package economic.model.calculation;

import economic.config.EconomicModuleManager;

import javax.management.InstanceNotFoundException;

import org.who.airqplus.ProjectManager;
import org.who.airqplus.model.AirQAnalysis;
import org.who.airqplus.model.helpers.Confidence;
import org.who.airqplus.model.helpers.ConfidenceObject;
import org.who.airqplus.model.impact.ImpactEvaluation;
import org.who.airqplus.model.impact.result.ImpactResult;

public class EconomicImpactEvaluationCalculator 
{
	
	public static ConfidenceObject<Double> calculateVSL(AirQAnalysis analysis, ImpactEvaluation evaluation, ConfidenceObject<ImpactResult> impactResult){
		double vslForCoutry;
		try {
			// The manager must already have loaded its defaults; a country missing from the table
			// throws InstanceNotFoundException, and then the whole result is null, so callers must
			// check for null.
			vslForCoutry = ((EconomicModuleManager)ProjectManager.getEconomicProjectManagerInstance()).getCountryVSLDefaults().getVSLForCountry(analysis.getCountry());
		} catch (InstanceNotFoundException e) { //TODO better handling for when there is no associated country
			e.printStackTrace();
			return null;
		}
		
		int timePeriod = evaluation.getEconomicCalcConfig().getVslTimePeriod();
		double discount = evaluation.getEconomicCalcConfig().getVslDiscount();
		
		ConfidenceObject<Double> result =new ConfidenceObject<Double>();
		
		
		// Writes one entry per Confidence value, each taken from the matching level of
		// impactResult.
		for(Confidence conf : Confidence.values()) {
			result.setConfidanceItem(conf, calculateVSL(impactResult.getConfidanceItem(conf).getEstimatedNumberOfExcessCases(),
					vslForCoutry,timePeriod,discount));
		}
		return result;
	}
	
	/**
	 * For example, 10 deaths, a VSL of 2,000,000, a discount of 0.03 and a period of 2 give 10 ×
	 * 2,000,000 × 1.0609 = 21,218,000; a period of 0 leaves the plain product.
	 */
	private static double calculateVSL(double nrOfDeahts, double vsl, int timePeriod, double discount) {
		// deaths * VSL, compounded by the discount rate over the time period
		return nrOfDeahts*vsl*Math.pow((1+discount), timePeriod);
	}
}
