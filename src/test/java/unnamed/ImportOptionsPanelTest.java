/*
 * Drives ImportOptionsPanel through a DocumentSession built from a temporary CSV, checking row
 * clamping, warnings, the preview table, delimiter changes and the rows that reach context.data. A
 * separate test covers text splitting in ImportOptions alone.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileWriter;

import javax.swing.JCheckBox;

import org.junit.Test;

public class ImportOptionsPanelTest {
    @Test
    public void panelClampsRowsWarnsAndResplitsThePreview() throws Exception {
        // One header plus rows 1 to 19 gives 20 lines; each row holds a semicolon that only counts
        // once semicolon splitting is on.
        File file = File.createTempFile("amounts", ".csv");
        file.deleteOnExit();
        FileWriter writer = new FileWriter(file);
        writer.write("Label,Amount\n");
        for (int i = 1; i < 20; i++) {
            writer.write("Item" + i + ";x," + i + "\n");
        }
        writer.close();
        AppContext context = new AppContext();
        DocumentSession session = new DocumentSession(context, file);
        ImportOptionsPanel panel = session.optionsPanel;
        ImportOptions options = ImportOptionsPanel.getOptions(panel);
        // The end row defaults to the last line, 20, and with only commas in use each preview row
        // has 2 columns.
        assertEquals(20, options.getEndRow());
        assertTrue(session.warnings.isEmpty());
        assertEquals(20, session.preview.getRowCount());
        assertEquals(2, session.preview.getColumnCount());

        // A start row past the end row is expected to be pulled back to 20 on updateView, with a
        // warning, leaving a one-row preview.
        options.setStartRow(25);
        panel.updateView();
        assertEquals(20, options.getStartRow());
        assertEquals("The rows before row 20 will not be imported.", session.warnings.get("warning.sort1.start.row"));
        assertEquals(1, session.preview.getRowCount());

        options.setStartRow(2);
        panel.updateView();
        // The checkbox name "2" selects which delimiter option the panel switches on; here it adds
        // the semicolon.
        JCheckBox semicolon = new JCheckBox();
        semicolon.setName("2");
        semicolon.setSelected(true);
        ImportOptionsPanel.handleOptionEvent(panel, new ActionEvent(semicolon, 0, ""));
        // From row 2, "Item1;x,1" now splits into Item1, x and 1, so column 1 of the first preview
        // row is "x".
        assertEquals(3, session.preview.getColumnCount());
        assertEquals("x", session.preview.getValueAt(0, 1));

        // Rows 2 to 20 are imported as 19 values under a series named after the file; each label
        // is distinct, so none merge.
        session.importRows();
        assertEquals(file.getName(), context.data.getSeriesNames().get(0));
        assertEquals(19, context.data.getValues(file.getName()).size());
    }

    @Test
    public void rowFieldsHoldRowCountsAboveNineHundredNinetyNine() throws Exception {
        File file = File.createTempFile("long", ".csv");
        file.deleteOnExit();
        FileWriter writer = new FileWriter(file);
        for (int i = 1; i <= 1200; i++) {
            writer.write("Item" + i + "," + i + "\n");
        }
        writer.close();
        DocumentSession session = new DocumentSession(new AppContext(), file);
        // With 1200 lines and no header, end row and preview both reach 1200 with no warning.
        assertEquals(1200, ImportOptionsPanel.getOptions(session.optionsPanel).getEndRow());
        assertEquals(1200, session.preview.getRowCount());
        assertTrue(session.warnings.isEmpty());
    }

    @Test
    public void splitKeepsDelimitersBetweenTextDelimiters() {
        // By default the text delimiter is a double quote: commas inside quotes stay, a doubled
        // quote becomes one, and a trailing comma gives an empty last field.
        ImportOptions options = new ImportOptions();
        assertArrayEquals(new String[] {"a,b", "say \"hi\"", ""}, options.split("\"a,b\",\"say \"\"hi\"\"\","));
        // With the text delimiter set to '\0' the quotes are kept as plain characters and the
        // comma splits.
        options.setTextDelimiter('\0');
        assertArrayEquals(new String[] {"\"a", "b\""}, options.split("\"a,b\""));
        // After clearing slot 0 the comma no longer splits; slot 4 holds the custom '|' delimiter.
        options.clearDelimiter(0);
        options.setDelimiterChar(4, '|');
        assertArrayEquals(new String[] {"a,b", "c"}, options.split("a,b|c"));
    }
}
