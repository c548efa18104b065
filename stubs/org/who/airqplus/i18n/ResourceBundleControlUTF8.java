// Stand-in for ResourceBundleControlUTF8 of the AirQ+ host, which is not to be had here: only what the plug-in calls.
package org.who.airqplus.i18n;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/** Reads a bundle's .properties file as UTF-8. */
public class ResourceBundleControlUTF8 extends ResourceBundle.Control {

	@Override
	public ResourceBundle newBundle(String baseName, Locale locale, String format, ClassLoader loader, boolean reload) throws IOException {
		InputStream stream = loader.getResourceAsStream(toResourceName(toBundleName(baseName, locale), "properties"));
		if (stream == null) {
			return null;
		}
		try (InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
			return new PropertyResourceBundle(reader);
		}
	}
}
