// Stand-in for EconomicAbstractCalculationConfiguration of the AirQ+ host, which is not to be had here: only what the plug-in calls.
package org.who.airqplus.economic.model;

public abstract class EconomicAbstractCalculationConfiguration {

	private int vslTimePeriod = 10;
	private double vslDiscount = 1.0;

	public int getVslTimePeriod() {
		return vslTimePeriod;
	}

	public void setVslTimePeriod(int vslTimePeriod) {
		this.vslTimePeriod = vslTimePeriod;
	}

	public double getVslDiscount() {
		return vslDiscount;
	}

	public void setVslDiscount(double vslDiscount) {
		this.vslDiscount = vslDiscount;
	}
}
