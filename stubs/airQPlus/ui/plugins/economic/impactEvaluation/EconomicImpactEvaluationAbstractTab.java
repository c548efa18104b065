// Stand-in for EconomicImpactEvaluationAbstractTab of the AirQ+ host, which is not to be had here: only what the plug-in calls.
package airQPlus.ui.plugins.economic.impactEvaluation;

import org.jdesktop.swingx.JXPanel;
import org.who.airqplus.model.AirQAnalysis;
import org.who.airqplus.model.impact.ImpactEvaluation;

public abstract class EconomicImpactEvaluationAbstractTab extends JXPanel {

	public abstract void loadAirQAnalysis(AirQAnalysis analysis, ImpactEvaluation evaluation);
}
