// Stand-in for ImpactResult of the AirQ+ host, which is not to be had here: only what the plug-in calls.
package org.who.airqplus.model.impact.result;

public class ImpactResult {

	private final double estimatedNumberOfExcessCases;

	public ImpactResult(double estimatedNumberOfExcessCases) {
		this.estimatedNumberOfExcessCases = estimatedNumberOfExcessCases;
	}

	public double getEstimatedNumberOfExcessCases() {
		return estimatedNumberOfExcessCases;
	}
}
