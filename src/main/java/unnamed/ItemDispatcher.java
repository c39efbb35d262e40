package unnamed;

/**
 * Runs a configured handler; a failure is shown to the user and the program goes on.
 */
public class ItemDispatcher {
    private Preferences properties;
    private ItemHandler handler;

    public ItemDispatcher(Preferences properties, ItemHandler handler) {
        this.properties = properties;
        this.handler = handler;
    }

    /**
     * Any exception the handler throws is caught here, checked or not. An Error still propagates.
     */
    public void dispatch(Object context) {
        try {
            this.handler.handle(context);
        } catch (Exception e) {
            ErrorHandler.showError(this, this.properties, e, false);
        }
    }
}
