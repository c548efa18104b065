// Stand-in for BasicComboBox of the GUI component library, which is not to be had here: only what the plug-in calls.
package net.gesundheitsforen.gui.components.controls;

import javax.swing.JComboBox;

public class BasicComboBox<E> extends JComboBox<E> {
}
