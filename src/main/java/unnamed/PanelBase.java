/*
 * Panel base keeping the Document it belongs to for subclasses.
 */
package unnamed;

import javax.swing.JPanel;

public class PanelBase extends JPanel {
    protected Document owner;

    public PanelBase(Document owner) {
        this.owner = owner;
    }
}
