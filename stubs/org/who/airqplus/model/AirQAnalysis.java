// Stand-in for AirQAnalysis of the AirQ+ host, which is not to be had here: only what the plug-in calls.
package org.who.airqplus.model;

public class AirQAnalysis {

	private final String country;

	public AirQAnalysis(String country) {
		this.country = country;
	}

	public String getCountry() {
		return country;
	}
}
