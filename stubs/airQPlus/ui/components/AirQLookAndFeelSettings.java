// Stand-in for AirQLookAndFeelSettings of the AirQ+ host, which is not to be had here: only what the plug-in calls.
package airQPlus.ui.components;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class AirQLookAndFeelSettings {

	public static DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
}
