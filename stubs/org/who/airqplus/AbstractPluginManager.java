// Stand-in for AbstractPluginManager of the AirQ+ host, which is not to be had here: only what the plug-in calls.
package org.who.airqplus;

import java.io.IOException;

public abstract class AbstractPluginManager {

	/** Loads the plug-in's default values; the host calls it once when it loads the plug-in. */
	public abstract void loadResources() throws IOException;
}
