/*
 * Shows the online shipment handler stored in the preferences, and does nothing when none is
 * registered.
 */
package unnamed;

import java.awt.event.ActionEvent;

public class OnlineShipmentAction extends BaseAction {
    public void actionPerformed(ActionEvent event) {
        OnlineShipmentHandler handler = (OnlineShipmentHandler)this.properties.get("PROP_ONLNSHP");
        if (handler != null) {
            handler.show();
        }

    }
}
