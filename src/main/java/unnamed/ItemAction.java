/*
 * Swing action that, each time it fires, creates a handler from its item source, configures it,
 * and dispatches it against the item's context.
 */
package unnamed;

import java.awt.event.ActionEvent;

public class ItemAction extends BaseAction {
    private ItemSource item;

    public ItemAction(Preferences properties, ItemSource item) {
        super(properties);
        this.item = item;
    }

    public void actionPerformed(ActionEvent event) {
        ItemHandler handler = (ItemHandler)this.item.createHandler();
        handler.configure(this.properties, this.item);
        (new ItemDispatcher(this.properties, handler)).dispatch(this.item.getContext());
    }
}
