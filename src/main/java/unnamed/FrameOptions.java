package unnamed;

/**
 * Title and size of the main window.
 */
public class FrameOptions {
    public String title;
    public int width;
    public int height;

    /**
     * Sizes are in pixels; ReportBase gives 800 by 600.
     */
    public FrameOptions(String title, int width, int height) {
        this.title = title;
        this.width = width;
        this.height = height;
    }
}
