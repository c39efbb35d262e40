/*
 * Builds the program on the Swing event thread, passing ReportDefaults the program's name.
 */
package unnamed;

import javax.swing.SwingUtilities;

public class Main {
    public static void main(String[] args) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                new ReportDefaults("Personal Finance");
            }
        });
    }
}
