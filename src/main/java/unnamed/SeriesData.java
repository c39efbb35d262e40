package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Amounts by series, in the order the series were first added; each series is a list of
 * ChartValues with distinct labels.
 */
public class SeriesData {
    private LinkedHashMap series = new LinkedHashMap();

    /**
     * A label the series already has gets the amount added to it.
     */
    public void add(String seriesName, String label, double amount) {
        ArrayList values = (ArrayList)this.series.get(seriesName);
        if (values == null) {
            values = new ArrayList();
            this.series.put(seriesName, values);
        }
        // Labels are matched by a linear scan, so adding Food 5 and then Food 7 leaves one value
        // of 12.
        for (int i = 0; i < values.size(); i++) {
            ChartValue value = (ChartValue)values.get(i);
            if (value.getLabel().equals(label)) {
                value.add(amount);
                return;
            }
        }
        values.add(new ChartValue(label, amount));
    }

    /**
     * True once any add ran, even one with a zero amount.
     */
    public boolean hasData() {
        return !this.series.isEmpty();
    }

    public int getSeriesCount() {
        return this.series.size();
    }

    public ArrayList getSeriesNames() {
        return new ArrayList(this.series.keySet());
    }

    /**
     * Null for a series never added; the stored list itself is returned, so changing it changes
     * this data.
     */
    public ArrayList getValues(String seriesName) {
        return (ArrayList)this.series.get(seriesName);
    }
}
