// Stand-in for ConfidenceObject of the AirQ+ host, which is not to be had here: only what the plug-in calls.
package org.who.airqplus.model.helpers;

import java.util.EnumMap;
import java.util.Map;

/** One item for each {@link Confidence}. */
public class ConfidenceObject<T> {

	private final Map<Confidence, T> items = new EnumMap<>(Confidence.class);

	public T getConfidanceItem(Confidence confidence) {
		return items.get(confidence);
	}

	public void setConfidanceItem(Confidence confidence, T item) {
		items.put(confidence, item);
	}

	public T getValue() {
		return items.get(Confidence.CENTRAL);
	}

	public T getConfidenceLow() {
		return items.get(Confidence.LOW);
	}

	public T getConfidenceHigh() {
		return items.get(Confidence.HIGH);
	}
}
