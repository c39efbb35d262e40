package unnamed;

/**
 * A component that the Edit menu acts on.
 */
public interface d$1 {
    void performAction();
}
