/*
 * Shows VSL figures for an impact evaluation, writing the country VSL, excess death counts and
 * monetized results into labels inherited from the parent panel. loadAirQAnalysis must run first,
 * because it sets the analysis and evaluation that the calculation reads.
 * setImpactEvaluationResults then stores the confidence result and, if the config is valid, calls
 * calculateResults. updateModel copies the discount and time-period fields back into the
 * evaluation's economic config.
 */
package economic.ui.panels.vsl;

import airQPlus.ui.components.AirQLookAndFeelSettings;

import economic.config.EconomicModuleManager;
import economic.model.calculation.EconomicImpactEvaluationCalculator;
import economic.model.calculation.result.EconomicImpactResult;
import economic.ui.i18n.MessageFormat;
import economic.ui.i18n.Messages;

import java.io.InvalidClassException;
import java.util.Calendar;
import java.util.Locale;

import javax.management.InstanceNotFoundException;

import net.gesundheitsforen.gui.components.controls.NotificationPanel;

import org.who.airqplus.ProjectManager;
import org.who.airqplus.model.AirQAnalysis;
import org.who.airqplus.model.Evaluation;
import org.who.airqplus.model.helpers.AirQNumberFormats;
import org.who.airqplus.model.helpers.ConfidenceObject;
import org.who.airqplus.model.impact.ImpactEvaluation;
import org.who.airqplus.model.impact.result.ImpactResult;

public class VSLImpactEvaluationPanel extends VSLCalculationPanel {

	/**
	 * Set only by setImpactEvaluationResults and null until then; isConfigValid warns while it is
	 * null or its high bound is zero.
	 */
	private ConfidenceObject<ImpactResult> impactEvaluationResult;
	
	/**
	 * Keeps the latest VSL confidence result and is overwritten on each successful calculation.
	 */
	private EconomicImpactResult result = new EconomicImpactResult();

	@Override
	public void updateModel() throws InvalidClassException {
		// A non-impact evaluation is rejected by throwing. An impact evaluation with no economic
		// config writes nothing and returns quietly.
		if(evaluation instanceof ImpactEvaluation){
			// Non-numeric field text makes parseDouble or parseInt throw NumberFormatException
			// before anything is stored.
			if(((ImpactEvaluation)evaluation).getEconomicCalcConfig()!=null){
				((ImpactEvaluation)evaluation).getEconomicCalcConfig().setVslDiscount(Double.parseDouble(discountTF.getText()));
				((ImpactEvaluation)evaluation).getEconomicCalcConfig().setVslTimePeriod(Integer.parseInt(timeIntervalTF.getText()));
			}
		} else{
			throw new InvalidClassException("Evaluation of type ImpactEvaluation expected.");
		}
		
	}
	
	@Override
	public void loadAirQAnalysis(AirQAnalysis analysis, Evaluation evaluation) {
		
		this.analysis = analysis;
		countryLabel.setText(analysis.getCountry());
		
		// If the economic project manager cannot be found, the label shows the not-applicable text
		// and an error notification is raised instead.
		try {
			vslInCountryLabel.setText(AirQNumberFormats.getInstance().getRoundedUpGlobalNumberFormatWithCurrency(2,true,"USD").format(
					((EconomicModuleManager)ProjectManager.getEconomicProjectManagerInstance()).getCountryVSLDefaults().getVSLForCountry(analysis.getCountry())));
		} catch (InstanceNotFoundException e) {
			vslInCountryLabel.setText(Messages.getString("Helper.NotApplicable"));
			notifyUser(NotificationPanel.Notification.ERROR, Messages.getString("VSLCalculationPanel.ERROR.NoVSLValueFoud"));
			
		}

		// Any other evaluation type leaves the stored evaluation and both text fields as they
		// were.
		if(evaluation instanceof ImpactEvaluation){
			this.evaluation = evaluation; 
			discountTF.setText(Double.toString(((ImpactEvaluation)evaluation).getEconomicCalcConfig().getVslDiscount()));
			timeIntervalTF.setText(Integer.toString(((ImpactEvaluation)evaluation).getEconomicCalcConfig().getVslTimePeriod()));
		} 
	}
	
	public void setImpactEvaluationResults(ConfidenceObject<ImpactResult> result) {
		this.impactEvaluationResult = result;
		
		// A null result resets the three death labels to "0.0" and leaves the VSL result labels
		// untouched.
		if(result!=null){
			numberOfDeathsLabel.setText(AirQNumberFormats.getInstance().getGlobalNumberFormat(2,true).format(result.getValue().getEstimatedNumberOfExcessCases()));
			numberOfDeathsLowerLabel.setText(AirQNumberFormats.getInstance().getGlobalNumberFormat(2,true).format(result.getConfidenceLow().getEstimatedNumberOfExcessCases()));
			numberOfDeathsUpperLabel.setText(AirQNumberFormats.getInstance().getGlobalNumberFormat(2,true).format(result.getConfidenceHigh().getEstimatedNumberOfExcessCases()));
			isListenerActive = false;
			// isConfigValid is checked here and again inside calculateResults, so its warning can
			// be raised twice.
			if(isConfigValid()){
				calculateResults();
			}
			isListenerActive = true;
		}else{
			numberOfDeathsLabel.setText("0.0");
			numberOfDeathsLowerLabel.setText("0.0");
			numberOfDeathsUpperLabel.setText("0.0");
		}
	}
	
	@Override
	public boolean isConfigValid() {
		boolean ret = super.isConfigValid();
		if(!ret)
			return false;
		
		// The warning does not change the outcome, so a valid base config still returns true with
		// no impact results.
		if(ret && (impactEvaluationResult == null || impactEvaluationResult.getConfidenceHigh().getEstimatedNumberOfExcessCases()==0.0)){
			notifyUser(NotificationPanel.Notification.WARNING, Messages.getString("VSLCalculationPanel.WARNING.NoImpactResults"));
		}
		
		return ret;
	}
	
	@Override
	protected void calculateResults() {
		if(isConfigValid()) {
			ConfidenceObject<Double> vslResult = EconomicImpactEvaluationCalculator.calculateVSL(analysis, (ImpactEvaluation) evaluation, impactEvaluationResult);
			result.setVslResult(vslResult);
			
			// The point value and both confidence bounds use the same rounded-up two-digit USD
			// format.
			vslLabel.setText(AirQNumberFormats.getInstance().getRoundedUpGlobalNumberFormatWithCurrency(2,true,"USD").format(vslResult.getValue()));
			vslLowerLabel.setText(AirQNumberFormats.getInstance().getRoundedUpGlobalNumberFormatWithCurrency(2,true,"USD").format(vslResult.getConfidenceLow()));
			vslUpperLabel.setText(AirQNumberFormats.getInstance().getRoundedUpGlobalNumberFormatWithCurrency(2,true,"USD").format(vslResult.getConfidenceHigh()));
			
			// The title gets the current time appended to mark the last calculation. An invalid
			// config resets it to the plain title.
			resultSeparator.setTitle(Messages.getString("VSLCalculationPanel.Separator.Results")+
									 MessageFormat.format(Messages.getString("VSLCalculationPanel.LblStrg.lastCalc"), 
									 AirQLookAndFeelSettings.timeFormat.format(Calendar.getInstance(Locale.ENGLISH).getTime())));
		} else {
			resultSeparator.setTitle(Messages.getString("VSLCalculationPanel.Separator.Results"));
		}
	}

}
