/*
 * Menu action that passes a menu item selection on to the component the menu applies to, following
 * a focus redirect if one is present. That component runs its own action only if it is a menu
 * action target.
 */
package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class MenuFocusAction extends BaseAction {
    public void actionPerformed(ActionEvent event) {
        Component source = (Component)event.getSource();
        // Events from anything other than a menu item are ignored, and the item's parent is
        // assumed to be a popup menu.
        if (source instanceof JMenuItem) {
            // Find the component the menu acts on: the popup's invoker, or the focus owner for a menu bar menu
            Component target = ((JPopupMenu)source.getParent()).getInvoker();
            if (target instanceof JMenu) {
                Container topLevelAncestor = ((JMenu)target).getTopLevelAncestor();
                if (topLevelAncestor instanceof Window) {
                    target = ((Window)topLevelAncestor).getFocusOwner();
                } else {
                    // Without an enclosing window there is no focus owner, so nothing is
                    // performed.
                    target = null;
                }
            }

            if (target instanceof FocusRedirect) {
                target = ((FocusRedirect)target).getTarget();
            }

            if (target instanceof MenuActionTarget) {
                ((MenuActionTarget)target).performAction();
            }

        }
    }
}
