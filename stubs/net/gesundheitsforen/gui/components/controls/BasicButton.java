// Stand-in for BasicButton of the GUI component library, which is not to be had here: only what the plug-in calls.
package net.gesundheitsforen.gui.components.controls;

import javax.swing.JButton;

public class BasicButton extends JButton {

	/** The library's button styles are its own look; this stand-in draws every style alike. */
	public void setStyle(byte style) {
	}
}
