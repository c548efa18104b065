/*
 * Starts the economic plug-in on its own, outside the host. The manager loads its default values
 * and is registered with ProjectManager before any panel exists. The Swing event thread then
 * builds a window with the Economic tab in the centre and the currency conversion panel and a
 * status line below it. Each notification the tab sends is shown in the status line and printed to
 * standard output. The country and the central, lower and upper death counts come from the first
 * four program arguments.
 */
package economic;

import airQPlus.ui.listener.NotificationEvent;

import economic.config.EconomicModuleManager;
import economic.ui.panels.helperPanels.CurrencyConversionPanel;
import economic.ui.panels.impactEvaluationView.EconomicImpactEvaluationTab;

import java.awt.BorderLayout;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.who.airqplus.ProjectManager;
import org.who.airqplus.model.AirQAnalysis;
import org.who.airqplus.model.helpers.Confidence;
import org.who.airqplus.model.helpers.ConfidenceObject;
import org.who.airqplus.model.impact.ImpactEvaluation;
import org.who.airqplus.model.impact.result.ImpactResult;

/**
 * Plays the AirQ+ host's part, and no more: loads the plug-in, registers it and shows its Economic tab
 * for an analysis of one country with its deaths (central, lower, upper), and the currency conversion under it.
 *
 * Arguments: country central lower upper, e.g. {@code Germany 120 80 160}.
 */
public class EconomicPluginExample {

	public static void main(String[] args) throws IOException {
		EconomicModuleManager manager = new EconomicModuleManager();
		manager.loadResources();
		ProjectManager.setEconomicProjectManagerInstance(manager);

		SwingUtilities.invokeLater(() -> {
			JLabel statusLine = new JLabel(" ");
			EconomicImpactEvaluationTab tab = new EconomicImpactEvaluationTab();
			tab.addChangeListener(event -> {
				// The cast expects every event from the tab to be a NotificationEvent; any other
				// kind would throw ClassCastException here.
				NotificationEvent notification = (NotificationEvent) event;
				statusLine.setText(notification.getNotificationType() + ": " + notification.getMessage());
				System.out.println(statusLine.getText());
			});

			JFrame frame = new JFrame("AirQ+ Economic");
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.add(tab, BorderLayout.CENTER);
			JPanel south = new JPanel(new BorderLayout());
			south.add(new CurrencyConversionPanel(), BorderLayout.CENTER);
			south.add(statusLine, BorderLayout.SOUTH);
			frame.add(south, BorderLayout.SOUTH);

			// Fewer than four arguments throw ArrayIndexOutOfBoundsException, and a non-numeric
			// count throws NumberFormatException. Either happens on the event thread before the
			// frame is shown.
			tab.loadAirQAnalysis(new AirQAnalysis(args[0]), new ImpactEvaluation());
			ConfidenceObject<ImpactResult> deaths = new ConfidenceObject<>();
			deaths.setConfidanceItem(Confidence.CENTRAL, new ImpactResult(Double.parseDouble(args[1])));
			deaths.setConfidanceItem(Confidence.LOW, new ImpactResult(Double.parseDouble(args[2])));
			deaths.setConfidanceItem(Confidence.HIGH, new ImpactResult(Double.parseDouble(args[3])));
			tab.setImpactResult(deaths);

			frame.setSize(900, 600);
			frame.setVisible(true);
		});
	}
}
