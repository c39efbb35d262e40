/*
 * Hands the shared SeriesData to the task as its result, lets PieChartView build a chart from it,
 * and opens a new frame on each run, or shows a notice instead when there is nothing to chart.
 */
package unnamed;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.jfree.chart.ChartPanel;

/**
 * Charts the program's imported amounts in a window of its own.
 */
public class PieChartCommand extends Command {
    public void execute() {
        this.task.setResult(((AppContext)this.properties.get("PROP_APPCTX")).data);
        PieChartView view = new PieChartView();
        view.initialize(this.properties, this.task);
        if (!view.hasData()) {
            JOptionPane.showMessageDialog((Component)this.properties.get("PROP_MS_AMS"), "There is no data to chart. Import a delimited file first.", this.task.getTitle(), JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        ChartPanel panel = new ChartPanel(view.createChart());
        // The view's width and height become the panel's preferred size, which pack then uses.
        panel.setPreferredSize(new Dimension(view.getWidth(), view.getHeight()));
        // A plain JFrame only hides when closed, and each run opens another one.
        JFrame frame = new JFrame(this.task.getTitle());
        frame.setContentPane(panel);
        frame.pack();
        frame.setVisible(true);
    }
}
