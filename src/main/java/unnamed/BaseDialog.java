package unnamed;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * A modal dialog with OK and Cancel below whatever content pane the subclass sets; OK closes it
 * only when the input is valid.
 */
public abstract class BaseDialog extends JDialog {
    protected Preferences properties;
    private boolean accepted;

    public BaseDialog(Preferences properties, Frame owner, String title) {
        super(owner, title, true);
        this.properties = properties;
    }

    /**
     * Puts the OK and Cancel row under the given content, so a subclass passes only its form. OK
     * is the default button, so Enter tries to accept.
     */
    public void setContentPane(Container content) {
        JButton ok = new JButton("OK");
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // Invalid input leaves the dialog open and accepted false.
                if (validateInput()) {
                    accepted = true;
                    dispose();
                }
            }
        });
        JButton cancel = new JButton("Cancel");
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // Cancel leaves accepted false.
                dispose();
            }
        });
        JPanel buttons = new JPanel();
        buttons.add(ok);
        buttons.add(cancel);
        JPanel pane = new JPanel(new BorderLayout());
        pane.add(content, BorderLayout.CENTER);
        pane.add(buttons, BorderLayout.SOUTH);
        super.setContentPane(pane);
        this.getRootPane().setDefaultButton(ok);
    }

    /**
     * Shows the dialog until it is closed; true when it was closed with OK.
     */
    public boolean showDialog() {
        // Reset so that a dialog shown again does not report an earlier OK.
        this.accepted = false;
        this.pack();
        this.setLocationRelativeTo(this.getOwner());
        // The dialog is modal, so this blocks until dispose.
        this.setVisible(true);
        return this.accepted;
    }

    public abstract boolean validateInput();
}
