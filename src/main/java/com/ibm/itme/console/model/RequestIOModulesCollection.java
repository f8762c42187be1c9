/*
 * Serves the I/O modules still waiting for access as the rows of the request-access table. It
 * reuses the behaviour of RequestNodesCollection. It overrides getAllNodesNeedingAccess to ask the
 * I/O module access bean instead, and supplies its own collection id and heading.
 */
package com.ibm.itme.console.model;

import com.ibm.itme.console.task.RequestIOModulesAccessBean;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;

/**
 * The I/O modules whose access state is not unlocked, so that access can be requested for them
 * (collection IO_MODULES_COLLECTION of the Request Access to I/O Modules page); the same request
 * access task as for the nodes.
 */
public class RequestIOModulesCollection extends RequestNodesCollection {

    public static final String IO_MODULES_COLLECTION_ID = "IO_MODULES_COLLECTION";

    /** The navigator makes the table with the page's parameters; none are used. */
    public RequestIOModulesCollection(String[] params) {
        // The params array is ignored, so every instance is built the same way.
        super();
    }

    /** The I/O modules the Request Access to I/O Modules page reads. */
    public List<IManageableElement> getAllNodesNeedingAccess() {
        // A new bean is built on every call, so nothing from an earlier read is held in this
        // object.
        return new RequestIOModulesAccessBean().getSNMPlockedIOMs();
    }

    public String getCollectionId() {
        return IO_MODULES_COLLECTION_ID;
    }

    public String getLabel() {
        return ITMEConsoleStringFetcher.getString("IO_MODULES_ACCESS_HEADING", locale);
    }
}
