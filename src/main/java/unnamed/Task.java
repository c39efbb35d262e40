package unnamed;

/**
 * Work the program runs through a fresh Command each time; the command may leave a result.
 */
public class Task {
    private String title;
    private Class commandClass;
    private Object result;

    public Task(String title, Class commandClass) {
        this.title = title;
        this.commandClass = commandClass;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Each call builds a new instance through the no-argument constructor; any failure is wrapped
     * with key task.create and thrown.
     */
    public Object createCommand() {
        try {
            return this.commandClass.newInstance();
        } catch (Exception e) {
            throw AppException.wrap("task.create", e);
        }
    }

    public Object getResult() {
        return this.result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
