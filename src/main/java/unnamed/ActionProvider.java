/*
 * Finds named actions and closes the window that supplies them.
 */
package unnamed;

import javax.swing.Action;

public interface ActionProvider {
    Action findAction(String name);

    void close();
}
