package com.ibm.itme.console.nextgen.snmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.itme.console.ConsoleFaces;
import com.ibm.itme.usermgmt.repository.SnmpIpmiUserDBImpl;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** P16: SNMPv3 users added, changed and deleted through the SNMP users table's tasks (their REST calls). */
public class SnmpUserTasksTest {

    @BeforeClass
    public static void database() throws Exception {
        System.setProperty("db2.derby.home", Files.createTempDirectory("snmpdb").toString());
        SnmpIpmiUserDBImpl.getInstance().initializeRepository();
    }

    private static IUserInterfaceActivationContext request(String... namesAndValues) {
        final List<Property> data = new ArrayList<Property>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            data.add(new Property(namesAndValues[i], namesAndValues[i + 1]));
        }
        return new IUserInterfaceActivationContext() {
            public List getData() { return data; }
        };
    }

    @Test
    public void userIsAddedChangedAndDeleted() throws Exception {
        new ConsoleFaces();
        SnmpUsersCollection table = new SnmpUsersCollection(new String[0]);
        SnmpAddUserNgenTask add = new SnmpAddUserNgenTask();
        add.setCollection(table);
        add.executeFromRest(request("userName", "snmpp16", "password", "Secret9pw", "authProtocol", "SHA", "privProtChk", "false",
                "access", "Get", "ipAddorHost", "", "chassisSelected", ""));
        assertEquals(1, table.getNodes().size());

        SnmpEditUserNgenTask edit = new SnmpEditUserNgenTask();
        edit.setCollection(table);
        edit.executeFromRest(request("userName", "snmpp16", "contextName", "ctx16", "access", "Set"));
        assertEquals("ctx16", SnmpIpmiUserDBImpl.getInstance().getUser("snmpp16").getContextName());
        assertEquals("set", SnmpIpmiUserDBImpl.getInstance().getUser("snmpp16").getAccessType().toLowerCase());

        // a trap user needs the host the traps go to
        try {
            edit.executeFromRest(request("userName", "snmpp16", "access", "Trap", "ipAddorHost", ""));
            fail();
        } catch (MessageException e) {
            assertEquals("set", SnmpIpmiUserDBImpl.getInstance().getUser("snmpp16").getAccessType().toLowerCase());
        }

        SnmpDeleteUserNgenTask delete = new SnmpDeleteUserNgenTask();
        delete.setCollection(table);
        delete.executeFromRest(request("userName", "snmpp16"));
        assertEquals(0, com.ibm.itme.usermgmt.common.SnmpIpmiUser.getAllUsers().length);
        assertEquals(0, table.getNodes().size());
    }
}
