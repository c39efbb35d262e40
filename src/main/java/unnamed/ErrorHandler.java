package unnamed;

import javax.swing.JOptionPane;

/**
 * Shows errors to the user; a fatal error ends the program once the dialog is closed.
 */
public class ErrorHandler {
    public static void showError(Object source, Preferences properties, Exception e, boolean fatal) {
        showErrorMessage(source, properties, e.toString(), e, "Error", fatal);
    }

    public static void showErrorMessage(Object source, Preferences properties, String message, Exception e, String title, boolean fatal) {
        // The trace is printed before the dialog, so it is kept even when the program then exits.
        e.printStackTrace();
        // With no parent, the dialog is placed on the screen, not over a window.
        JOptionPane.showMessageDialog(null, message, title, JOptionPane.ERROR_MESSAGE);
        if (fatal) {
            // Exit status 1 marks the failure.
            System.exit(1);
        }
    }
}
