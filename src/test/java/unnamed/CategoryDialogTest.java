/*
 * Checks that CategoryDialog builds a new Category from the one set into it, and copies another
 * onto an existing one. Both tests use the two categories a fresh AppContext starts with as
 * parents.
 */
package unnamed;

import static org.junit.Assert.*;

import bank.category.Category;

import org.junit.Test;

public class CategoryDialogTest {
    @Test
    public void createsAndEditsACategory() {
        AppContext context = new AppContext();
        Category expense = (Category)context.categories.get(1);
        // The title argument is a prefix; the assert below expects "New " + "Category".
        CategoryDialog dialog = new CategoryDialog(new Preferences(), null, "New ", context.categories);
        assertEquals("New Category", dialog.getTitle());
        Category food = new Category();
        food.set("Food", expense, true);
        dialog.setCategory(food);
        // The new category keeps the name and the same parent object that were set, checked by
        // assertSame.
        Category created = dialog.createCategory();
        assertEquals("Food", created.getName());
        assertSame(expense, created.getParentCategory());

        Category income = (Category)context.categories.get(0);
        Category salary = new Category();
        salary.set("Salary", income, true);
        dialog.setCategory(salary);
        // applyTo overwrites the existing category in place, so both its name and parent switch to
        // the salary values.
        dialog.applyTo(created);
        assertEquals("Salary", created.getName());
        assertSame(income, created.getParentCategory());
        assertTrue(dialog.validateInput());
        dialog.dispose();
    }

    @Test
    public void nameIsCutAtThirtyCharacters() {
        AppContext context = new AppContext();
        CategoryDialog dialog = new CategoryDialog(new Preferences(), null, "", context.categories);
        Category category = new Category();
        category.set("A name that is longer than thirty characters", (Category)context.categories.get(0), true);
        dialog.setCategory(category);
        // An overlong name is expected to come back as the leading text asserted here, not in
        // full.
        assertEquals("A name that is longer than thi", dialog.createCategory().getName());
        dialog.dispose();
    }
}
