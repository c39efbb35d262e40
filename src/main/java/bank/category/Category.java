package bank.category;

/**
 * A category, under a parent category or at the top; shown by its name.
 */
public class Category {
    private String name;
    private Category parentCategory;
    private boolean active;

    /**
     * A null parent puts the category at the top.
     */
    public void set(String name, Category parentCategory, boolean active) {
        this.name = name;
        this.parentCategory = parentCategory;
        this.active = active;
    }

    public String getName() {
        return this.name;
    }

    public Category getParentCategory() {
        return this.parentCategory;
    }

    /**
     * A list shows a category by this text, so it is the name alone.
     */
    public String toString() {
        return this.name;
    }
}
