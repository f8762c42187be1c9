/* Stand-in for the management server API com.ibm.usmi.kernel.events.DefaultEventType (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.kernel.events;
import java.util.ResourceBundle;
import java.util.Locale;
import java.util.List;
import java.util.ArrayList;
import com.ibm.usmi.services.events.IEventTypeDetail;
import com.ibm.usmi.services.events.IEventConditionType;

public class DefaultEventType implements com.ibm.usmi.services.events.IEventType {

public boolean correlateInstance() {
        return false;
    }

public List<IEventConditionType> getConditionTypes() {
        return new ArrayList<IEventConditionType>();
    }

public String getDescription() {
        return getDescription(Locale.getDefault());
    }

public String getDescription(Locale locale) {
        return getComponentType();
    }

public ResourceBundle getResourceBundle() {
        return null;
    }

public ResourceBundle getResourceBundle(Locale locale) {
        return getResourceBundle();
    }

public String getComponentInstance() {
        return null;
    }

public String getComponentInstance(Locale locale) {
        return getComponentInstance();
    }

public String[] getQualifiers(Locale locale) {
        return new String[0];
    }

public String[] getComponentCategory() {
        return new String[0];
    }

public String[] getComponentCategory(Locale locale) {
        return getComponentCategory();
    }

public String getComponentType() {
        return getClass().getSimpleName();
    }

public String getComponentType(Locale locale) {
        return getComponentType();
    }

public IEventTypeDetail getDetails() {
        return null;
    }

public int getMode() {
        return 0;
    }
}
