/*
 * Runs PieChartCommand through CommandAction and inspects the resulting window and
 * MultiplePiePlot, then checks how PieChartView labels slices in each display mode.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.Frame;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.MultiplePiePlot;
import org.jfree.chart.plot.PiePlot;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DatasetUtilities;
import org.junit.Test;

public class PieChartViewTest {
    @Test
    public void reportCommandShowsOnePiePerSeriesWithOtherCategories() {
        Preferences prefs = new Preferences();
        AppContext context = new AppContext();
        // The command finds its data through the AppContext stored under this key.
        prefs.put("PROP_APPCTX", context);
        // bank.csv gets Label0 to Label13 with amounts 10 to 23; the two Food entries in cash.csv
        // merge to 12 in SeriesData.add.
        for (int i = 0; i < 14; i++) {
            context.data.add("bank.csv", "Label" + i, 10 + i);
        }
        context.data.add("cash.csv", "Food", 5);
        context.data.add("cash.csv", "Food", 7);
        new CommandAction(prefs, new Task("Spending", PieChartCommand.class)).actionPerformed(null);

        // The newest frame is taken as the report window; its content pane is expected to be an
        // 850 by 500 ChartPanel.
        Frame[] frames = Frame.getFrames();
        Frame frame = frames[frames.length - 1];
        assertEquals("Spending", frame.getTitle());
        ChartPanel panel = (ChartPanel)((javax.swing.JFrame)frame).getContentPane();
        assertEquals(850, panel.getPreferredSize().width);
        assertEquals(500, panel.getPreferredSize().height);
        CategoryDataset dataset = ((MultiplePiePlot)panel.getChart().getPlot()).getDataset();
        // Two columns, one per series. Label11 keeps its own slice at 21, while Label12 and
        // Label13 fold into "2 OTHER CATEGORIES" worth 22 + 23 = 45.
        assertEquals(2, dataset.getColumnCount());
        assertEquals(21.0D, dataset.getValue("Label11", "bank.csv").doubleValue(), 0.0D);
        assertEquals(-1, dataset.getRowIndex("Label12"));
        assertEquals(22 + 23, dataset.getValue("2 OTHER CATEGORIES", "bank.csv").doubleValue(), 0.0D);
        assertEquals(12.0D, dataset.getValue("Food", "cash.csv").doubleValue(), 0.0D);
        frame.dispose();
    }

    @Test
    public void labelsFollowTheDisplayMode() {
        // In these modes the -50 refund shows as 50 and as 0%, and Rent as 1,200 and 100%; any
        // other mode gives names only.
        assertEquals("Rent 1,200 | Refund 50", labels("HLnnM"));
        assertEquals("Rent (100%) | Refund (0%)", labels("HCCdM"));
        assertEquals("Rent | Refund", labels("other"));
    }

    private String labels(String mode) {
        // The property is cleared right after the Preferences is made, so the mode must be taken
        // while it is constructed.
        System.setProperty("display.mode", mode);
        Preferences prefs = new Preferences();
        System.clearProperty("display.mode");
        SeriesData data = new SeriesData();
        data.add("bank.csv", "Rent", 1200);
        data.add("bank.csv", "Refund", -50);
        Task task = new Task("Spending", PieChartCommand.class);
        task.setResult(data);
        PieChartView view = new PieChartView();
        view.initialize(prefs, task);
        JFreeChart chart = view.createChart();
        DefaultCategoryDataset dataset = (DefaultCategoryDataset)((MultiplePiePlot)chart.getPlot()).getDataset();
        PiePlot piePlot = (PiePlot)((MultiplePiePlot)chart.getPlot()).getPieChart().getPlot();
        // The label generator works on a single pie, so the bank.csv column is pulled out of the
        // category dataset first.
        org.jfree.data.general.PieDataset pie = DatasetUtilities.createPieDatasetForColumn(dataset, "bank.csv");
        return piePlot.getLabelGenerator().generateSectionLabel(pie, "Rent") + " | " + piePlot.getLabelGenerator().generateSectionLabel(pie, "Refund");
    }
}
