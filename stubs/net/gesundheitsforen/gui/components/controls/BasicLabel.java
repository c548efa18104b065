// Stand-in for BasicLabel of the GUI component library, which is not to be had here: only what the plug-in calls.
package net.gesundheitsforen.gui.components.controls;

import javax.swing.JLabel;

public class BasicLabel extends JLabel {

	public BasicLabel() {
	}

	public BasicLabel(String text) {
		super(text);
	}
}
