/*
 * Represents one named setting as a navigator node whose table row shows a localized label and the
 * current value. The node id combines the fixed type "FLEXCAT_SETTING" with the setting id, so
 * setting ids must be unique within the table. The label is looked up with the id as the message
 * key and falls back to the raw id when no message exists.
 */
package com.ibm.itme.flexcat.console.model;

import com.ibm.itme.flexcat.mri.ConsoleStringFetcher;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavProperty;

import java.util.ArrayList;
import java.util.List;

/** A row of the FlexCat global settings table: the setting's id (label from ConsoleMRI) and value. */
public class SettingNode extends NavNodeAdapter {

    private final String id;
    private String value;

    public SettingNode(String id, String value) {
        super(new NavNodeId("FLEXCAT_SETTING", id));
        this.id = id;
        this.value = value;
    }

    public String getID() {
        return id;
    }

    /**
     * The getter and setter share the node's monitor, so a value set on one thread is seen by the
     * next reader on another.
     */
    public synchronized String getValue() {
        return value;
    }

    public synchronized void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getLabel() {
        return ConsoleStringFetcher.getString(id, ConsoleStringFetcher.getLocale(), id);
    }

    /** SETTING_ID and SETTING_VALUE, the columns of SettingsCollection; the password is not shown. */
    @Override
    public List<INavProperty> getProperties() throws NavException {
        List<INavProperty> props = new ArrayList<INavProperty>(2);
        props.add(new NavProperty("SETTING_ID", getLabel(), 0, getLabel()));
        // Only the displayed value is replaced by asterisks; getValue still returns the real
        // value.
        props.add(new NavProperty("SETTING_VALUE", "PASSWORD".equals(id) ? "********" : getValue(), 0, null));
        return props;
    }
}
