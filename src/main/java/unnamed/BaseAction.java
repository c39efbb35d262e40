/*
 * Swing action base carrying the registry; MainController.addAction assigns it even when the
 * no-argument constructor was used.
 */
package unnamed;

import javax.swing.AbstractAction;

public abstract class BaseAction extends AbstractAction {
    public Preferences properties;

    public BaseAction() {
    }

    public BaseAction(Preferences properties) {
        this.properties = properties;
    }
}
