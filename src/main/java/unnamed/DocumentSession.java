package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;

/**
 * A delimited file being imported: its layout options, a preview of the split rows and the
 * warnings, all brought up to date on each option change.
 */
public class DocumentSession extends Document {
    private DelimitedFile source;
    ImportOptionsPanel optionsPanel;
    DefaultTableModel preview = new DefaultTableModel();
    private JTextArea warningText = new JTextArea(2, 40);

    /**
     * The file is read here, so a missing or unreadable file fails before any window is shown.
     */
    public DocumentSession(AppContext context, File file) throws IOException {
        super(context);
        this.source = new DelimitedFile(file);
        this.warningText.setEditable(false);
        this.optionsPanel = new ImportOptionsPanel(this, new ImportOptions());
        this.optionsPanel.updateView();
    }

    public DelimitedFile getSource() {
        return this.source;
    }

    /**
     * Reads the file again and shows its rows, split by the current options, and the warnings.
     */
    public void reloadPreview() throws IOException {
        // Read again, so changes made to the file since opening show in the preview.
        this.source.read();
        ArrayList rows = this.getRows();
        Vector header = new Vector();
        Vector data = new Vector();
        for (int i = 0; i < rows.size(); i++) {
            String[] fields = (String[])rows.get(i);
            // Rows may have different field counts. The header grows to the widest row and is
            // numbered from 1: rows of 2 and 3 fields give columns 1, 2, 3.
            while (header.size() < fields.length) {
                header.add(String.valueOf(header.size() + 1));
            }
            data.add(new Vector(Arrays.asList(fields)));
        }
        this.preview.setDataVector(data, header);
        StringBuffer text = new StringBuffer();
        // Warnings are shown in key order, one per line.
        for (Iterator it = this.warnings.values().iterator(); it.hasNext();) {
            text.append(it.next()).append("\n");
        }
        this.warningText.setText(text.toString());
    }

    /**
     * The rows from the start row to the end row, split.
     */
    public ArrayList getRows() {
        ImportOptions options = ImportOptionsPanel.getOptions(this.optionsPanel);
        // An end of -1, or one past the last row, means the last row: end 50 on a 20-row file
        // reads up to row 20.
        int end = options.getEndRow();
        if (end == -1 || end > this.source.getRowCount()) {
            end = this.source.getRowCount();
        }
        ArrayList rows = new ArrayList();
        // A start below 1 counts as 1. A start past the end gives no rows.
        for (int row = Math.max(options.getStartRow(), 1); row <= end; row++) {
            rows.add(options.split(this.source.getRow(row)));
        }
        return rows;
    }

    /**
     * Adds each row's last field to the series named after the file, under the row's first field.
     * A row whose amount is not a number, such as a header, is skipped.
     */
    public void importRows() {
        ArrayList rows = this.getRows();
        for (int i = 0; i < rows.size(); i++) {
            String[] fields = (String[])rows.get(i);
            try {
                // The last field is the amount, trimmed so that spaces around it still parse. An
                // empty row gives one empty field, which fails here and is skipped.
                double amount = Double.parseDouble(fields[fields.length - 1].trim());
                // The series name is the file name without its folder, so files with the same name
                // in different folders give the same series name.
                this.getContext().data.add(this.source.getFileName(), fields[0].trim(), amount);
            } catch (NumberFormatException e) {
            }
        }
    }

    /**
     * The import window; true when Import was chosen.
     */
    public boolean showDialog(Component owner) {
        JPanel view = new JPanel(new BorderLayout());
        view.add(this.optionsPanel, BorderLayout.NORTH);
        JScrollPane table = new JScrollPane(new JTable(this.preview));
        table.setPreferredSize(new Dimension(600, 250));
        view.add(table, BorderLayout.CENTER);
        view.add(this.warningText, BorderLayout.SOUTH);
        Object[] choices = {"Import", "Cancel"};
        // Index 0 is Import. Closing the window returns -1, which counts as Cancel.
        return JOptionPane.showOptionDialog(owner, view, "Import Delimited File", JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, choices, choices[0]) == 0;
    }
}
