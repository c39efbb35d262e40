/*
 * A label with a running total; add lets several amounts under one label be summed into a single
 * value.
 */
package unnamed;

public class ChartValue {
    private String label;
    private double value;

    public ChartValue(String label, double value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return this.label;
    }

    public double getValue() {
        return this.value;
    }

    public void add(double amount) {
        this.value += amount;
    }
}
