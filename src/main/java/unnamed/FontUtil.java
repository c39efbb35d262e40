package unnamed;

import java.awt.Font;

public class FontUtil {
    /**
     * The font made larger or smaller by the given points.
     */
    public static Font resize(Font font, int delta) {
        // deriveFont with a float changes only the size: 12 points plus 2 gives 14.
        return font.deriveFont(font.getSize2D() + delta);
    }

    /**
     * Text that starts a label makes it a bold heading.
     */
    public static String getLabelPrefix() {
        return "<html><b>";
    }
}
