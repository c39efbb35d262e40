package bank.category;

import javax.swing.DefaultListModel;

/**
 * The program's categories, which are also the parents a category may have.
 */
public class ParentCategoryList extends DefaultListModel {
}
