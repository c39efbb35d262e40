package unnamed;

import bank.category.Category;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.HashMap;

import javax.swing.Action;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

/**
 * The main window: the program's actions by name, its toolbar and the category list.
 */
public class MainWindow extends JFrame implements ActionProvider, ToolBarProvider, d$1 {
    public HashMap actions = new HashMap();
    public JToolBar toolBar = new JToolBar();
    public JList categoryList = new CategoryList();
    private Preferences properties;

    public MainWindow(Preferences properties) {
        this.properties = properties;
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        this.categoryList.setCellRenderer(new DefaultListCellRenderer() {
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                Category parent = ((Category)value).getParentCategory();
                if (parent != null) {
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
     * Edits the selected category; the list shows the change on OK.
     */
    public void performAction() {
        int index = this.categoryList.getSelectedIndex();
        if (index < 0) {
            return;
        }
        AppContext context = (AppContext)this.properties.get("PROP_APPCTX");
        Category category = (Category)context.categories.getElementAt(index);
        CategoryDialog dialog = new CategoryDialog(this.properties, this, "Edit ", context.categories);
        dialog.setCategory(category);
        if (dialog.showDialog()) {
            dialog.applyTo(category);
            context.categories.setElementAt(category, index);
        }
    }

    /**
     * The focused list hands menu actions on to the window.
     */
    private class CategoryList extends JList implements FocusRedirect {
        public Component getTarget() {
            return MainWindow.this;
        }
    }
}
