/*
 * Base for a controller that holds the shared preferences, context and action view, and splits its
 * lifecycle into two template steps: open runs preInit then build, and load runs prepare then
 * finish, with each step supplied by a subclass.
 */
package unnamed;

import javax.swing.Action;

public abstract class BaseController {
    public Preferences properties;
    public AppContext context;
    public ActionProvider view;
    public FrameOptions appFrame;

    public BaseController(Preferences properties, AppContext context, ActionProvider view) {
        this.properties = properties;
        this.context = context;
        this.view = view;
        // The frame options are read from the preferences only once, at construction.
        this.appFrame = (FrameOptions)properties.get("PROP_FRM_AF");
    }

    public void open() {
        this.preInit();
        this.build();
    }

    public void load() {
        this.prepare();
        this.finish();
    }

    public Action getAction(String name) {
        return this.view.findAction(name);
    }

    public abstract void preInit();

    public abstract void build();

    public abstract void prepare();

    public abstract void finish();
}
