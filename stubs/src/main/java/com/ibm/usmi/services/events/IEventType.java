/* Stand-in for the management server API com.ibm.usmi.services.events.IEventType (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.events;
import java.util.Locale;
import java.util.List;

public interface IEventType {

String getComponentType();

String[] getComponentCategory();

String getDescription(Locale locale);

List<IEventConditionType> getConditionTypes();
}
