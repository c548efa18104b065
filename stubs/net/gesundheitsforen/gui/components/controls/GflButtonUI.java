// Stand-in for GflButtonUI of the GUI component library, which is not to be had here: only what the plug-in calls.
package net.gesundheitsforen.gui.components.controls;

import javax.swing.plaf.basic.BasicButtonUI;

public class GflButtonUI extends BasicButtonUI {
}
