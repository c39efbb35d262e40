/*
 * Holds the delimiter choices, quote character and row range that DocumentSession uses to split
 * rows for preview and import. split walks the row once, tracking whether it is inside quotes, and
 * breaks a field at any selected delimiter found outside them.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Layout of a delimited import. Delimiter slots: 0 comma, 1 tab, 2 semicolon, 3 space, 4 other.
 */
public class ImportOptions {
    /**
     * Slot 4 starts as the null character and unselected; setDelimiterChar fills it in.
     */
    private char[] delimiters = {',', '\t', ';', ' ', '\0'};
    private boolean[] selected = {true, false, false, false, false};
    private char textDelimiter = '"';
    /**
     * Counted from 1; DocumentSession treats anything below 1 as 1.
     */
    private int startRow = 1;
    // -1 imports to the end of the file.
    private int endRow = -1;

    public boolean isDelimiterSelected(int slot) {
        return this.selected[slot];
    }

    public char getDelimiterChar(int slot) {
        return this.delimiters[slot];
    }

    public void selectDelimiter(int slot) {
        this.selected[slot] = true;
    }

    public void clearDelimiter(int slot) {
        this.selected[slot] = false;
    }

    /**
     * Also selects the slot, so setting a custom character turns it on at once.
     */
    public void setDelimiterChar(int slot, char delimiter) {
        this.delimiters[slot] = delimiter;
        this.selected[slot] = true;
    }

    /**
     * The null character stands for no text delimiter.
     */
    public Character[] getTextDelimiters() {
        // A new array on each call, independent of the current textDelimiter.
        return new Character[] {new Character('"'), new Character('\''), new Character('\0')};
    }

    public char getTextDelimiter() {
        return this.textDelimiter;
    }

    public void setTextDelimiter(char textDelimiter) {
        this.textDelimiter = textDelimiter;
    }

    public int getStartRow() {
        return this.startRow;
    }

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    public int getEndRow() {
        return this.endRow;
    }

    public void setEndRow(int endRow) {
        this.endRow = endRow;
    }

    /**
     * Splits a row at the selected delimiters. Between text delimiters a delimiter is kept as text,
     * and a doubled text delimiter stands for one.
     */
    public String[] split(String row) {
        ArrayList fields = new ArrayList();
        StringBuffer field = new StringBuffer();
        boolean quoted = false;
        for (int i = 0; i < row.length(); i++) {
            char c = row.charAt(i);
            // The null character never opens quotes, so choosing it as the text delimiter turns
            // quoting off.
            if (c == this.textDelimiter && c != '\0') {
                // Inside quotes a doubled delimiter gives one literal character: with '"', the
                // text "a""b" yields a"b.
                if (quoted && i + 1 < row.length() && row.charAt(i + 1) == c) {
                    field.append(c);
                    i++;
                } else {
                    // Single quote characters only toggle the state and are left out of the field;
                    // an unclosed quote makes the rest of the row one field.
                    quoted = !quoted;
                }
            } else if (!quoted && this.isDelimiter(c)) {
                // With comma selected, "a,,b" yields three fields: a, an empty one and b.
                fields.add(field.toString());
                field.setLength(0);
            } else {
                field.append(c);
            }
        }
        // The last field is always added, so an empty row gives one empty field and a trailing
        // comma gives a trailing empty field.
        fields.add(field.toString());
        return (String[])fields.toArray(new String[fields.size()]);
    }

    private boolean isDelimiter(char c) {
        for (int i = 0; i < this.delimiters.length; i++) {
            // Only selected slots count, so the null character in unselected slot 4 never splits a
            // row.
            if (this.selected[i] && this.delimiters[i] == c) {
                return true;
            }
        }
        return false;
    }
}
