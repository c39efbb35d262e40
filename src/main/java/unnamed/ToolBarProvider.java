/*
 * Gives callers the JToolBar of an implementer, such as the main window.
 */
package unnamed;

import javax.swing.JToolBar;

public interface ToolBarProvider {
    JToolBar getToolBar();
}
