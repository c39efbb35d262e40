/*
 * Swing action that, each time it fires, asks its task for a new command, initialises it with the
 * preferences and the task, and then executes it.
 */
package unnamed;

import java.awt.event.ActionEvent;

public class CommandAction extends BaseAction {
    private Task command;

    public CommandAction(Preferences properties, Task command) {
        super(properties);
        this.command = command;
    }

    public void actionPerformed(ActionEvent event) {
        Command instance = (Command)this.command.createCommand();
        instance.init(this.properties, this.command);
        instance.execute();
    }
}
