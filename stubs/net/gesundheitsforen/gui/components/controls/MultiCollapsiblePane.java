// Stand-in for MultiCollapsiblePane of the GUI component library, which is not to be had here: only what the plug-in calls.
package net.gesundheitsforen.gui.components.controls;

import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.jdesktop.swingx.JXCollapsiblePane;
import org.jdesktop.swingx.JXPanel;

/** Panels under one another, each collapsed until its button opens it; the caller sets a one-column FormLayout. */
public abstract class MultiCollapsiblePane extends JXPanel {

	private final JXCollapsiblePane.Direction direction;

	private final List<JButton> collPaneControlList = new ArrayList<>();

	public MultiCollapsiblePane(JXCollapsiblePane.Direction direction) {
		this.direction = direction;
	}

	public void addPanel(String name, Component component, ImageIcon icon) {
		JButton button = createSideButton(name, icon);
		JXCollapsiblePane pane = new JXCollapsiblePane(direction);
		pane.setLayout(new BorderLayout());
		pane.add(component);
		pane.setCollapsed(true);
		button.addActionListener(e -> pane.setCollapsed(!pane.isCollapsed()));
		collPaneControlList.add(button);
		FormLayout layout = (FormLayout) getLayout();
		layout.appendRow(RowSpec.decode("pref"));
		add(button, CC.xy(1, layout.getRowCount()));
		layout.appendRow(RowSpec.decode("fill:pref:grow"));
		add(pane, CC.xy(1, layout.getRowCount()));
	}

	/** The button that opens and closes the named panel. */
	protected abstract BasicButton createSideButton(String name, ImageIcon icon);

	public List<JButton> getCollPaneControlList() {
		return collPaneControlList;
	}
}
