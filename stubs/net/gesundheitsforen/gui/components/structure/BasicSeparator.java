// Stand-in for BasicSeparator of the GUI component library, which is not to be had here: only what the plug-in calls.
package net.gesundheitsforen.gui.components.structure;

import org.jdesktop.swingx.JXTitledSeparator;

/** A title and a line; {@code setTitle} comes from SwingX. */
public class BasicSeparator extends JXTitledSeparator {

	public BasicSeparator(String title) {
		super(title);
	}
}
