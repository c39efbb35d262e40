/*
 * The limit is enforced in the document model, so typed text, pasted text and setText are all cut
 * to it.
 */
package unnamed;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text field that takes no more characters than its limit; longer text is cut.
 */
public class LimitedTextField extends JTextField {
    private int maxLength;

    public LimitedTextField(int columns) {
        // This form uses the column count as the character limit.
        this(columns, columns, JTextField.LEADING);
    }

    public LimitedTextField(int columns, int maxLength, int alignment) {
        super(columns);
        this.maxLength = maxLength;
        this.setHorizontalAlignment(alignment);
        this.setDocument(new PlainDocument() {
            public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException {
                // Room left before this insert: with a limit of 5 and "abc" present, pasting
                // "defgh" inserts only "de".
                int room = LimitedTextField.this.maxLength - this.getLength();
                if (text != null && text.length() > room) {
                    // Math.max keeps a negative room from becoming a negative substring end.
                    text = text.substring(0, Math.max(room, 0));
                }
                // Null text passes through to PlainDocument unchanged.
                super.insertString(offset, text, attributes);
            }
        });
    }

    /**
     * setText replaces the content through the same document, so longer text is truncated here
     * too.
     */
    public void setLimitedText(String text) {
        this.setText(text);
    }
}
