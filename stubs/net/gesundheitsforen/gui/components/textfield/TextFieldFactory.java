// Stand-in for TextFieldFactory of the GUI component library, which is not to be had here: only what the plug-in calls.
package net.gesundheitsforen.gui.components.textfield;

import net.gesundheitsforen.gui.components.textfield.validation.ValidatorBuilder;

public class TextFieldFactory {

	public static <T extends Number> ValidatingTextField<T> create(ValidatorBuilder<T> validator) {
		return new ValidatingTextField<>(validator);
	}
}
