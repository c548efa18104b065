// Stand-in for ValidatorBuilder of the GUI component library, which is not to be had here: only what the plug-in calls.
package net.gesundheitsforen.gui.components.textfield.validation;

import java.util.function.Function;
import java.util.function.Predicate;

/** Builds a check of a text: it must parse as the number type and meet each added rule. */
public class ValidatorBuilder<T extends Number> implements Predicate<String> {

	private final Function<String, T> parser;
	private Predicate<T> rules = value -> true;
	private boolean optional;

	private ValidatorBuilder(Function<String, T> parser) {
		this.parser = parser;
	}

	public static ValidatorBuilder<Integer> integerNumber() {
		return new ValidatorBuilder<>(Integer::valueOf);
	}

	public static ValidatorBuilder<Double> doubleNumber() {
		return new ValidatorBuilder<>(Double::valueOf);
	}

	public ValidatorBuilder<T> nonNegative() {
		rules = rules.and(value -> value.doubleValue() >= 0);
		return this;
	}

	public ValidatorBuilder<T> positive() {
		rules = rules.and(value -> value.doubleValue() > 0);
		return this;
	}

	/** Empty text is valid too. */
	public ValidatorBuilder<T> optional() {
		optional = true;
		return this;
	}

	@Override
	public boolean test(String text) {
		if (text.isEmpty()) {
			return optional;
		}
		try {
			return rules.test(parser.apply(text));
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
