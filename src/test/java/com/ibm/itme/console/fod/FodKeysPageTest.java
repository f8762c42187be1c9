package com.ibm.itme.console.fod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import com.ibm.usmi.server.ConsoleBrowser;
import com.ibm.itme.console.ITMEHomePageActivator;

/** P18: the FoD keys page lists the appliance's keys; a file that is no valid key is refused and installs nothing. */
public class FodKeysPageTest {

    @Test
    public void pageListsKeysAndRefusesAnInvalidKey() throws Exception {
        String page = new ConsoleBrowser().open("/jsps/displayFodKeys.jsp");
        // the appliance's key table, with the key import task
        assertTrue(page, page.contains("FsmFodKeyCollection") && page.contains("task:com.ibm.itme.console.fod.ImportFodKeyNavTask"));
        int keys = ITMEHomePageActivator.getFodKeyService().getFsmKeys().size();
        File file = File.createTempFile("key", ".key");
        Files.write(file.toPath(), "not a feature key".getBytes("UTF-8"));
        try {
            ITMEHomePageActivator.getFodKeyService().importKey(file);
        } catch (Exception refused) {
            // the key's checks refuse it
        }
        assertEquals(keys, ITMEHomePageActivator.getFodKeyService().getFsmKeys().size());
        assertEquals(keys, new FsmFodKeyCollection().getNodeCount());
    }
}
