package unnamed;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The program's object registry and its access to bundles, formats and settings.
 */
public class Preferences {
    /**
     * The keys are the PROP_ names that ReportBase puts. A key never put gives null.
     */
    private HashMap properties = new HashMap();
    // Given at start with -Ddisplay.mode=...
    private String displayMode = System.getProperty("display.mode", "");

    public Object get(String key) {
        return this.properties.get(key);
    }

    public void put(String key, Object value) {
        this.properties.put(key, value);
    }

    public String formatMessage(String bundle, String key, String[] args) {
        return new Messages().format(bundle, key, args);
    }

    public String getDisplayMode() {
        return this.displayMode;
    }

    /**
     * An empty string when the bundle has no text for the key.
     */
    public static String bundleText(String bundle, String key) {
        try {
            // getBundle and getString both throw MissingResourceException, so a missing bundle and
            // a missing key both give an empty string.
            return ResourceBundle.getBundle(bundle).getString(key);
        } catch (MissingResourceException e) {
            return "";
        }
    }

    /**
     * The code's own hidden strings are returned as they are.
     */
    public static String localized(String code) {
        return code;
    }

    public static NumberFormat getNumberFormat() {
        // Each call gives a new format for the default locale, so a caller may change its copy.
        return NumberFormat.getNumberInstance();
    }

    public static boolean isNegative(double value) {
        return value < 0.0D;
    }

    public static boolean isValid(double value) {
        // NaN and the infinities are not valid; any other double, zero and negatives included, is
        // valid.
        return !Double.isNaN(value) && !Double.isInfinite(value);
    }

    /**
     * The program's shared strings are in the bundle app.10.
     */
    public static String getString(AppContext context, String key) {
        return bundleText("app.10", key);
    }
}
