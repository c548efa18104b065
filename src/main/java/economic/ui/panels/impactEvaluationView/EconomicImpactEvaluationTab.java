/*
 * Builds the economic evaluation tab: a collapsible pane with three sections, the first hosting a
 * scrollable VSL impact panel and the other two empty panels. Most work is delegated to that VSL
 * panel: loading an analysis, pushing configured values into the model, showing impact results,
 * clearing and listener registration all forward to it. Loading an analysis first ensures the
 * evaluation carries an EconomicCalcConfig and clears the tab's own result object, which is
 * created once in the constructor. The first section is opened programmatically during setup.
 */
package economic.ui.panels.impactEvaluationView;

import airQPlus.ui.listener.AirQAnalysisChangeListener;
import airQPlus.ui.plugins.economic.impactEvaluation.EconomicImpactEvaluationAbstractTab;

import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

import economic.model.calculation.methods.EconomicCalcConfig;
import economic.model.calculation.result.EconomicImpactResult;
import economic.ui.i18n.Messages;
import economic.ui.panels.vsl.VSLImpactEvaluationPanel;

import java.awt.Dimension;
import java.awt.Font;
import java.io.InvalidClassException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import net.gesundheitsforen.gui.components.controls.BasicButton;
import net.gesundheitsforen.gui.components.controls.GflButtonUI;
import net.gesundheitsforen.gui.components.controls.MultiCollapsiblePane;
import net.gesundheitsforen.gui.components.globalSettings.GlobalColorSettings;
import net.gesundheitsforen.gui.components.globalSettings.GlobalFontSettings;

import org.jdesktop.swingx.JXCollapsiblePane;
import org.jdesktop.swingx.ScrollableSizeHint;
import org.who.airqplus.model.AirQAnalysis;
import org.who.airqplus.model.helpers.ConfidenceObject;
import org.who.airqplus.model.impact.ImpactEvaluation;
import org.who.airqplus.model.impact.result.ImpactResult;

public class EconomicImpactEvaluationTab extends EconomicImpactEvaluationAbstractTab{
	
	/** Panel that holds different collapsible subpanels. */
	private MultiCollapsiblePane economicEvaluationsPane;
	
	/** View containing the calculation of the Value of a Statistical Life (VSL). */
	private VSLImpactEvaluationPanel vslCalculationPanel;
	
	/** The calculation results . */
	private EconomicImpactResult result;
	
	/** The evaluation contains data for calculation. */
	private ImpactEvaluation evaluation;
	
	/** List of registered Listeners. */
	List<AirQAnalysisChangeListener> analysisChangeListenerList = new ArrayList<AirQAnalysisChangeListener>();
	
	/**
	 * Create the tab for the economic evaluations.
	 * 
	 */
	public EconomicImpactEvaluationTab() {
		// Created before initComponents and never reassigned, so clearResults in loadAirQAnalysis
		// always has an object to act on.
		result = new EconomicImpactResult();

		initComponents();
	}
	
	/**
	 * Initialize the components.
	 * 
	 * 
	 */
	private void initComponents(){
		//setup this panel
		FormLayout layout = new FormLayout("5px:grow(0.2),fill:pref:grow,5px:grow(0.2)"
				, "10px");
		setLayout(layout);
		
		//set the different calculation methods inside a multi collapsable pane
		economicEvaluationsPane = new MultiCollapsiblePane(JXCollapsiblePane.Direction.DOWN) {
			private static final long serialVersionUID = -2898278869229823440L;
			
			// Overrides the pane's createSideButton to return a bold 15-point button in the
			// standard font, with the given text and icon, WHO blue foreground and the GflButtonUI
			// look.
			protected BasicButton createSideButton(String name, ImageIcon icon){
				BasicButton calBtn = new BasicButton();
				calBtn.setFont(new Font(GlobalFontSettings.standardFont.getFontName(), Font.BOLD, 15));
				calBtn.setText(name);
				calBtn.setIcon(icon);
				calBtn.setUI(new GflButtonUI());
				calBtn.setForeground(GlobalColorSettings.WHO_BLUE);
				calBtn.setStyle((byte) 0);
				return calBtn;
			}
		};
		// Kept as a field because every public method below delegates to this panel.
		vslCalculationPanel = new VSLImpactEvaluationPanel();
		//-> ensures the JScrollPane sets the width of the EvaluationLauncherPanel on resize
		vslCalculationPanel.setScrollableWidthHint(ScrollableSizeHint.PREFERRED_STRETCH);
		//In case the VSLCalculationPanel is wider than the available panel its scrollable to show all its components
		JScrollPane scrollPane = new JScrollPane(vslCalculationPanel,
		           JScrollPane.VERTICAL_SCROLLBAR_NEVER,
		           JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		economicEvaluationsPane.setLayout(new FormLayout("pref:grow", "fill:pref:grow"));
		// Gives the pane a preferred size of 580 by 290 pixels, which the fill:pref:grow row it is
		// placed in uses as its preferred height.
		economicEvaluationsPane.setPreferredSize(new Dimension(580, 290));
				
		// The VSL section receives the scroll pane rather than the panel itself, so a VSL panel
		// wider than the tab scrolls horizontally instead of being clipped.
		economicEvaluationsPane.addPanel( Messages.getString("ImpactEvaluationEconomicTab.Btn.VSL"),scrollPane, null);
		economicEvaluationsPane.addPanel( Messages.getString("ImpactEvaluationEconomicTab.Btn.VOLY") ,new JPanel(), null);
		economicEvaluationsPane.addPanel( Messages.getString("ImpactEvaluationEconomicTab.Btn.CBA") ,new JPanel(), null);
		
		//initialize the first tab as opened one
		economicEvaluationsPane.getCollPaneControlList().get(0).doClick();

		// Starting from the single 10px row, inserting at getRowCount() puts the pane's row at 1
		// and pushes 10px to row 2; the 5px row is then inserted at 2, leaving rows [pane, 5px,
		// 10px].
		layout.insertRow(layout.getRowCount(), RowSpec.decode("fill:pref:grow"));
		add(economicEvaluationsPane, CC.xy(2,layout.getRowCount() -  1));
		
		layout.insertRow(layout.getRowCount(), RowSpec.decode("5px"));
		
	}
	
	public void updateModel(){
		try {
			// An InvalidClassException from the VSL panel is only printed and not rethrown, so
			// callers get no signal that the model was left unchanged.
			vslCalculationPanel.updateModel();
		} catch (InvalidClassException e) {
			e.printStackTrace();
		}//update the model with he configured values
	}

	@Override
	public void loadAirQAnalysis(AirQAnalysis analysis, ImpactEvaluation evaluation){
		// An evaluation without an economic configuration gets a fresh EconomicCalcConfig before
		// the VSL panel reads it, so the panel can assume one is present.
		if(evaluation.getEconomicCalcConfig() == null){
			evaluation.setEconomicCalcConfig(new EconomicCalcConfig());
		}
		this.evaluation = evaluation;
		
		// Discards results left over from any previously loaded analysis.
		result.clearResults();
		
		vslCalculationPanel.loadAirQAnalysis(analysis, evaluation);
	}
	
	public void setImpactResult(ConfidenceObject<ImpactResult> result) {
		// Resets the VSL panel first, then hands it the confidence-wrapped impact result to
		// display.
		resetPanel();
		vslCalculationPanel.setImpactEvaluationResults(result);
	}

	public void resetPanel() {
		vslCalculationPanel.clearPanel();
	}
	
	//---------------------------------------------------------------------------------------
	
	//-----------------------------------------------------------------------------------------
	// CHANGE LISTENER STUFF
	public void addChangeListener(AirQAnalysisChangeListener listener) {
		// Registers the listener both here and on the VSL panel so notifications fired by the VSL
		// panel reach the same listeners; removeChangeListener undoes both registrations together.
		analysisChangeListenerList.add(listener);
		vslCalculationPanel.addChangeListener(listener);
	}

	public void removeChangeListener(AirQAnalysisChangeListener listener) {
		analysisChangeListenerList.remove(listener);
		vslCalculationPanel.removeChangeListener(listener);
	}
	//-----------------------------------------------------------------------------------------
}
