// Stand-in for GlobalColorSettings of the GUI component library, which is not to be had here: only what the plug-in calls.
package net.gesundheitsforen.gui.components.globalSettings;

import java.awt.Color;

public class GlobalColorSettings {

	public static final Color WHO_BLUE = new Color(0, 154, 222);
}
