/*
 * Swing panel that shows a delimited source file's name and row count and lets the user choose the
 * row range, the column delimiters and the text delimiter for an import. Control changes write
 * into the shared ImportOptions object and then ask the owning DocumentSession to reload its
 * preview, so the preview follows each edit. updateView pulls the file name and row count from the
 * session's source and pushes the current options back into the controls. Row validation depends
 * on it, because rowCount stays zero until updateView has run. Row edits are clamped to the file
 * and to each other. A start row other than 1, or an end row other than the last, adds a warning
 * to the owner's warnings map.
 */
package unnamed;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.IOException;
import java.util.EventObject;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class ImportOptionsPanel
extends PanelBase
{

    private JLabel titleLabel;
    /**
     * Passed in by the constructor and returned by getOptions; the listeners change this object in
     * place.
     */
    private ImportOptions importOptions;
    private JPanel layoutPanel;
    private JLabel fileNameLabel;
    private JLabel fileNameValue;
    private JLabel fileTypeLabel;
    private JLabel fileTypeValue;
    private JLabel rowCountLabel;
    private JLabel rowCountValue;
    /**
     * Row count of the source, cached by updateView and used as the upper clamp by both row
     * validators; it is zero until updateView runs.
     */
    private int rowCount;
    private JLabel startRowLabel;
    private JTextField startRowField;
    private JLabel endRowLabel;
    private JTextField endRowField;
    private JLabel textDelimiterLabel;
    /**
     * Lists the text delimiter characters from ImportOptions; choosing one stores it as the text
     * delimiter and reloads the preview.
     */
    private JComboBox delimiterCombo;
    private Box delimiterBox;
    private JCheckBox commaBox;
    private JCheckBox tabBox;
    private JCheckBox semicolonBox;
    private JCheckBox spaceBox;
    private JLabel otherLabel;
    /**
     * Custom delimiter, option index 4; only the first character of its text is stored.
     */
    private JTextField otherField;
    /**
     * Resource bundle name used when formatting the start and end row warnings.
     */
    public String bundleName;
    /**
     * Shared by the four check boxes and the Other field; the source component's name tells
     * handleOptionEvent which delimiter changed.
     */
    private ActionListener optionListener;
    private FocusListener otherFocusListener;
    private ActionListener delimiterListener;
    /**
     * Each row field gets both an action listener and a focus listener, so pressing Enter and
     * leaving the field both run its validator.
     */
    private ActionListener startRowListener;
    private FocusListener startRowFocusListener;
    private ActionListener endRowListener;
    private FocusListener endRowFocusListener;


    /**
     * Creates the controls and listeners, then takes the options, builds the combo and delimiter
     * box, wires the listeners and lays everything out in one grid added to this panel.
     */
    public ImportOptionsPanel(Document document, ImportOptions options)
    {
        super(document);
        fileNameLabel = new JLabel("File Name:");
        fileNameValue = new JLabel();
        fileTypeLabel = new JLabel("File Type:");
        fileTypeValue = new JLabel("Delimited");
        rowCountLabel = new JLabel("Rows in File:");
        rowCountValue = new JLabel();
        startRowLabel = new JLabel("Start Import at Row:");
        // Row fields are three columns wide and take up to ten digits, so any row count fits.
        startRowField = new LimitedTextField(3, 10, JTextField.LEADING);
        endRowLabel = new JLabel("End Import at Row:");
        endRowField = new LimitedTextField(3, 10, JTextField.LEADING);
        textDelimiterLabel = new JLabel("Text Delimiter:");
        delimiterBox = new Box(BoxLayout.X_AXIS);
        commaBox = new JCheckBox("Comma");
        tabBox = new JCheckBox("Tab");
        semicolonBox = new JCheckBox("Semicolon");
        spaceBox = new JCheckBox("Space");
        otherLabel = new JLabel("Other: ");
        // The Other field; handleOptionEvent keeps only the first character typed here.
        otherField = new LimitedTextField(2, 1, JTextField.CENTER);
        bundleName = "app.10";
        optionListener = new ActionListener() {

            public void actionPerformed(ActionEvent event)
            {
                handleOptionEvent(event);
            }
        };
        otherFocusListener = new FocusAdapter() {

            public void focusLost(FocusEvent event)
            {
                handleOptionEvent(event);
            }
        };
        delimiterListener = new ActionListener() {

            public void actionPerformed(ActionEvent event)
            {
                try
                {
                    // The combo holds Character items, so the selection is unboxed before it is
                    // stored; an IOException from the following preview reload ends the handler
                    // with no further action.
                    importOptions.setTextDelimiter(((Character)delimiterCombo.getSelectedItem()).charValue());
                    ((DocumentSession)owner).reloadPreview();
                }
                catch(IOException e)
                {
                    return;
                }
            }
        };
        startRowListener = new ActionListener() {

            public void actionPerformed(ActionEvent event)
            {
                validateStartRow();
            }
        };
        startRowFocusListener = new FocusAdapter() {

            public void focusLost(FocusEvent event)
            {
                validateStartRow();
            }
        };
        endRowListener = new ActionListener() {

            public void actionPerformed(ActionEvent event)
            {
                validateEndRow();
            }
        };
        endRowFocusListener = new FocusAdapter() {

            public void focusLost(FocusEvent event)
            {
                validateEndRow();
            }
        };
        // importOptions must be set before createDelimiterCombo, which reads the delimiter list
        // from it; the listeners created above read it only when events arrive.
        importOptions = options;
        createDelimiterCombo();
        buildDelimiterBox();
        // Runs after the combo exists, since it registers delimiterListener on it.
        addListeners();
        // The title label is created before buildLayout because the layout adds it to the grid.
        titleLabel = new JLabel(FontUtil.getLabelPrefix() + Preferences.getString(document.getContext(), "file.layout"));
        buildLayout();
        add(layoutPanel);
    }


    /**
     * Copies the session's source details and the current options into the controls and validates
     * both row fields, so a call can rewrite the options, add or remove warnings and reload the
     * preview.
     */
    public void updateView()
    {
        String fileName = ((DocumentSession)owner).getSource().getFileName();
        int length = fileName.length();
        int tailStart;
        // long file names keep their first 12 and at most their last 50 characters
        if(length > 50)
        {
            // The tail never starts before index 15, so it cannot overlap the 12-character head: a
            // 60-character name gives tailStart 15 and shows 12 + 3 + 45 = 60 characters, while an
            // 80-character name gives tailStart 30 and shows 12 + 3 + 50 = 65.
            if(length - 50 >= 15)
                tailStart = length - 50;
            else
                tailStart = 15;
            fileName = fileName.substring(0, 12) + "..." + fileName.substring(tailStart, length);
        }
        fileNameValue.setText(fileName);
        rowCount = ((DocumentSession)owner).getSource().getRowCount();
        rowCountValue.setText(String.valueOf(rowCount));
        startRowField.setText(String.valueOf(importOptions.getStartRow()));
        int endRow = importOptions.getEndRow();
        // An end row of -1 means none has been set yet, so it defaults to the file's last row.
        if(endRow == -1)
        {
            importOptions.setEndRow(rowCount);
            endRow = importOptions.getEndRow();
        }
        endRowField.setText(String.valueOf(endRow));
        // The start row is validated first, so validateEndRow compares against the start value
        // already clamped and written back to its field.
        validateStartRow();
        validateEndRow();
        delimiterCombo.setSelectedItem(new Character(importOptions.getTextDelimiter()));
        updateCheckBoxes();
    }


    /**
     * Mirrors the delimiter flags of ImportOptions: indexes 0 to 3 are the check boxes and index 4
     * the Other field, matching the names set in addListeners. setSelected fires no action event,
     * so this does not loop back into handleOptionEvent.
     */
    private void updateCheckBoxes()
    {
        commaBox.setSelected(importOptions.isDelimiterSelected(0));
        tabBox.setSelected(importOptions.isDelimiterSelected(1));
        semicolonBox.setSelected(importOptions.isDelimiterSelected(2));
        spaceBox.setSelected(importOptions.isDelimiterSelected(3));
        // The Other field shows the stored character only while index 4 is selected and is blank
        // otherwise.
        if(importOptions.isDelimiterSelected(4))
            otherField.setText(String.valueOf(importOptions.getDelimiterChar(4)));
        else
            otherField.setText("");
    }


    /**
     * Lays the controls on a grid of five rows: title, file name, file type with row count, start
     * and end rows, then the delimiter box beside the text delimiter combo. The one constraints
     * object is reused, so a value set for one cell carries into the next until changed, such as
     * gridwidth 1 for the file type row.
     */
    public void buildLayout()
    {
        layoutPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.fill = GridBagConstraints.NONE;
        gridbagconstraints.insets = new Insets(5, 10, 5, 10);
        int row = 0;
        gridbagconstraints.weightx = 1.0D;
        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints.anchor = GridBagConstraints.WEST;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = row;
        // The title spans the rest of the row.
        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
        layoutPanel.add(titleLabel, gridbagconstraints);
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.fill = GridBagConstraints.NONE;
        row++;
        gridbagconstraints.anchor = GridBagConstraints.WEST;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = row;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridheight = 1;
        layoutPanel.add(fileNameLabel, gridbagconstraints);
        gridbagconstraints.anchor = GridBagConstraints.WEST;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = row;
        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
        layoutPanel.add(fileNameValue, gridbagconstraints);
        row++;
        gridbagconstraints.anchor = GridBagConstraints.WEST;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = row;
        gridbagconstraints.gridwidth = 1;
        layoutPanel.add(fileTypeLabel, gridbagconstraints);
        gridbagconstraints.anchor = GridBagConstraints.WEST;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = row;
        layoutPanel.add(fileTypeValue, gridbagconstraints);
        gridbagconstraints.anchor = GridBagConstraints.WEST;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = row;
        layoutPanel.add(rowCountLabel, gridbagconstraints);
        gridbagconstraints.anchor = GridBagConstraints.WEST;
        gridbagconstraints.gridx = 3;
        gridbagconstraints.gridy = row;
        layoutPanel.add(rowCountValue, gridbagconstraints);
        row++;
        gridbagconstraints.anchor = GridBagConstraints.WEST;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = row;
        gridbagconstraints.gridwidth = 1;
        layoutPanel.add(startRowLabel, gridbagconstraints);
        gridbagconstraints.anchor = GridBagConstraints.WEST;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = row;
        layoutPanel.add(startRowField, gridbagconstraints);
        gridbagconstraints.anchor = GridBagConstraints.WEST;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = row;
        gridbagconstraints.gridwidth = 1;
        layoutPanel.add(endRowLabel, gridbagconstraints);
        gridbagconstraints.anchor = GridBagConstraints.WEST;
        gridbagconstraints.gridx = 3;
        gridbagconstraints.gridy = row;
        layoutPanel.add(endRowField, gridbagconstraints);
        row++;
        // The delimiter row uses a 5-pixel left inset; the box spans columns 0 to 3 and its label
        // sits in column 5, so column 4 stays empty.
        gridbagconstraints.insets = new Insets(5, 5, 5, 10);
        gridbagconstraints.anchor = GridBagConstraints.WEST;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = row;
        gridbagconstraints.gridwidth = 4;
        layoutPanel.add(delimiterBox, gridbagconstraints);
        gridbagconstraints.anchor = GridBagConstraints.WEST;
        gridbagconstraints.gridx = 5;
        gridbagconstraints.gridy = row;
        gridbagconstraints.gridwidth = 1;
        layoutPanel.add(textDelimiterLabel, gridbagconstraints);
        gridbagconstraints.anchor = GridBagConstraints.WEST;
        gridbagconstraints.gridx = 6;
        gridbagconstraints.gridy = row;
        layoutPanel.add(delimiterCombo, gridbagconstraints);
        gridbagconstraints.insets = new Insets(5, 10, 5, 10);
    }


    /**
     * Puts the four check boxes in an etched, titled horizontal row separated by 10-pixel struts,
     * ending with the Other label and field.
     */
    private void buildDelimiterBox()
    {
        delimiterBox.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), "Column Delimiters"));
        delimiterBox.add(commaBox);
        delimiterBox.add(Box.createHorizontalStrut(10));
        delimiterBox.add(tabBox);
        delimiterBox.add(Box.createHorizontalStrut(10));
        delimiterBox.add(semicolonBox);
        delimiterBox.add(Box.createHorizontalStrut(10));
        delimiterBox.add(spaceBox);
        delimiterBox.add(Box.createHorizontalStrut(10));
        delimiterBox.add(otherLabel);
        delimiterBox.add(otherField);
    }


    /**
     * Fills the combo from importOptions.getTextDelimiters(), so importOptions must already be
     * set, and pads each entry with spaces when it is drawn.
     */
    private void createDelimiterCombo()
    {
        delimiterCombo = new JComboBox(importOptions.getTextDelimiters());
        delimiterCombo.setRenderer(new DefaultListCellRenderer() {

            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
            {
                super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                if(value instanceof Character)
                {
                    // Three spaces give the blank entry the same character length as a padded
                    // one-character entry such as " , ".
                    char delimiter = ((Character)value).charValue();
                    // the null character stands for "no text delimiter"
                    if(delimiter == '\0')
                        setText("   ");
                    else
                        setText(" " + value + " ");
                }
                return this;
            }
        });
    }


    /**
     * Applies one delimiter change from a check box or the Other field, then reloads the preview.
     * A source whose name is not numeric throws NumberFormatException, which skips both the change
     * and the reload.
     */
    private void handleOptionEvent(EventObject event)
    {
        try
        {
            // the component's name holds the delimiter index
            int index = Integer.parseInt(((Component)event.getSource()).getName());
            if(index == 4)
            {
                String text = ((JTextField)event.getSource()).getText();
                // An emptied Other field clears index 4; otherwise only the first character is
                // kept, so typing "ab" stores 'a'.
                if(text == null || text.length() == 0)
                {
                    importOptions.clearDelimiter(4);
                } else
                {
                    importOptions.setDelimiterChar(4, text.toCharArray()[0]);
                }
            } else
            if(((JCheckBox)event.getSource()).isSelected())
            {
                // The check box's new state decides whether its index is selected or cleared.
                importOptions.selectDelimiter(index);
            } else
            {
                importOptions.clearDelimiter(index);
            }
            // An IOException from the reload is ignored, and the option change made above stays in
            // place.
            try
            {
                ((DocumentSession)owner).reloadPreview();
            }
            catch(IOException e) { }
        }
        catch(NumberFormatException e) { }
    }


    /**
     * Reads the start row, clamps it to 1..rowCount, pulls the end row up if it now lies before
     * the start, stores the start, refreshes its warning and reloads the preview. Start text that
     * is not a number leaves everything unchanged.
     */
    private void validateStartRow()
    {
        try
        {
            int startRow = Integer.parseInt(startRowField.getText());
            // -1 marks an end row that could not be read, which skips the end-row check below.
            int endRow = -1;
            try
            {
                endRow = Integer.parseInt(endRowField.getText());
            }
            catch(NumberFormatException e) { }
            // With rowCount 100, typing 150 gives 100 and typing 0 gives 1; the field is rewritten
            // to show the clamped value.
            if(startRow > rowCount)
            {
                startRow = rowCount;
                startRowField.setText(String.valueOf(startRow));
            } else
            if(startRow < 1)
            {
                startRow = 1;
                startRowField.setText(String.valueOf(startRow));
            }
            // Example: start 60 with end 40 sets the end to 60 in both the options and the field,
            // then updates the end warning for 60.
            if(endRow != -1 && endRow < startRow)
            {
                importOptions.setEndRow(startRow);
                endRowField.setText(String.valueOf(startRow));
                updateEndRowWarning(startRow);
            }
            importOptions.setStartRow(startRow);
            updateStartRowWarning(startRow);
            ((DocumentSession)owner).reloadPreview();
        }
        catch(NumberFormatException e) { }
        catch(IOException e) { }
    }


    /**
     * Reads the end row, clamps it to 1..rowCount and then up to the start row, stores it,
     * refreshes its warning and reloads the preview; end text that is not a number changes
     * nothing.
     */
    private void validateEndRow()
    {
        try
        {
            // The start row is read from its field, not from importOptions, and counts as 1 when
            // it cannot be parsed.
            int startRow = 1;
            try
            {
                startRow = Integer.parseInt(startRowField.getText());
            }
            catch(NumberFormatException e) { }
            int endRow = Integer.parseInt(endRowField.getText());
            if(endRow > rowCount)
            {
                endRow = rowCount;
                endRowField.setText(String.valueOf(endRow));
            } else
            if(endRow < 1)
            {
                endRow = 1;
                endRowField.setText(String.valueOf(endRow));
            }
            // This runs after the range clamp, so the start row wins: with rowCount 100, start 30
            // and end 10, the end becomes 30.
            if(endRow < startRow)
            {
                endRow = startRow;
                endRowField.setText(String.valueOf(endRow));
            }
            importOptions.setEndRow(endRow);
            updateEndRowWarning(endRow);
            ((DocumentSession)owner).reloadPreview();
        }
        catch(NumberFormatException e) { }
        catch(IOException e) { }
    }


    /**
     * Keeps one warnings entry under "warning.sort1.start.row": it is removed at row 1 and
     * otherwise replaced with a message formatted from bundleName with the row number as its
     * argument.
     */
    private void updateStartRowWarning(int startRow)
    {
        if(startRow == 1)
            owner.warnings.remove("warning.sort1.start.row");
        else
            owner.warnings.put("warning.sort1.start.row", owner.getMessages().format(bundleName, "warning.sort1.start.row", new String[] {
                String.valueOf(startRow)
            }));
    }


    /**
     * No warning when the end is unset (-1) or is the last row; with rowCount 100, an end of 80
     * stores a message formatted with "80".
     */
    private void updateEndRowWarning(int endRow)
    {
        if(endRow == -1 || endRow == rowCount)
            owner.warnings.remove("warning.sort2.end.row");
        else
            owner.warnings.put("warning.sort2.end.row", owner.getMessages().format(bundleName, "warning.sort2.end.row", new String[] {
                String.valueOf(endRow)
            }));
    }


    /**
     * Names each delimiter control with its option index, 0 to 4, which handleOptionEvent parses
     * back, and sets each name before adding that control's listener.
     */
    public void addListeners()
    {
        commaBox.setName(String.valueOf(0));
        commaBox.addActionListener(optionListener);
        tabBox.setName(String.valueOf(1));
        tabBox.addActionListener(optionListener);
        semicolonBox.setName(String.valueOf(2));
        semicolonBox.addActionListener(optionListener);
        spaceBox.setName(String.valueOf(3));
        spaceBox.addActionListener(optionListener);
        otherField.setName(String.valueOf(4));
        otherField.addActionListener(optionListener);
        // The Other field applies its value both on Enter and on losing focus.
        otherField.addFocusListener(otherFocusListener);
        delimiterCombo.addActionListener(delimiterListener);
        startRowField.addActionListener(startRowListener);
        startRowField.addFocusListener(startRowFocusListener);
        endRowField.addActionListener(endRowListener);
        endRowField.addFocusListener(endRowFocusListener);
    }

    /**
     * These static accessors let other classes reach this panel's options, combo, owner and
     * handlers through an instance.
     */
    public static ImportOptions getOptions(ImportOptionsPanel panel)
    {
        return panel.importOptions;
    }

    public static void handleOptionEvent(ImportOptionsPanel panel, EventObject event)
    {
        panel.handleOptionEvent(event);
    }

    public static JComboBox getDelimiterCombo(ImportOptionsPanel panel)
    {
        return panel.delimiterCombo;
    }

    public static Document getOwner(ImportOptionsPanel panel)
    {
        return panel.owner;
    }

    /**
     * Runs the start row validator from outside, with the same clamping, option updates and
     * preview reload as the field listeners.
     */
    public static void validateStartRowOf(ImportOptionsPanel panel)
    {
        panel.validateStartRow();
    }

    public static void validateEndRowOf(ImportOptionsPanel panel)
    {
        panel.validateEndRow();
    }
    
}
