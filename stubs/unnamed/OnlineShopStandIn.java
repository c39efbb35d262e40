/*
 * Stand-in for the online shop service, which is outside this program and not reachable here.
 * It grants nothing: it only says so.
 */
package unnamed;

import javax.swing.JOptionPane;

public class OnlineShopStandIn implements OnlineShipmentHandler {
    public void show() {
        JOptionPane.showMessageDialog(null, "The online shop is not reachable here.", "Online Shop", JOptionPane.INFORMATION_MESSAGE);
    }
}
