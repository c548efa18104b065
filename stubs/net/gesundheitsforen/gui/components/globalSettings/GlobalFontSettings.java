// Stand-in for GlobalFontSettings of the GUI component library, which is not to be had here: only what the plug-in calls.
package net.gesundheitsforen.gui.components.globalSettings;

import java.awt.Font;

public class GlobalFontSettings {

	public static Font standardFont = new Font("Tahoma", Font.PLAIN, 12);
}
