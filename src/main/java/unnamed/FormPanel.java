/*
 * Lays out label and field pairs in a GridBagLayout, one pair per grid row, with the field taking
 * any spare width.
 */
package unnamed;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A panel of rows, each a label and its field.
 */
public class FormPanel extends JPanel {
    /**
     * Next free grid row; addRow post-increments it so each call starts a new row.
     */
    private int rows;

    public FormPanel() {
        super(new GridBagLayout());
    }

    public void addRow(String label, Component field) {
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.insets = new Insets(5, 10, 5, 10);
        constraints.anchor = GridBagConstraints.WEST;
        constraints.gridy = this.rows++;
        this.add(new JLabel(label), constraints);
        // Set only after the label is added, so the field alone fills horizontally and gets the
        // extra width.
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0D;
        this.add(field, constraints);
    }
}
