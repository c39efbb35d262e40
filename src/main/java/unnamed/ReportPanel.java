package unnamed;

import org.jfree.chart.JFreeChart;

/**
 * A report's chart, made from the result of its task. Not a Swing component.
 */
public abstract class ReportPanel {
    protected Preferences preferences;
    protected Task report;

    /**
     * Call before createChart: subclasses read their preferences and the task whose result they
     * chart from these fields.
     */
    public void initialize(Preferences preferences, Task report) {
        this.preferences = preferences;
        this.report = report;
    }

    public abstract void reset();

    public abstract boolean hasData();

    public abstract JFreeChart createChart();

    public abstract int getWidth();

    public abstract int getHeight();
}
