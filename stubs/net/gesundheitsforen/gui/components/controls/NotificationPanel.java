// Stand-in for NotificationPanel of the GUI component library, which is not to be had here: only what the plug-in calls.
package net.gesundheitsforen.gui.components.controls;

public class NotificationPanel {

	public enum Notification {
		INFO, WARNING, ERROR
	}
}
