package economic.ui.panels.helperPanels;

import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

import economic.ui.i18n.Messages;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import net.gesundheitsforen.gui.components.controls.BasicButton;
import net.gesundheitsforen.gui.components.controls.BasicComboBox;
import net.gesundheitsforen.gui.components.controls.BasicIcon;
import net.gesundheitsforen.gui.components.controls.BasicLabel;
import net.gesundheitsforen.gui.components.controls.GflButtonUI;
import net.gesundheitsforen.gui.components.globalSettings.GlobalColorSettings;
import net.gesundheitsforen.gui.components.globalSettings.GlobalFontSettings;
import net.gesundheitsforen.gui.components.structure.BasicSeparator;

import org.jdesktop.swingx.JXPanel;

public class CurrencyConversionPanel extends JXPanel{
	
	/** Combobox with available currencyies for monetary values. */
	BasicComboBox<String> currencyComboBox;
	
	/** Button for further currency management actions. */
	BasicButton convertBtn;
	
	/**
	 * Create the panel for currency conversion. 
	 * 
	 * Contains a button to get options for converting from the currently selected one to another.
	 */
	public CurrencyConversionPanel() {
		FormLayout layout = new FormLayout("5px:grow,fill:pref, 15px, fill:100px, center:5px:grow","center:5px:grow,5px:grow");
		setLayout(layout);
		
		currencyComboBox = new BasicComboBox<String>();
		convertBtn = new BasicButton();
		convertBtn.setAction(new AbstractAction() {		
			private static final long serialVersionUID = -8659599986743959099L;

			@Override
			public void actionPerformed(ActionEvent e) {
				//TODO Implement the conversion method. For now it's a placeholder.
			}
		});
		convertBtn.setFont(new Font(GlobalFontSettings.standardFont.getFontName(), Font.BOLD, 12));
		convertBtn.setText(Messages.getString("CurrencyConversionPanel.Btn.Convert"));
		convertBtn.setIcon(BasicIcon.create("img/convert24x24.png").changeIconColor(GlobalColorSettings.WHO_BLUE));
		convertBtn.setUI(new GflButtonUI());
		convertBtn.setForeground(Color.DARK_GRAY);
		layout.insertRow(layout.getRowCount(), RowSpec.decode("fill:pref"));
		add(new BasicSeparator(Messages.getString("CurrencyConversionPanel.StrgSep.Conversion")), CC.xyw(2, layout.getRowCount()-1,3));
		layout.insertRow(layout.getRowCount(), RowSpec.decode("10px"));
		layout.insertRow(layout.getRowCount(), RowSpec.decode("fill:pref"));
		add(new BasicLabel(Messages.getString("CurrencyConversionPanel.LblStrg.Cases")), CC.xy(2, layout.getRowCount()-1));
		add(currencyComboBox, CC.xy(4, layout.getRowCount()-1));
		layout.insertRow(layout.getRowCount(), RowSpec.decode("10px"));
		layout.insertRow(layout.getRowCount(), RowSpec.decode("fill:pref"));
		add(convertBtn, CC.xyw(2, layout.getRowCount() - 1, 3));
		layout.insertRow(layout.getRowCount(), RowSpec.decode("15px"));
	}
}
