package unnamed;

/**
 * Registered at start by ReportDefaults; nothing calls it yet.
 */
public class PriorPeriodCodeFactory {
}
