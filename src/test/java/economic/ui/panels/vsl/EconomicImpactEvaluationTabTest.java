/*
 * Builds a fresh Economic tab for each test, with a listener that records its notifications, and
 * finds the VSL section by walking the Swing component tree. Each test drives the tab like the
 * example: load an analysis, hand over central, lower and upper deaths, then press Calculate by
 * its label. Assertions read the section's package-visible fields, the evaluation's economic
 * config and the recorded notifications. The manager is loaded and registered once, before the
 * first tab is built.
 */
package economic.ui.panels.vsl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import airQPlus.ui.listener.AirQAnalysisChangeListener;
import airQPlus.ui.listener.NotificationEvent;

import economic.config.EconomicModuleManager;
import economic.model.calculation.methods.EconomicCalcConfig;
import economic.ui.i18n.Messages;
import economic.ui.panels.impactEvaluationView.EconomicImpactEvaluationTab;

import java.awt.Component;
import java.awt.Container;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JButton;

import net.gesundheitsforen.gui.components.controls.MultiCollapsiblePane;
import net.gesundheitsforen.gui.components.controls.NotificationPanel.Notification;

import org.jdesktop.swingx.JXCollapsiblePane;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.who.airqplus.ProjectManager;
import org.who.airqplus.model.AirQAnalysis;
import org.who.airqplus.model.helpers.Confidence;
import org.who.airqplus.model.helpers.ConfidenceObject;
import org.who.airqplus.model.impact.ImpactEvaluation;
import org.who.airqplus.model.impact.result.ImpactResult;

/** The Economic tab and its VSL section, joined as the host joins them. */
class EconomicImpactEvaluationTabTest {

	/**
	 * Filled by the listener below. calculate() clears it first, so assertions see only the events
	 * of that run.
	 */
	private final List<NotificationEvent> notifications = new ArrayList<>();
	private final AirQAnalysisChangeListener listener = event -> notifications.add((NotificationEvent) event);
	/**
	 * JUnit makes a new instance per test, so each test has its own evaluation, and repeated loads
	 * within one test share it.
	 */
	private final ImpactEvaluation evaluation = new ImpactEvaluation();
	private EconomicImpactEvaluationTab tab;
	private VSLImpactEvaluationPanel panel;

	@BeforeAll
	static void loadPlugin() throws IOException {
		EconomicModuleManager manager = new EconomicModuleManager();
		manager.loadResources();
		ProjectManager.setEconomicProjectManagerInstance(manager);
	}

	@BeforeEach
	void openTab() {
		tab = new EconomicImpactEvaluationTab();
		tab.addChangeListener(listener);
		// Takes the first match in depth-first order; the tests assume the tab holds one VSL
		// section.
		panel = find(tab, VSLImpactEvaluationPanel.class).get(0);
	}

	/**
	 * Depth-first search that lists a parent before its children. Every Swing component is a
	 * Container, so the search reaches into all nested panels.
	 */
	static <T> List<T> find(Container root, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component component : root.getComponents()) {
			if (type.isInstance(component)) {
				found.add(type.cast(component));
			}
			if (component instanceof Container) {
				found.addAll(find((Container) component, type));
			}
		}
		return found;
	}

	private void load(String country, double central, double lower, double upper) {
		// The analysis is loaded before the deaths are set, as in the example.
		tab.loadAirQAnalysis(new AirQAnalysis(country), evaluation);
		ConfidenceObject<ImpactResult> deaths = new ConfidenceObject<>();
		deaths.setConfidanceItem(Confidence.CENTRAL, new ImpactResult(central));
		deaths.setConfidanceItem(Confidence.LOW, new ImpactResult(lower));
		deaths.setConfidanceItem(Confidence.HIGH, new ImpactResult(upper));
		tab.setImpactResult(deaths);
	}

	private void calculate() {
		notifications.clear();
		String calculate = Messages.getString("VSLCalculationPanel.Btn.Calculate");
		// Looks the button up by its localized text; get() throws NoSuchElementException if no
		// button carries it.
		find(panel, JButton.class).stream().filter(button -> calculate.equals(button.getText())).findFirst().get().doClick();
	}

	private void assertLastNotification(Notification type, String key) {
		// Checks only the latest notification; with none recorded this throws
		// IndexOutOfBoundsException.
		NotificationEvent last = notifications.get(notifications.size() - 1);
		assertEquals(type, last.getNotificationType());
		assertEquals(Messages.getString(key), last.getMessage());
	}

	@Test
	void tabOpensWithVSLAndGivesTheEvaluationAConfig() {
		MultiCollapsiblePane sections = find(tab, MultiCollapsiblePane.class).get(0);
		assertEquals(List.of("Value of a statistical life (VSL)", "Value of a life year (VOLY)", "Cost-benefit analysis (CBA)"),
				sections.getCollPaneControlList().stream().map(AbstractButton::getText).collect(Collectors.toList()));
		// Depth-first order follows the order of addition: the VSL section starts open, and VOLY
		// and CBA start collapsed.
		assertEquals(List.of(false, true, true),
				find(sections, JXCollapsiblePane.class).stream().map(JXCollapsiblePane::isCollapsed).collect(Collectors.toList()));

		// Loading into an evaluation without a config creates one; loading again keeps that same
		// instance.
		load("Germany", 120, 80, 160);
		EconomicCalcConfig config = (EconomicCalcConfig) evaluation.getEconomicCalcConfig();
		assertNotNull(config);
		tab.loadAirQAnalysis(new AirQAnalysis("Germany"), evaluation);
		assertSame(config, evaluation.getEconomicCalcConfig());

		panel.timeIntervalTF.setText("3");
		tab.updateModel();
		assertEquals(3, config.getVslTimePeriod());
		tab.resetPanel();
		// After a reset the result reads 0.0 as a plain number, not in the currency format.
		assertEquals("0.0", panel.vslLabel.getText());
	}

	@Test
	void vslPanelShowsTheCountryAndTheConfig() {
		evaluation.setEconomicCalcConfig(new EconomicCalcConfig());
		evaluation.getEconomicCalcConfig().setVslTimePeriod(5);
		evaluation.getEconomicCalcConfig().setVslDiscount(0.5);
		tab.loadAirQAnalysis(new AirQAnalysis("Germany"), evaluation);
		assertEquals("Germany", panel.countryLabel.getText());
		// Germany's VSL from the defaults, 4460000, is shown in USD with two decimals and
		// grouping.
		assertEquals("$4,460,000.00", panel.vslInCountryLabel.getText());
		assertEquals("5", panel.timeIntervalTF.getText());
		assertEquals("0.5", panel.discountTF.getText());
		assertTrue(notifications.isEmpty());
	}

	@Test
	void countryWithoutVSLShowsNAAndAnError() {
		load("Atlantis", 120, 80, 160);
		// A country missing from the defaults shows N/A and reports an error at once. Calculate
		// then repeats that error instead of valuing the deaths.
		assertEquals("N/A", panel.vslInCountryLabel.getText());
		assertLastNotification(Notification.ERROR, "VSLCalculationPanel.ERROR.NoVSLValueFoud");
		assertEquals("0.0", panel.vslLabel.getText());

		calculate();
		assertLastNotification(Notification.ERROR, "VSLCalculationPanel.ERROR.NoVSLValueFoud");
	}

	@Test
	void impactResultsAreShownAndValuedAtOnce() {
		load("Germany", 120, 80, 160);
		assertEquals("120", panel.numberOfDeathsLabel.getText());
		assertEquals("80", panel.numberOfDeathsLowerLabel.getText());
		assertEquals("160", panel.numberOfDeathsUpperLabel.getText());
		// The deaths are valued on load, using the config's starting period 10 and discount 1.0:
		// 120 × 4,460,000 × (1 + 1.0)^10 = 535,200,000 × 1024 = 548,044,800,000.
		assertEquals("$548,044,800,000.00", panel.vslLabel.getText());
		assertTrue(notifications.isEmpty());
	}

	@Test
	void calculatingWithoutDeathsWarns() {
		load("Germany", 0, 0, 0);
		calculate();
		// With zero deaths, Calculate warns but still writes $0.00.
		assertLastNotification(Notification.WARNING, "VSLCalculationPanel.WARNING.NoImpactResults");
		assertEquals("$0.00", panel.vslLabel.getText());
	}

	@Test
	void calculateWritesTheConfigAndValuesTheDeaths() {
		load("Germany", 120, 80, 160);
		panel.timeIntervalTF.setText("2");
		panel.discountTF.setText("0.5");
		calculate();
		assertEquals(2, evaluation.getEconomicCalcConfig().getVslTimePeriod());
		assertEquals(0.5, evaluation.getEconomicCalcConfig().getVslDiscount());
		// Period 2 and discount 0.5 give a factor of 1.5^2 = 2.25, so 120 × 4,460,000 × 2.25 =
		// 1,204,200,000. The 80 and 160 deaths give the lower and upper values the same way.
		assertEquals("$1,204,200,000.00", panel.vslLabel.getText());
		assertEquals("$802,800,000.00", panel.vslLowerLabel.getText());
		assertEquals("$1,605,600,000.00", panel.vslUpperLabel.getText());
		// A successful run puts its time into the title of the results separator and sends an INFO
		// notification first.
		assertTrue(panel.resultSeparator.getTitle().matches("Results \\(last calculation: .+\\)"));
		assertEquals(Notification.INFO, notifications.get(0).getNotificationType());
	}

	@Test
	void calculateRefusesABadTimePeriodOrDiscount() {
		load("Germany", 120, 80, 160);
		panel.timeIntervalTF.setText("-1");
		calculate();
		assertLastNotification(Notification.ERROR, "VSLCalculationPanel.ERROR.InvalidTimePeriod");

		panel.timeIntervalTF.setText("2");
		panel.discountTF.setText("abc");
		calculate();
		assertLastNotification(Notification.ERROR, "VSLCalculationPanel.ERROR.InvalidDiscount");
		// Neither refused run wrote to the config or to the labels: the period is still the
		// starting 10, and the value is still the one computed on load.
		assertEquals(10, evaluation.getEconomicCalcConfig().getVslTimePeriod());
		assertEquals("$548,044,800,000.00", panel.vslLabel.getText());
	}

	@Test
	void removedListenerHearsNothingMore() {
		load("Germany", 120, 80, 160);
		tab.removeChangeListener(listener);
		panel.timeIntervalTF.setText("-1");
		calculate();
		// After removal, not even the error from the refused period reaches the list.
		assertTrue(notifications.isEmpty());
	}
}
