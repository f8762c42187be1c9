package com.ibm.itme.console.rsyslog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavCollectionRegistry;
import com.ibm.usmi.server.Launcher;

/** P17: the add and edit dialogs' bean changes the appliance's remote syslog servers, which the page's table lists. */
public class RSyslogConfigurationTest {

    private static String listed(String address) throws Exception {
        INavCollection table = NavCollectionRegistry.getCollection(RSyslogServerCollection.COLLECTION_ID, new String[0]);
        for (INavNode node : table.getNodes()) {
            SyslogServer server = ((SyslogServerNode) node).getSyslogServer();
            if (server.getSyslogServerAddress().equals(address)) {
                return server.getProtocol();
            }
        }
        return null;
    }

    @Test
    public void addThenEditAServer() throws Exception {
        Launcher.startServer();
        RSyslogConfigurationBean bean = new RSyslogConfigurationBean();
        bean.initialize(null);
        bean.setServerAddress("logs.example.org");
        bean.setProtocol("udp");
        bean.processDialogValues();
        assertEquals("udp", listed("logs.example.org"));

        bean.initialize(new SyslogServer("logs.example.org", "udp", false));
        bean.setProtocol("tcp");
        bean.processDialogValues();
        assertEquals("tcp", listed("logs.example.org"));

        // a second add of the same server is refused by the appliance and leaves one entry
        bean.initialize(null);
        bean.setServerAddress("logs.example.org");
        bean.processDialogValues();
        assertTrue(RSyslogManager.getInstance().removeSyslogServer(new SyslogServer("logs.example.org", "tcp", false)));
        assertEquals(null, listed("logs.example.org"));
    }
}
