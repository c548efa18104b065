// Stand-in for Evaluation of the AirQ+ host, which is not to be had here: only what the plug-in calls.
package org.who.airqplus.model;

public abstract class Evaluation {
}
