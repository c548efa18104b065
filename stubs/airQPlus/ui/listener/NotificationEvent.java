// Stand-in for NotificationEvent of the AirQ+ host, which is not to be had here: only what the plug-in calls.
package airQPlus.ui.listener;

import net.gesundheitsforen.gui.components.controls.NotificationPanel;

public class NotificationEvent extends AirQAnalysisChangeEvent {

	private final NotificationPanel.Notification notificationType;
	private final String message;

	public NotificationEvent(NotificationPanel.Notification notificationType, String message) {
		this.notificationType = notificationType;
		this.message = message;
	}

	public NotificationPanel.Notification getNotificationType() {
		return notificationType;
	}

	public String getMessage() {
		return message;
	}
}
