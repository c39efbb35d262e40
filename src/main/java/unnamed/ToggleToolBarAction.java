/*
 * Flips the visibility of the toolbar from the provider stored under PROP_MS_AMS, and does nothing
 * when there is no toolbar.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.JToolBar;

public class ToggleToolBarAction extends BaseAction {
    public void actionPerformed(ActionEvent event) {
        JToolBar toolBar = ((ToolBarProvider)this.properties.get("PROP_MS_AMS")).getToolBar();
        if (toolBar != null) {
            toolBar.setVisible(!toolBar.isVisible());
        }

    }
}
