/*
 * Menu item work; configure must come before handle, whose exceptions ItemDispatcher reports.
 */
package unnamed;

public interface ItemHandler {
    void configure(Preferences properties, ItemSource item);

    void handle(Object context) throws Exception;
}
