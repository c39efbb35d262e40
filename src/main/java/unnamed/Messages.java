package unnamed;

import java.text.MessageFormat;

public class Messages {
    /**
     * An empty string when the bundle has no text for the key.
     */
    public String format(String bundle, String key, String[] args) {
        String text = Preferences.bundleText(bundle, key);
        // A missing text is returned as empty rather than formatted.
        if ("".equals(text)) {
            return "";
        }
        return MessageFormat.format(text, (Object[])args);
    }

    public static String pluralize(String one, String many, int count) {
        // Only exactly 1 is singular; 0 and negative counts use many.
        return count == 1 ? one : many;
    }
}
