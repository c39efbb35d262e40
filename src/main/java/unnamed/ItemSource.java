package unnamed;

/**
 * What a menu item does: the handler class that does it and the context it works on.
 */
public class ItemSource {
    private Class handlerClass;
    private Object context;

    public ItemSource(Class handlerClass, Object context) {
        this.handlerClass = handlerClass;
        this.context = context;
    }

    public Object createHandler() {
        try {
            // The handler class needs a public no-argument constructor. Any failure is rethrown
            // unchecked with item.create and the cause.
            return this.handlerClass.newInstance();
        } catch (Exception e) {
            throw AppException.wrap("item.create", e);
        }
    }

    public Object getContext() {
        return this.context;
    }
}
