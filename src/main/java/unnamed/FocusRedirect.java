package unnamed;

import java.awt.Component;

/**
 * A focus owner that hands menu actions on to another component.
 */
public interface FocusRedirect {
    /**
     * The component that should take the action instead of this one.
     */
    Component getTarget();
}
