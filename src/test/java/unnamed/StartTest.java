/*
 * Builds ReportDefaults and checks what it places in its Preferences: factory entries, the main
 * window, the shop handler and an AppContext. A second test toggles the toolbar through the
 * window's actions.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.swing.JToolBar;

import org.junit.Test;

public class StartTest {
    @Test
    public void startRegistersFactoriesAndRegistryEntries() {
        ReportDefaults report = new ReportDefaults("Test");
        try {
            Preferences prefs = report.preferences;
            // Each key must map to some non-null object; only presence is checked, not type.
            String[] keys = {"PROP_AOMDEFCD", "PROP_ATMTCHNGXTRFCD", "PROP_RPTFCD", "PROP_PLNNGRPTFCD", "PROP_ADVLNRPTFCD", "PROP_OFSTACFCD", "PROP_PRNTPRVFCD", "PROP_CHRTFCD", "PROP_CTGRPTFCD"};
            for (int i = 0; i < keys.length; i++) {
                assertNotNull(keys[i], prefs.get(keys[i]));
            }
            // The action provider is stored under PROP_MS_AMS and is a MainWindow titled with the
            // name given to ReportDefaults.
            assertSame(report.actionProvider, prefs.get("PROP_MS_AMS"));
            assertEquals("Test", ((MainWindow)prefs.get("PROP_MS_AMS")).getTitle());
            assertTrue(prefs.get("PROP_ONLNSHP") instanceof OnlineShipmentHandler);
            // A fresh AppContext starts with two categories, the same ones CategoryDialogTest uses
            // as parents.
            assertEquals(2, ((AppContext)prefs.get("PROP_APPCTX")).categories.size());
        } finally {
            // Closing in finally keeps the window from outliving a failed assertion.
            report.actionProvider.close();
        }
    }

    @Test
    public void toolbarActionHidesAndShowsTheToolbar() {
        ReportDefaults report = new ReportDefaults("Test");
        try {
            // The main window serves as ToolBarProvider; the toolbar starts visible and each
            // "Toolbar" action flips it.
            JToolBar toolBar = ((ToolBarProvider)report.preferences.get("PROP_MS_AMS")).getToolBar();
            assertTrue(toolBar.isVisible());
            report.actionProvider.findAction("Toolbar").actionPerformed(null);
            assertFalse(toolBar.isVisible());
            report.actionProvider.findAction("Toolbar").actionPerformed(null);
            assertTrue(toolBar.isVisible());
        } finally {
            report.actionProvider.close();
        }
    }
}
