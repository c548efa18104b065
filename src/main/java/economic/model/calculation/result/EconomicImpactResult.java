/*
 * Holds the VSL money figure for each confidence level, with every level starting at zero.
 * clearResults sets the levels back to zero in place, and after setVslResult(null) it does
 * nothing.
 */
package economic.model.calculation.result;

import org.who.airqplus.model.helpers.Confidence;
import org.who.airqplus.model.helpers.ConfidenceObject;

public class EconomicImpactResult 
{
	private ConfidenceObject<Double> vslResult;
	
	public EconomicImpactResult() {
		vslResult = new ConfidenceObject<>();
		for(Confidence conf : Confidence.values()) {
			vslResult.setConfidanceItem(conf, 0.0);
		}
	}

	public ConfidenceObject<Double> getVslResult() {
		return vslResult;
	}

	public void setVslResult(ConfidenceObject<Double> vslResult) {
		this.vslResult = vslResult;
	}
	
	public void clearResults() {
		if(vslResult != null) {
			for(Confidence conf : Confidence.values()) {
				vslResult.setConfidanceItem(conf, 0.0);
			}
		}
	}
}
