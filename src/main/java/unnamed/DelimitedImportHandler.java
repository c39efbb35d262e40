package unnamed;

import java.awt.Component;

import javax.swing.JFileChooser;

/**
 * Asks for a delimited file and, on Import in its window, adds its rows to the program's data.
 */
public class DelimitedImportHandler implements ItemHandler {
    private Preferences properties;

    public void configure(Preferences properties, ItemSource item) {
        this.properties = properties;
    }

    public void handle(Object context) throws Exception {
        // The main window, put under this key at start, owns the chooser and the import window.
        Component owner = (Component)this.properties.get("PROP_MS_AMS");
        JFileChooser chooser = new JFileChooser();
        // Nothing is imported when either the chooser or the import window is cancelled.
        if (chooser.showOpenDialog(owner) == JFileChooser.APPROVE_OPTION) {
            DocumentSession session = new DocumentSession((AppContext)context, chooser.getSelectedFile());
            if (session.showDialog(owner)) {
                session.importRows();
            }
        }
    }
}
