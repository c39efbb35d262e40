package unnamed;

import java.awt.Frame;

/**
 * Adds the category made in a CategoryDialog to the program's list.
 */
public class NewCategoryCommand extends Command {
    public void execute() {
        AppContext context = (AppContext)this.properties.get("PROP_APPCTX");
        CategoryDialog dialog = new CategoryDialog(this.properties, (Frame)this.properties.get("PROP_MS_AMS"), "New ", context.categories);
        if (dialog.showDialog()) {
            // Added only on OK; the new category goes to the end of the list.
            context.categories.addElement(dialog.createCategory());
        }
    }
}
