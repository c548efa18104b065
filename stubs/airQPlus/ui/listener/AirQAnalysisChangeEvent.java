// Stand-in for AirQAnalysisChangeEvent of the AirQ+ host, which is not to be had here: only what the plug-in calls.
package airQPlus.ui.listener;

public class AirQAnalysisChangeEvent {
}
