// Stand-in for ProjectManager of the AirQ+ host, which is not to be had here: only what the plug-in calls.
package org.who.airqplus;

public class ProjectManager {

	private static AbstractPluginManager economicProjectManagerInstance;

	public static AbstractPluginManager getEconomicProjectManagerInstance() {
		return economicProjectManagerInstance;
	}

	/** How the host registers the economic plug-in's manager once it has loaded it. */
	public static void setEconomicProjectManagerInstance(AbstractPluginManager manager) {
		economicProjectManagerInstance = manager;
	}
}
