/*
 * Builds a JFreeChart multiple-pie chart from the SeriesData result of a Task, one pie per series,
 * titled from report. initialize must run first to fetch the data. createChart then fills the
 * dataset through createDataset, styles the pie template and picks the size that getWidth and
 * getHeight report. The preferences display mode decides both whether negative values are charted
 * by magnitude and whether labels show values or percentages.
 */
package unnamed;

import java.awt.Color;
import java.text.NumberFormat;
import java.util.ArrayList;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.labels.StandardPieSectionLabelGenerator;
import org.jfree.chart.plot.MultiplePiePlot;
import org.jfree.chart.plot.PieLabelLinkStyle;
import org.jfree.chart.plot.PiePlot;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.ui.RectangleInsets;
import org.jfree.util.TableOrder;
import org.jfree.util.UnitType;

public class PieChartView
extends ReportPanel
{

    /**
     * Set by initialize from the task result; createChart and createDataset read it without a null
     * check, so initialize must come first.
     */
    private SeriesData data;
    /**
     * Size reported by getWidth and getHeight; createChart overwrites both, so these defaults
     * apply only before it runs.
     */
    private int width = 850;
    private int height = 600;


    public void initialize(Preferences properties, Task task)
    {
        super.initialize(properties, task);
        data = (SeriesData)task.getResult();
    }


    public void reset()
    {
    }


    /**
     * True only when initialize has stored data and that data reports values.
     */
    public boolean hasData()
    {
        return data != null && data.hasData();
    }


    public JFreeChart createChart()
    {
        DefaultCategoryDataset dataset = createDataset();
        // Pies are taken by column and createDataset makes each series a column, so each series
        // gets its own pie; the flags turn off the legend and URLs and turn on tooltips.
        JFreeChart chart = ChartFactory.createMultiplePieChart(report.getTitle(),
            dataset, 
            TableOrder.BY_COLUMN, false, true, false);
    
        chart.setBackgroundPaint(Color.white);
        chart.setBorderVisible(false);
        MultiplePiePlot plot = (MultiplePiePlot)chart.getPlot();
        plot.setBackgroundPaint(Color.white);
        // MultiplePiePlot draws each pie from this one template chart, so styling its PiePlot
        // styles all pies.
        JFreeChart pieChart = plot.getPieChart();
        pieChart.setBackgroundPaint(Color.white);
        pieChart.setBorderVisible(false);
        PiePlot piePlot = (PiePlot)pieChart.getPlot();
        piePlot.setNoDataMessage("No data available");
        piePlot.setBackgroundPaint(Color.white);
        piePlot.setOutlineVisible(false);
    
        piePlot.setInsets(new RectangleInsets(UnitType.ABSOLUTE, 1.0D, 1.0D, 1.0D, 1.0D));
        piePlot.setLabelBackgroundPaint(new Color(247, 247, 247));
        piePlot.setLabelLinkPaint(Color.black);
        piePlot.setLabelOutlinePaint(Color.black);
        piePlot.setBaseSectionOutlinePaint(Color.gray);
        piePlot.setLabelGap(0.06D);
        piePlot.setLabelLinkMargin(0.025D);
        piePlot.setMaximumLabelWidth(0.2D);
        piePlot.setInteriorGap(0.025D);
    
        // One series gets 850 by 600; several get 850 by 450, plus 50 when the dataset has 12 or
        // more rows, that is 12 or more distinct slice labels across all series, giving 500.
        if(data.getSeriesCount() == 1)
        {
            width = 850;
            height = 600;
        } else
        {
            width = 850;
            height = 450;
            if(dataset.getRowCount() >= 12)
                height += 50;
        }
    
        // several pies share the space, so their labels get a smaller font
        int fontSizeChange = 0;
        if(data.getSeriesCount() > 1)
            fontSizeChange--;
        if(fontSizeChange != 0)
            piePlot.setLabelFont(FontUtil.resize(piePlot.getLabelFont(), fontSizeChange));
    
        boolean showPercent = false;
        boolean showValue = false;
        // Under "HLnnM" labels add the value, under "HCCdM" they add the percentage, and otherwise
        // they show only the section name.
        if("HLnnM".equals(preferences.getDisplayMode()))
        {
            showPercent = false;
            showValue = true;
        } else
        {
            if("HCCdM".equals(preferences.getDisplayMode()))
            {
                showPercent = true;
                showValue = false;
            } else
            {
                showPercent = false;
                showValue = false;
            }
        }
    
        // In StandardPieSectionLabelGenerator {0} is the section key, {1} its value and {2} its
        // percentage, so the result is "{0} {1}", "{0} ({2})" or plain "{0}".
        String labelFormat = "{0}";
        if(showValue)
            labelFormat = labelFormat + " {1}";
        if(showPercent)
            labelFormat = labelFormat + " ({2})";
        piePlot.setLabelGenerator(new StandardPieSectionLabelGenerator(labelFormat, Preferences.getNumberFormat(), NumberFormat.getPercentInstance()));
    
        piePlot.setLabelLinkStyle(PieLabelLinkStyle.STANDARD);
                    
        return chart;
    }


    /**
     * Builds the dataset with slice labels as rows and series names as columns; a source without
     * data gives an empty dataset.
     */
    private DefaultCategoryDataset createDataset()
    {
        boolean limitSlices = true;
        int maxSlices = 12;
        int otherCount = 0;
        boolean useAbsolute = false;
        // Under "HLnnM" negative values are charted by magnitude; in any other mode values keep
        // their sign.
        if("HLnnM".equals(preferences.getDisplayMode()))
            useAbsolute = true;
        else
            if("HCCdM".equals(preferences.getDisplayMode()))
                useAbsolute = false;
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        if(data.hasData())
        {
            ArrayList seriesNames = data.getSeriesNames();
            for(int j = 0; j < seriesNames.size(); j++)
            {
                double otherTotal = 0.0D;
                String seriesName = (String)seriesNames.get(j);
                ArrayList values = data.getValues(seriesName);
                otherCount = 0;
                // with at least two slices past the limit, the rest are merged into one "other" slice
                if(limitSlices && values.size() >= 2 + maxSlices)
                {
                    // Example: 15 values give otherCount 3, so positions 0 to 11 become slices and
                    // positions 12 to 14 are summed into one slice; 13 values stay under the
                    // threshold of 14 and all show.
                    otherCount = values.size() - maxSlices;
                }
                for(int k = 0; k < values.size(); k++)
                {
                    ChartValue value = (ChartValue)values.get(k);
                    double amount;
                    if(useAbsolute && Preferences.isNegative(value.getValue()))
                        amount = Math.abs(value.getValue());
                    else
                        amount = value.getValue();
                    // Invalid amounts are skipped but still use up their position k, so the split
                    // between named and merged slices goes by position, not by how many slices
                    // were added.
                    if(!Preferences.isValid(amount))
                    {
                        continue;
                    }
                    if(otherCount > 0 && k >= maxSlices)
                    {
                        otherTotal += amount;
                    }
                    else
                    {
                        dataset.addValue(amount, value.getLabel(), seriesName);
                    }
                }
                
                if(otherCount > 0)
                {
                    // The merged slice's label is built from otherCount, the number of positions
                    // past the limit, with Messages.pluralize choosing the noun.
                    dataset.addValue(otherTotal, otherCount + " OTHER " + Messages.pluralize("CATEGORY", "CATEGORIES", otherCount), seriesName);
                }
            

            }
        
            return dataset;
        }
        else
        {
            return dataset;
        }
    }
    
    /**
     * Meaningful after createChart, which sets the size from the series count.
     */
    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }


}
