package unnamed;

/**
 * Start of the program: registers the report factories and the registry entries, then builds and
 * shows the main window through its controller.
 */
public abstract class ReportBase {
    protected String name;
    protected Preferences preferences = new Preferences();
    protected ActionProvider actionProvider;

    public ReportBase(String name) {
        this.name = name;
    }

    public void initialize() {
        // Subclass entries go in first, so a put below under the same key replaces theirs.
        this.registerProperties(this.preferences);
        AppContext context = new AppContext();
        this.preferences.put("PROP_APPCTX", context);
        this.preferences.put("PROP_FRM_AF", new FrameOptions(this.name, 800, 600));
        this.preferences.put("PROP_ONLNSHP", new OnlineShopStandIn());
        MainWindow window = new MainWindow(this.preferences);
        this.actionProvider = window;
        // Commands and handlers find their owner window under PROP_MS_AMS, so it is put before the
        // controller opens.
        this.preferences.put("PROP_MS_AMS", window);
        MainController controller = new MainController(this.preferences, context, window);
        controller.open();
        controller.load();
    }

    public abstract void registerProperties(Preferences properties);
}
