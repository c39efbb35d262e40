package unnamed;

import java.util.TreeMap;

/**
 * An open document of the program, with the warnings its panels put by key (shown in key order).
 */
public class Document {
    /**
     * The keys sort the warnings. A put under an existing key replaces that warning.
     */
    public TreeMap warnings = new TreeMap();
    private AppContext context;
    private Messages messages = new Messages();

    public Document(AppContext context) {
        this.context = context;
    }

    public Messages getMessages() {
        return this.messages;
    }

    public AppContext getContext() {
        return this.context;
    }
}
