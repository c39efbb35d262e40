/*
 * Implementations display themselves when show is called, with no arguments.
 */
package unnamed;

public interface OnlineShipmentHandler {
    void show();
}
