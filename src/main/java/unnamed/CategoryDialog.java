/*
 * Swing dialog for editing a category, with a parent selector filled from the given parent list
 * and a name field, both labelled from the bank.1 bundle. A caller can fill it from an existing
 * category with setCategory and check the entries with validateInput. It then either copies them
 * into a category with applyTo or gets a new one from createCategory.
 */
package unnamed;

import bank.category.Category;
import bank.category.ParentCategoryList;

import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;

public class CategoryDialog extends BaseDialog {
    private LimitedTextField nameField = new LimitedTextField(30);
    private JComboBox parentCombo;
    private FormPanel form = new FormPanel();

    public final String getBundleName() {
        return "bank.1";
    }

    public CategoryDialog(Preferences properties, Frame owner, String titlePrefix, ParentCategoryList parents) {
        // The title is the caller's prefix followed directly by the bundle title, so a prefix of
        // "New " gives "New " followed by that text.
        super(properties, owner, titlePrefix + Preferences.bundleText("bank.1", "title"));
        this.buildForm(parents);
    }

    private void buildForm(ParentCategoryList parents) {
        // The choices are taken from the parent list once, when the form is built.
        this.parentCombo = new JComboBox(parents.toArray());
        this.form.setBorder(BorderFactory.createEtchedBorder());
        this.form.addRow(Preferences.bundleText("bank.1", "parent.catg.txt"), this.parentCombo);
        this.form.addRow(Preferences.bundleText("bank.1", "name.txt"), this.nameField);
        this.setContentPane(this.form);
    }

    public Category createCategory() {
        Category category = new Category();
        // A new category is filled through applyTo, so both ways of getting a category set the
        // same fields.
        this.applyTo(category);
        return category;
    }

    public void applyTo(Category category) {
        // The selected item is cast to Category, so the combo must hold only categories, and the
        // third argument to set is always true here.
        category.set(this.nameField.getText(), (Category)this.parentCombo.getSelectedItem(), true);
    }

    public void setCategory(Category category) {
        // A null category leaves both fields as they were.
        if (category != null) {
            this.nameField.setLimitedText(category.getName());
            this.parentCombo.setSelectedItem(category.getParentCategory());
        }

    }

    /**
     * Checks parent before name, so only the first missing field is reported and focused.
     */
    public boolean validateInput() {
        String message;
        if (this.parentCombo.getSelectedItem() == null) {
            message = Preferences.bundleText("bank.1", "dlg.missing.parent.catg");
            JOptionPane.showMessageDialog(this, message, Preferences.bundleText("bank.1", "dlg.missing.parent.catg.title"), JOptionPane.WARNING_MESSAGE);
            this.parentCombo.requestFocusInWindow();
            return false;
        } else if (this.nameField.getText().equals("")) {
            message = Preferences.bundleText("bank.1", "dlg.missing.name");
            JOptionPane.showMessageDialog(this, message, Preferences.bundleText("bank.1", "dlg.missing.name.title"), JOptionPane.WARNING_MESSAGE);
            this.nameField.requestFocusInWindow();
            return false;
        } else {
            return true;
        }
    }
}
