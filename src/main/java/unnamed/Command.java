/*
 * Base for commands; init supplies the registry and task, and must run before execute uses them.
 */
package unnamed;

public abstract class Command {
    protected Preferences properties;
    protected Task task;

    public void init(Preferences properties, Task task) {
        this.properties = properties;
        this.task = task;
    }

    public abstract void execute();
}
