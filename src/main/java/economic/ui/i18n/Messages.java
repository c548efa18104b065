/*
 * Looks up localized UI strings for the economic module from a UTF-8 resource bundle, loading the
 * default-locale and English bundles once when the class initializes. Each lookup tries the
 * requested bundle first, then English, and finally returns the key wrapped in asterisks, so a
 * missing bundle or key never surfaces as a MissingResourceException.
 */
package economic.ui.i18n;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.who.airqplus.i18n.ResourceBundleControlUTF8;

public class Messages {

    private static final Locale locale = Locale.getDefault();

    private static final String BUNDLE_NAME = "airQPlus.ui.i18n.messages_airqplusEconomic";

    private static ResourceBundle RESOURCE_BUNDLE;
    private static ResourceBundle RESOURCE_BUNDLE_EN;

    static {
        try {
            RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME, locale, new ResourceBundleControlUTF8());
        }catch (MissingResourceException e) {
           // A missing bundle is kept as null, which sends every getString call straight to the
           // English fallback.
           RESOURCE_BUNDLE = null;
        }
        try {
            RESOURCE_BUNDLE_EN = ResourceBundle.getBundle(BUNDLE_NAME, Locale.forLanguageTag("en"), new ResourceBundleControlUTF8());
        }catch (MissingResourceException e) {
           RESOURCE_BUNDLE_EN = null;
        }
    }

    public static String getString(String key) {
        if (RESOURCE_BUNDLE != null){
            try {
                return RESOURCE_BUNDLE.getString(key);
            } catch (MissingResourceException e) {
                // A key absent from the local bundle is looked up in English before giving up.
                return getEnString(key);
            }
        } else 
            return getEnString(key);
    }

    public static String getEnString(String key) {
        if (RESOURCE_BUNDLE_EN != null){
            try {
                return RESOURCE_BUNDLE_EN.getString(key);
            } catch (MissingResourceException e) {
                // Last resort: a key "Btn.OK" missing from English yields "*Btn.OK*", so the gap
                // shows up visibly in the UI instead of failing.
                return '*' + key + '*';
            }
        } else
            return '*' + key + '*';
    }

    public static String getLocaleString(String key, Locale locale) {
        ResourceBundle RES_BUNDLE = null;
        try {
            // Loads the bundle for the given locale on every call rather than reusing a cached one
            // like the static fields.
            RES_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME, locale, new ResourceBundleControlUTF8());
        }catch (MissingResourceException e) {
            // bundle stays null, falls back to English below
        }
        if (RES_BUNDLE != null)
            try {
                return RES_BUNDLE.getString(key);
            } catch (MissingResourceException e) {
                return getEnString(key);
            }
        else 
            return getEnString(key);
    }
}
