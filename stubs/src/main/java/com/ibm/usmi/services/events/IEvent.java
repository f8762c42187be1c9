/* Stand-in for the management server API com.ibm.usmi.services.events.IEvent (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.events;
import java.util.List;

public interface IEvent {

String getComponentType();

String getConditionType();

String getConditionValue();

List<IEventDetail> getDetails();

String getFamily();

int getFlags();

long getMEID();

String[] getQualifiers();

String getSender();

short getSeverity();

List<String> getTextSubstitutionVariables();
}
