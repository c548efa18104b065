// Stand-in for ValidatingTextField of the GUI component library, which is not to be had here: only what the plug-in calls.
package net.gesundheitsforen.gui.components.textfield;

import java.util.function.Predicate;

import javax.swing.JComponent;
import javax.swing.JTextField;

/** A text field that checks its text with a validator. */
public class ValidatingTextField<T> extends JTextField {

	private final Predicate<String> validator;

	public ValidatingTextField(Predicate<String> validator) {
		this.validator = validator;
	}

	public JComponent getComponent() {
		return this;
	}

	public boolean isInputValid() {
		return validator.test(getText());
	}
}
