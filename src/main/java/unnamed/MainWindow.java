/*
 * Serves as both action provider and toolbar provider, keeps actions in a map keyed by display
 * name, and swaps in a root pane that remembers which component last had focus. The category list
 * shows each Category with its parent's name in front and edits the selected entry through
 * CategoryDialog.
 */
package unnamed;

import bank.category.Category;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.HashMap;

import javax.swing.Action;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

/**
 * The main window: the program's actions by name, its toolbar and the category list.
 */
public class MainWindow extends JFrame implements ActionProvider, ToolBarProvider {
    /**
     * Name to Action, filled by MainController.addAction; findAction returns null for a name not
     * put here.
     */
    public HashMap actions = new HashMap();
    public JToolBar toolBar = new JToolBar();
    public JList categoryList = new CategoryList();
    private Preferences properties;

    public MainWindow(Preferences properties) {
        this.properties = properties;
        // Closing the main window ends the program.
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        this.categoryList.setCellRenderer(new DefaultListCellRenderer() {
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                // Every element of the list model must be a Category, or painting throws
                // ClassCastException.
                Category parent = ((Category)value).getParentCategory();
                if (parent != null) {
                    // A child "Food" under "Expense" shows as "Expense : Food"; a top category
                    // keeps just its name from toString, and only one parent level is shown.
                    this.setText(parent.getName() + " : " + value);
                }
                return this;
            }
        });
        this.getContentPane().add(this.toolBar, BorderLayout.NORTH);
        this.getContentPane().add(new JScrollPane(this.categoryList), BorderLayout.CENTER);
    }

    public Action findAction(String name) {
        return (Action)this.actions.get(name);
    }

    public void close() {
        this.dispose();
    }

    public JToolBar getToolBar() {
        return this.toolBar;
    }

    /**
     * Called from JFrame's constructor, before MainWindow's fields are set; RedirectRootPane is
     * static and uses none of them.
     */
    protected JRootPane createRootPane() {
        return new RedirectRootPane();
    }

    /**
     * An open menu takes the focus to the root pane, which hands menu actions on to the component
     * that had the focus before.
     */
    private static class RedirectRootPane extends JRootPane implements FocusRedirect {
        private Component target;

        public RedirectRootPane() {
            this.addFocusListener(new FocusAdapter() {
                public void focusGained(FocusEvent event) {
                    // The opposite component is the one that lost focus; it can be null when focus
                    // came from another window.
                    target = event.getOppositeComponent();
                }
            });
        }

        public Component getTarget() {
            return this.target;
        }
    }

    private class CategoryList extends JList implements MenuActionTarget {
        /**
         * Edits the selected category; the list shows the change on OK.
         */
        public void performAction() {
            // With nothing selected the Edit action does nothing.
            int index = this.getSelectedIndex();
            if (index < 0) {
                return;
            }
            // This is the same AppContext whose category list is this list's model, so the index
            // matches.
            AppContext context = (AppContext)properties.get("PROP_APPCTX");
            Category category = (Category)context.categories.getElementAt(index);
            CategoryDialog dialog = new CategoryDialog(properties, MainWindow.this, "Edit ", context.categories);
            dialog.setCategory(category);
            // applyTo runs only on OK, so Cancel leaves the category unchanged.
            if (dialog.showDialog()) {
                dialog.applyTo(category);
                // Setting the same object back fires a change event so the list repaints the
                // edited entry.
                context.categories.setElementAt(category, index);
            }
        }
    }
}
