/*
 * A navigator node that holds fixed system identity values (name, type, serial number and board
 * UUID), a locale and an owning collection. All of these are set once in the constructor and never
 * changed. getProperty maps two property ids onto the name and type, wrapping each in a
 * NavProperty that carries this class's loader and a resource bundle name. Any other id yields
 * null. getTasks always hands back a new empty list.
 */
package com.ibm.itme.console.wizard.usermgmt.data;

import com.ibm.itme.console.model.AbstractItmeCollection;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MockedResourceNode extends NavNodeAdapter {
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
    private static final String CLASS = MockedResourceNode.class
            .getName();
    private String m_systemName;
    private String m_systemType;
    private String m_serialNumber;
    private String m_systemBoardUUID;
    private Locale m_locale;
    private AbstractItmeCollection m_collection;

    public static final String MOCKED_RESOURCE_TYPE = "MOCKED_RESOURCE_NODE";

    public MockedResourceNode(
            AbstractItmeCollection collection,
            INavNodeId nodeId,
            Locale locale,
            String systemName,
            String systemType,
            String serialNumber,
            String systemBoardUUID) {
        // The node id is passed up first, as Java requires, so NavNodeAdapter owns the node's
        // identity; the remaining values are only stored here.
        super(nodeId);
        m_systemName = systemName;
        m_systemType = systemType;
        m_locale = locale;
        m_collection = collection;
        m_serialNumber = serialNumber;
        m_systemBoardUUID = systemBoardUUID;
    } // end ctor

    /**
     * targetContext is ignored, and each call builds a new list, so a caller that adds to it
     * affects no other caller.
     */
    public List getTasks(MockedResourceNode targetContext) {
        return new ArrayList();
    } // end getTasks( ... )

    public String getSystemName() {
        return m_systemName;
    }

    public String getSystemType() {
        return m_systemType;
    }

    public String getSerialNumber() {
        return m_serialNumber;
    }

    public String getSystemBoardUUID() {
        return m_systemBoardUUID;
    }

    @Override
    public INavProperty getProperty(String propId) {
        // Stays null for any id other than the two matched below. A null propId throws
        // NullPointerException at the equals call.
        INavProperty prop = null;
        if (propId.equals("RESOURCE")) {
            prop = new NavProperty(propId, getSystemName(),
                    0,
                    getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        } // end if
        else if (propId
                .equals("CHASSIS_TYPE_COLUMN")) {
            // The chassis type column reads the system type, just as the resource column reads the
            // system name.
            prop = new NavProperty(propId, getSystemType(),
                    0,
                    getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        } // end else if

        return prop;
    } // end getProperty( propId )

    /**
     * Returns the same collection reference given to the constructor, for subclasses to use.
     */
    protected AbstractItmeCollection getCollection() {
        return m_collection;
    }

    protected Locale getLocale() {
        return m_locale;
    }

}
