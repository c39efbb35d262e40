/*
 * preInit fills the window's action map, build makes menus and toolbar from it, prepare binds the
 * category list and finish shows the window. build asks getAction for the names preInit
 * registered, so preInit has to run first.
 */
package unnamed;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

/**
 * Controller of the main window: makes its actions, menus and toolbar, then shows the categories.
 */
public class MainController extends BaseController {
    private MainWindow window;

    public MainController(Preferences properties, AppContext context, MainWindow window) {
        super(properties, context, window);
        this.window = window;
    }

    public void preInit() {
        // Each name is both the action's label and the key build uses; renaming one means changing
        // the matching string in build.
        this.addAction("New Category...", new CommandAction(this.properties, new Task("New Category", NewCategoryCommand.class)));
        this.addAction("Edit Category", new MenuFocusAction());
        // The handler class is instantiated when the item is used, and it works on this
        // controller's AppContext.
        this.addAction("Import Delimited File...", new ItemAction(this.properties, new ItemSource(DelimitedImportHandler.class, this.context)));
        this.addAction("Pie Chart", new CommandAction(this.properties, new Task("Pie Chart", PieChartCommand.class)));
        this.addAction("Toolbar", new ToggleToolBarAction());
        this.addAction("Online Shop", new OnlineShipmentAction());
    }

    /**
     * Overwrites properties on every action, so ones built with the no-argument constructor still
     * get the registry; a repeated name replaces the earlier action.
     */
    private void addAction(String name, BaseAction action) {
        action.properties = this.properties;
        action.putValue(BaseAction.NAME, name);
        this.window.actions.put(name, action);
    }

    public void build() {
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(this.createMenu("File", new String[] {"Import Delimited File..."}));
        menuBar.add(this.createMenu("Edit", new String[] {"Edit Category"}));
        menuBar.add(this.createMenu("Category", new String[] {"New Category..."}));
        menuBar.add(this.createMenu("Reports", new String[] {"Pie Chart"}));
        menuBar.add(this.createMenu("View", new String[] {"Toolbar"}));
        menuBar.add(this.createMenu("Help", new String[] {"Online Shop"}));
        this.window.setJMenuBar(menuBar);
        // Unfocusable toolbar buttons leave the focus where it was when clicked.
        this.window.toolBar.add(this.getAction("New Category...")).setFocusable(false);
        this.window.toolBar.add(this.getAction("Import Delimited File...")).setFocusable(false);
        this.window.toolBar.add(this.getAction("Pie Chart")).setFocusable(false);
    }

    private JMenu createMenu(String title, String[] actionNames) {
        JMenu menu = new JMenu(title);
        for (int i = 0; i < actionNames.length; i++) {
            menu.add(this.getAction(actionNames[i]));
        }
        return menu;
    }

    public void prepare() {
        // The list shows the shared ParentCategoryList directly, so later addElement and
        // setElementAt calls appear without a refresh.
        this.window.categoryList.setModel(this.context.categories);
    }

    public void finish() {
        // A null location centres the window on the screen.
        this.window.setTitle(this.appFrame.title);
        this.window.setSize(this.appFrame.width, this.appFrame.height);
        this.window.setLocationRelativeTo(null);
        this.window.setVisible(true);
    }
}
