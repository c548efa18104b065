// Stand-in for Confidence of the AirQ+ host, which is not to be had here: only what the plug-in calls.
package org.who.airqplus.model.helpers;

public enum Confidence {
	CENTRAL, LOW, HIGH
}
