package economic.ui.panels.vsl;

import airQPlus.ui.listener.AirQAnalysisChangeEvent;
import airQPlus.ui.listener.AirQAnalysisChangeListener;
import airQPlus.ui.listener.NotificationEvent;

import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

import economic.config.EconomicModuleManager;
import economic.ui.i18n.Messages;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.io.InvalidClassException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;

import net.gesundheitsforen.gui.components.controls.BasicButton;
import net.gesundheitsforen.gui.components.controls.BasicIcon;
import net.gesundheitsforen.gui.components.controls.BasicLabel;
import net.gesundheitsforen.gui.components.controls.GflButtonUI;
import net.gesundheitsforen.gui.components.controls.NotificationPanel;
import net.gesundheitsforen.gui.components.globalSettings.GlobalColorSettings;
import net.gesundheitsforen.gui.components.structure.BasicSeparator;
import net.gesundheitsforen.gui.components.textfield.TextFieldFactory;
import net.gesundheitsforen.gui.components.textfield.ValidatingTextField;
import net.gesundheitsforen.gui.components.textfield.validation.ValidatorBuilder;

import org.jdesktop.swingx.JXPanel;
import org.who.airqplus.ProjectManager;
import org.who.airqplus.model.AirQAnalysis;
import org.who.airqplus.model.Evaluation;

/**
 * A Panel to launch the VSL calculation. 
 */
public abstract class VSLCalculationPanel extends JXPanel{
		
	/** The AirQAnalysis from which the VSL value is to be calculated. */
	protected AirQAnalysis analysis;
	
	/** The ImpactEvaluation containing the configuration for the VSL evaluation */
	protected Evaluation evaluation;
	
	/** Label indicating the country set in the analyses (e.g. 'Italy'). */
	protected BasicLabel countryLabel;
	
	/** Label indicating the vsl in the given analyses country (e.g. 'US$4 million') */
	protected BasicLabel vslInCountryLabel;
	
	/** The statistical number of people that die per calculation case (given the air quality risk impact). */
	protected BasicLabel numberOfDeathsLabel;
	
	/** The statistical number of people that die per calculation case (given the air quality risk impact lower threshold). */
	protected BasicLabel numberOfDeathsLowerLabel;
	
	/** The statistical number of people that die per calculation case (given the air quality risk impact upper threshold). */
	protected BasicLabel numberOfDeathsUpperLabel;
	
	/** The time interval in which deaths take victim to calculated cases. */
	protected ValidatingTextField<Integer> timeIntervalTF;
	
	/** The discount factor rate. */
	protected ValidatingTextField<Double> discountTF;
	
	/** The results of the VSL calculation based on the given parameters. */
	protected BasicLabel vslLabel,vslLowerLabel,vslUpperLabel;
	
	/** Separator of the output segment. */
	protected BasicSeparator resultSeparator;
	
	/** List of registered change-listeners of this panel. */
	protected List<AirQAnalysisChangeListener> economicEvalChangeListenerList = new ArrayList<AirQAnalysisChangeListener>();
	
	/** Indicator if listener is active. In case its necessary to suppress events fired in this panel this parameter has to be toggled to false. */
	protected boolean isListenerActive = true;
	
	/**
	 * Create the panel for a VSL Calculation.
	 * 
	 * Displays the available calculation options to choose from and places the input components which will be filled by the available values.
	 * In addition the button for starting the calculation is available.
	 */
	public VSLCalculationPanel() {
		// Builds all components with placeholder values; subclasses fill them through
		// loadAirQAnalysis.
		initComponents();
	}
	
	/**
	 * Initialize the components of this panel.
	 */
	private void initComponents(){
		//setup this panel
		FormLayout layout = new FormLayout("5px, fill:pref, 10px, fill:pref, 10px:grow(0.1), fill:pref, 10px, fill:pref, 10px:grow(0.1), fill:pref, 10px, fill:pref, 5px:grow(0.8)"
				, "0px");
		setLayout(layout);
		
		//initialize and set country, numberOfDeaths
		countryLabel = new BasicLabel();
		vslInCountryLabel = new BasicLabel();
		// Same text that clearPanel restores for the result labels.
		numberOfDeathsLabel = new BasicLabel("0.0");
		numberOfDeathsLowerLabel = new BasicLabel("0.0");
		numberOfDeathsUpperLabel = new BasicLabel("0.0");
				
		//initialize DiscountFactor and TimeFrame
		timeIntervalTF = TextFieldFactory.create(ValidatorBuilder.integerNumber().nonNegative().optional());
		discountTF = TextFieldFactory.create(ValidatorBuilder.doubleNumber().positive().optional());
		timeIntervalTF.setText("10");
		discountTF.setText("1.0");
		
		//initialize VSL
		vslLabel = new BasicLabel("0.0");
		vslLowerLabel = new BasicLabel("0.0");
		vslUpperLabel = new BasicLabel("0.0");
		
		//Add button to calculate the VSL
		BasicButton calculateButton = new BasicButton();
		calculateButton.setAction(new AbstractAction() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Invalid input only produces a notification; the model and the results stay
				// untouched.
				if(isConfigValid()){
					try {
						// If the model update fails, the calculation is skipped so results are not
						// computed from values that never reached the model.
						updateModel();
					} catch (InvalidClassException e1) {
						e1.printStackTrace();
						return;
					}
					calculateResults();
				}
				
			}
		});
		calculateButton.setText( Messages.getString("VSLCalculationPanel.Btn.Calculate") );
		calculateButton.setFont(new Font("Tahoma, Verdana" , Font.BOLD, 15));
		calculateButton.setIcon(BasicIcon.create("img/calculator48x48.png")
				.scaleToWidth(24)
				.changeIconColor(GlobalColorSettings.WHO_BLUE));
		calculateButton.setUI(new GflButtonUI());
		calculateButton.setForeground(Color.DARK_GRAY);
		// Three equal growing columns keep the button centered in the middle one.
		JXPanel calculateButtonPanel = new JXPanel(new FormLayout("5px:grow, 5px:grow, 5px:grow", "pref"));
		calculateButtonPanel.add(calculateButton, CC.xy(2, 1));
		
		//Add all components to the panel
		layout.insertRow(layout.getRowCount(), RowSpec.decode("fill:pref"));
		add(new BasicSeparator(Messages.getString("VSLCalculationPanel.Separator.VSL")), CC.xyw(2, layout.getRowCount() - 1 , 12));
		layout.insertRow(layout.getRowCount(), RowSpec.decode("5px"));
		layout.insertRow(layout.getRowCount(), RowSpec.decode("fill:pref"));
		add(new BasicLabel( Messages.getString("VSLCalculationPanel.Lbl.Country") ),CC.xy(2, layout.getRowCount() -  1));
		add(countryLabel,CC.xyw(4, layout.getRowCount() -  1,5));
		layout.insertRow(layout.getRowCount(), RowSpec.decode("5px"));
		layout.insertRow(layout.getRowCount(), RowSpec.decode("fill:pref"));
		add(new BasicLabel( Messages.getString("VSLCalculationPanel.Lbl.VSLInCountry") ),CC.xy(2, layout.getRowCount() -  1));
		add(vslInCountryLabel,CC.xyw(4, layout.getRowCount() -  1,5));
		layout.insertRow(layout.getRowCount(), RowSpec.decode("5px"));
		layout.insertRow(layout.getRowCount(), RowSpec.decode("fill:pref"));
		add(new BasicLabel( Messages.getString("VSLCalculationPanel.Lbl.NrOfDeaths") ),CC.xy(2, layout.getRowCount() -  1));
		add(numberOfDeathsLabel,CC.xy(4, layout.getRowCount() -  1));
		add(new BasicLabel( Messages.getString("VSLCalculationPanel.Lbl.Lower") ),CC.xy(6, layout.getRowCount() -  1));
		add(numberOfDeathsLowerLabel,CC.xy(8, layout.getRowCount() -  1));
		add(new BasicLabel( Messages.getString("VSLCalculationPanel.Lbl.Upper") ),CC.xy(10, layout.getRowCount() -  1));
		add(numberOfDeathsUpperLabel,CC.xy(12, layout.getRowCount() -  1));
		layout.insertRow(layout.getRowCount(), RowSpec.decode("5px"));
		
		layout.insertRow(layout.getRowCount(), RowSpec.decode("fill:pref"));
		add(new BasicSeparator( Messages.getString("VSLCalculationPanel.Separator.InputParams")), CC.xyw(2, layout.getRowCount() - 1 , 12));
		layout.insertRow(layout.getRowCount(), RowSpec.decode("5px"));
		layout.insertRow(layout.getRowCount(), RowSpec.decode("fill:pref"));
		add(new BasicLabel( Messages.getString("VSLCalculationPanel.Lbl.TimePeriod") ),CC.xy(2, layout.getRowCount() -  1));
		add(timeIntervalTF.getComponent(),CC.xyw(4, layout.getRowCount() -  1,5));
		layout.insertRow(layout.getRowCount(), RowSpec.decode("5px"));
		layout.insertRow(layout.getRowCount(), RowSpec.decode("fill:pref"));
		add(new BasicLabel( Messages.getString("VSLCalculationPanel.Lbl.Discount") ),CC.xy(2, layout.getRowCount() -  1));
		add(discountTF.getComponent(),CC.xyw(4, layout.getRowCount() -  1,5));
		layout.insertRow(layout.getRowCount(), RowSpec.decode("5px"));
		resultSeparator = new BasicSeparator( Messages.getString("VSLCalculationPanel.Separator.Results"));
		layout.insertRow(layout.getRowCount(), RowSpec.decode("fill:pref"));
		add(resultSeparator, CC.xyw(2, layout.getRowCount() - 1, 12));
		layout.insertRow(layout.getRowCount(), RowSpec.decode("5px"));
		layout.insertRow(layout.getRowCount(), RowSpec.decode("fill:pref"));
		add(new BasicLabel( Messages.getString("VSLCalculationPanel.Lbl.Result.VSL") ),CC.xy(2, layout.getRowCount() -  1));
		add(vslLabel,CC.xy(4, layout.getRowCount() -  1));
		add(new BasicLabel( Messages.getString("VSLCalculationPanel.Lbl.Lower") ),CC.xy(6, layout.getRowCount() -  1));
		add(vslLowerLabel,CC.xy(8, layout.getRowCount() -  1));
		add(new BasicLabel( Messages.getString("VSLCalculationPanel.Lbl.Upper") ),CC.xy(10, layout.getRowCount() -  1));
		add(vslUpperLabel,CC.xy(12, layout.getRowCount() -  1));
		layout.insertRow(layout.getRowCount(), RowSpec.decode("5px"));
		layout.insertRow(layout.getRowCount(), RowSpec.decode("20px:grow"));
		// The button panel spans all 13 columns in a growing row at the bottom.
		add(calculateButtonPanel, CC.xyw(1, layout.getRowCount() - 1, 13));
		
		
	}

	/**
	 * Load analysis i.e. set the values for the following panel components based on the ${link {@link AirQAnalysis} results: 
	 *  <ul>
	 *      <li> ${link {@link VSLCalculationPanel#vslLabel}
	 * 		<li> ${link {@link VSLCalculationPanel#countryLabel}
	 * 		<li> ${link {@link VSLCalculationPanel#numberOfDeathsLabel}
	 * 		<li> ${link {@link VSLCalculationPanel#numberOfDeathsLowerLabel}
	 * 		<li> ${link {@link VSLCalculationPanel#numberOfDeathsUpperLabel}
	 *  </ul>
	 * If try an try te set the values based on the based on the not yet given ${link {@link AirQAnalysis} results fails silently.
	 * 
	 * @param analysis The AirQAnalysis containing the model data which arere to be reflected in the view
	 * @param evaluation 				The ImpactEvaluation where the AirQAnalysis is assigned too
	 */
	public abstract void loadAirQAnalysis(AirQAnalysis analysis, Evaluation evaluation);
	
	/**
	 * Calculate the results based on the current configuration of this panel.
	 */
	protected abstract void calculateResults();
	
	/**
	 * Does nothing by default; subclasses may override it.
	 */
	public void updateEvaluation(Evaluation evaluation){};
	
	/**
	 * Update the model with the values configured in this panel.
	 * 
	 * @throws InvalidClassException if the configured values cannot be applied to the model
	 */
	public abstract void updateModel() throws InvalidClassException;
	
	/**
	 * Check if the given panel configuration is valid.
	 * 
	 * Validate the currently set values and notify if an error occurs.
	 * 
	 * @return true if valid, else false.
	 */
	public boolean isConfigValid(){
		// Checks run in order and only the first failure is reported. The country check compares
		// the exact text of countryLabel with the known country list, so loadAirQAnalysis must set
		// it to a name from that list.
		boolean ret = true;
		if(!((EconomicModuleManager)ProjectManager.getEconomicProjectManagerInstance()).getCountryVSLDefaults().getCountries().contains(countryLabel.getText())){
			notifyUser(NotificationPanel.Notification.ERROR, Messages.getString("VSLCalculationPanel.ERROR.NoVSLValueFoud") );
			ret = false;
		} else if(ret && !timeIntervalTF.isInputValid() ){
			notifyUser(NotificationPanel.Notification.ERROR, Messages.getString("VSLCalculationPanel.ERROR.InvalidTimePeriod") );
			ret = false;
		} else if(ret && !discountTF.isInputValid() ){
			notifyUser(NotificationPanel.Notification.ERROR, Messages.getString("VSLCalculationPanel.ERROR.InvalidDiscount"));
			ret = false;
		} else if(ret){
			// On success an empty INFO notification is sent, so listeners get an event in every
			// case, including after an earlier error.
			notifyUser(NotificationPanel.Notification.INFO, "");
		}
		return ret;
	}
	
	/**
	 * Reset all active components in this panel.
	 */
	public void clearPanel(){
		// Only the results are reset. Country, death counts and input fields keep their values.
		vslLabel.setText("0.0");
		vslLowerLabel.setText("0.0");
		vslUpperLabel.setText("0.0");
	}
	
	
	/**
	 * Inform he user about the given notification.
	 * 
	 * @param notificationType the notification type
	 * @param message the message to display
	 */
	protected void notifyUser(NotificationPanel.Notification notificationType, String message){
		// Delivered as a change event, so nothing reaches the user while isListenerActive is
		// false.
		fireChangeEvent(new NotificationEvent(notificationType, message));
	}
	
	/**
	 * Duplicates are allowed: a listener added twice gets each event twice, and remove drops one
	 * occurrence.
	 */
	public void addChangeListener(AirQAnalysisChangeListener listener) {
		economicEvalChangeListenerList.add(listener);
	}

	public void removeChangeListener(AirQAnalysisChangeListener listener) {
		economicEvalChangeListenerList.remove(listener);
	}
	
	public void fireChangeEvent(AirQAnalysisChangeEvent event) {
		// Set isListenerActive to false while setting values from code to suppress events. The
		// list is iterated directly, so a listener must not register or unregister from inside
		// airQAnalysisChanged.
		if(isListenerActive)
			for(AirQAnalysisChangeListener listener : economicEvalChangeListenerList){
				listener.airQAnalysisChanged(event);
			}
		}

}
