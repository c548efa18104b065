// Stand-in for AirQAnalysisChangeListener of the AirQ+ host, which is not to be had here: only what the plug-in calls.
package airQPlus.ui.listener;

public interface AirQAnalysisChangeListener {

	void airQAnalysisChanged(AirQAnalysisChangeEvent event);
}
