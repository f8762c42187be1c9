/*
 * Builds the audit event recorded when the system password is reset. One lazily created instance
 * supplies fixed values: component category and type, condition RESET/SUCCESSFUL, and severity 4.
 * resetEvent reads those values and attaches one detail labelled from the lazily built type
 * detail. It takes the local FRM's object id as the source and borrows the sender from
 * UserDeleteEventType. The description is a bundle message formatted with the text last passed to
 * setDescription, and because the instance is shared, that text is shared by every later event.
 */
package com.ibm.itme.usermgmt.event;

import com.ibm.itme.common.events.FRMEventType;
import com.ibm.itme.common.events.FRMEventTypeDetail;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.usermgmt.util.UserMgmtStringFetcher;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.events.DefaultEventDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Logger;

/**
 * Event type for a reset of the system password (resetFsmSysPwd). One shared instance is reached
 * through getInstance; resetEvent builds each event from it.
 */
public class PasswordResetEventType extends FRMEventType {

	/**
	 * Id of the single detail resetEvent attaches; getEventTypeDetail registers the same id under
	 * the RESET condition.
	 */
	public static final String EVENT_TYPE_DETAIL_ID = "PasswordResetEventTypeDetailID";
	private static final Logger m_logger = Logger.getLogger("com.ibm.itme.usermgmt");
	private static PasswordResetEventType m_singleton;

	private FRMEventTypeDetail m_typeDetail;
	/**
	 * Null until setDescription is called; it is kept on the shared instance and fed to every
	 * later getDescription.
	 */
	private String detail;

	/**
	 * Synchronized so that callers racing on the first call still share one instance.
	 */
	public static synchronized PasswordResetEventType getInstance() {
		if (m_singleton == null) {
			m_singleton = new PasswordResetEventType();
		}
		return m_singleton;
	}

	/** A password-reset event of the local appliance. */
	public static DefaultEvent resetEvent(Locale locale) {
		PasswordResetEventType type = getInstance();
		List<DefaultEventDetail> details = new ArrayList<DefaultEventDetail>();
		// The detail value is label 0 of the type detail, looked up in the caller's locale.
		details.add(new DefaultEventDetail(EVENT_TYPE_DETAIL_ID, type.getEventTypeDetail().getLabel(0, locale)));
		// The event's source is the appliance's own object in the chassis data model, not the
		// chassis the reset may concern.
		long sourceOID = ITMEDataMgmtPlugin.getChassisDataService().getDataModel().getLocalFRM().getObjectId();
		// Severity comes from getSeverities()[0], which is 4, narrowed to short; the mode value is
		// passed in two argument positions.
		DefaultEvent event = new DefaultEvent(type.getComponentCategory(), type.getComponentType(),
				type.getComponentInstance(), (short) type.getSeverities()[0], type.getMode(), type.getMode(), 0,
				sourceOID, type.getDescription(), null, details, type.getConditionType(), type.getConditionValue());
		event.setSender(UserDeleteEventType.getEventSender());
		m_logger.info("Created Event: " + event);
		return event;
	}

	public void setDescription(String detail) { this.detail = detail; }

	@Override
	public String getDescription() {
		// detail is the sole format argument, so the bundle's PASSWORD_RESET pattern gets the text
		// last set on the shared instance.
		return UserMgmtStringFetcher.getString("PASSWORD_RESET", "com.ibm.itme.usermgmt.mri.UserManagementResources", detail);
	}

	@Override
	public FRMEventTypeDetail getEventTypeDetail() {
		// Built on first use and reused afterwards, so the detail registered below exists once per
		// instance.
		if (m_typeDetail == null) {
			m_typeDetail = new FRMEventTypeDetail();
			m_typeDetail.addEventTypeDetail("RESET", EVENT_TYPE_DETAIL_ID, 9, new String[0]);
		}
		return m_typeDetail;
	}

	@Override public String getDescriptionKey() { return "PASSWORD_RESET"; }
	@Override public String getConditionType() { return "RESET"; }
	@Override public String getConditionTypeLabelKey() { return "RESET"; }
	@Override public String getConditionValue() { return "SUCCESSFUL"; }
	@Override public String getConditionValueLabelKey() { return "SUCCESSFUL"; }
	/**
	 * A single entry; resetEvent reads only index 0.
	 */
	@Override public int[] getSeverities() { return new int[] { 4 }; }
	/**
	 * No bundle is handed to the base type; getDescription loads its text through
	 * UserMgmtStringFetcher instead.
	 */
	@Override public ResourceBundle getResourceBundle() { return null; }
	@Override public String[] getComponentCategory() { return new String[] { "FSM" }; }
	@Override public String getComponentType() { return "PasswordReset"; }
}
