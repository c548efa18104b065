// Stand-in for AbstractPluginConfig of the AirQ+ host, which is not to be had here: only what the plug-in calls.
package org.who.airqplus;

public abstract class AbstractPluginConfig {
}
