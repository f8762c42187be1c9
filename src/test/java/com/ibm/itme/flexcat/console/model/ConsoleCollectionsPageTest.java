/*
 * Requests two navigator pages from a console browser and checks the rendered HTML with regular
 * expressions: the settings table pairs MAX_CONCURRENT_DEPLOYMENTS with the preference's current
 * value and masks PASSWORD, and the performance page shows the CPU and overall gauges.
 */
package com.ibm.itme.flexcat.console.model;

import static org.junit.Assert.assertTrue;

import com.ibm.itme.flexcat.server.utils.FSMFlexCatPreferences;
import com.ibm.usmi.server.ConsoleBrowser;

import org.junit.Test;

/** The console's navigator shows the FlexCat global settings and the fuel gauges' data. */
public class ConsoleCollectionsPageTest {

    @Test
    public void settingsAndGaugesPagesShowTheCollections() throws Exception {
        ConsoleBrowser browser = new ConsoleBrowser();
        String page = browser.request("/ibm/console/navigator?collection=FLEXCAT_GLOBAL_SETTINGS", null);
        // The (?s) flag lets .* cross line breaks so the whole page is matched, and \\s* allows
        // any whitespace between the two cells.
        assertTrue(page, page.matches("(?s).*<td>MAX_CONCURRENT_DEPLOYMENTS</td>\\s*<td>"
                + FSMFlexCatPreferences.getFlexCatMaxConcurrentDeployment() + "</td>.*"));
        // The cell must hold asterisks only, so a page showing the stored password fails.
        assertTrue(page, page.matches("(?s).*<td>PASSWORD</td>\\s*<td>\\*+</td>.*"));

        page = browser.request("/ibm/console/navigator?collection=FSM_PERFORMANCE_DATA&parm=action=GET_PERFORMANCE_DATA&parm=id=p23", null);
        assertTrue(page, page.matches("(?s).*<th>CPU_UTILIZATION</th>\\s*<td>\\{.*jsonData=.*"));
        assertTrue(page, page.matches("(?s).*<th>OVERALL_PERFORMANCE</th>\\s*<td>\\{status=.*"));
    }
}
