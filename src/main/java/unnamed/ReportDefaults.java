/*
 * Application class that runs initialisation in its constructor and registers report-related code
 * factories in the preferences. When initialisation throws, it closes the action provider if one
 * exists and shows the failure in an error dialog. An exception leaves the constructor only when
 * showing the formatted message itself fails.
 */
package unnamed;

public final class ReportDefaults extends ReportBase {
    public ReportDefaults(String name) {
        super(name);

        try {
            this.initialize();
        } catch (Exception e) {
            if (actionProvider != null) {
                actionProvider.close();
            }

            // Show the startup failure; the plain error dialog is used when no message text is available
            String key = Preferences.localized("fe27");
            // The two message arguments are the localized ap5 text, which is also the dialog
            // title, and the exception's text.
            String[] args = new String[2];
            args[0] = Preferences.localized("ap5");
            args[1] = e.toString();
            // The message is formatted twice: once here to test for empty text, and again in the
            // branch that shows it.
            if ("".equals(this.preferences.formatMessage("app.0", key, args))) {
                ErrorHandler.showError(this, this.preferences, e, true);
            } else {
                try {
                    String message = this.preferences.formatMessage("app.0", key, args);
                    ErrorHandler.showErrorMessage(this, this.preferences, message, e, Preferences.localized("ap5"), true);
                } catch (Exception reportFailure) {
                    // If showing the formatted message fails, the original startup exception is
                    // wrapped and rethrown, not the reporting failure.
                    throw AppException.wrap("sUE.fld rethrw", e);
                }
            }
        }

    }

    /**
     * Each call stores nine new factory instances, each under its own fixed key.
     */
    public void registerProperties(Preferences properties) {
        properties.put("PROP_AOMDEFCD", new AomDefaultCodeFactory());
        properties.put("PROP_ATMTCHNGXTRFCD", new ActionTypeCodeFactory());
        properties.put("PROP_RPTFCD", new ReportCodeFactory());
        properties.put("PROP_PLNNGRPTFCD", new PlanningReportCodeFactory());
        properties.put("PROP_ADVLNRPTFCD", new AdvancedReportCodeFactory());
        properties.put("PROP_OFSTACFCD", new OffsetCodeFactory());
        properties.put("PROP_PRNTPRVFCD", new PriorPeriodCodeFactory());
        properties.put("PROP_CHRTFCD", new ChartCodeFactory());
        properties.put("PROP_CTGRPTFCD", new CategoryReportCodeFactory());
    }
}
