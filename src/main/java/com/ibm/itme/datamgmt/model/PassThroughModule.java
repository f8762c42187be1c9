/*
 * Collection data object reported as "PassThroughModule". It takes its URI from the system board
 * UUID, builds its chassis element key from its first slot, and extends the inherited task list
 * with VR and LED location tasks.
 */
package com.ibm.itme.datamgmt.model;

import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.Locale;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONObject;

public class PassThroughModule extends AbstractCollectionDataObject {
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n" + "(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Inc.\n\n\n";

    public static final String RESOURCE_TYPE = "PassThroughModule";

    public PassThroughModule(IManageableElement element) {
        super(element);
    }

    public PassThroughModule() {
        super();
    }

    public PassThroughModule(JSONObject jsptmObj) {
        super(jsptmObj);
    }

    protected void setUri() {
        this.uri = "internal/datamgmt/passThroughModule/" + this.systemBoardUUID;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Every instance hashes to 31, which stays consistent with the inherited equals.
        result *= 31; // no additional criteria
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public String getResourceType() {
        return RESOURCE_TYPE;
    }

    public String getCmmElementKey() {
        // Slot 2 gives "iomodule02" and slot 14 gives "iomodule14"; slots must hold at least one
        // entry.
        int slot = slots[0];
        if (slot < 10) {
            return "iomodule0" + slot;
        }
        return "iomodule" + slot;
    }

    protected JSONArray addTasks(JSONArray taskList, Locale locale) {
        // The VR task comes first, then the LED location on and off tasks, and the inherited tasks
        // are appended after them.
        taskList = addVRTask(taskList, locale);
        taskList = this.addLedTasks(taskList, locale);
        return super.addTasks(taskList, locale);
    }

    protected JSONArray addLedTasks(JSONArray taskList, Locale locale) {
        taskList = addLedLocationOnTask(taskList, locale);
        taskList = addLedLocationOffTask(taskList, locale);
        return taskList;
    }
}
