/*
 * Starts with two top-level categories, Income and Expense, created inactive and without a parent;
 * the same list object is the model the main window's category list shows.
 */
package unnamed;

import bank.category.Category;
import bank.category.ParentCategoryList;

/**
 * The program's open data: the category list and the imported amounts.
 */
public class AppContext {
    public ParentCategoryList categories = new ParentCategoryList();
    public SeriesData data = new SeriesData();

    public AppContext() {
        // Income becomes list element 0 and Expense element 1.
        this.addTopCategory("Income");
        this.addTopCategory("Expense");
    }

    private void addTopCategory(String name) {
        Category category = new Category();
        category.set(name, null, false);
        this.categories.addElement(category);
    }
}
