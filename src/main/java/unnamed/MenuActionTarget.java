package unnamed;

/**
 * A component that the Edit menu acts on.
 */
public interface MenuActionTarget {
    /**
     * What this component does when the Edit menu acts on it.
     */
    void performAction();
}
