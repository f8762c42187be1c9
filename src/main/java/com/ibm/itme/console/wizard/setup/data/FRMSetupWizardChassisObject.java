/*
 * Turns a chassis' status, read once when the object is made, into the values a progress table row
 * needs, stored in a map under fixed keys that the getters read back. A manage counts as
 * successful unless the status is ERROR or the state is UNMANAGED, and only a failed row takes a
 * message from the last recorded exception.
 */
package com.ibm.itme.console.wizard.setup.data;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;

public class FRMSetupWizardChassisObject {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();

    /**
     * The end of the setup wizard's manage of the chassis, as its progress table shows it: the status, the
     * reason a refused manage gives, and a link to the retry when the module refused a wrong or expired password.
     */
    public FRMSetupWizardChassisObject(Chassis chassis) {
        ChassisStatus status = chassis.getStatus();
        boolean ok = status.getStatus() != ChassisStatus.Status.ERROR && status.getState() != ChassisStatus.State.UNMANAGED;
        java.util.List<FRMDataMgmtException> errors = status.getExceptions();
        // Only the last exception is used; a success, or a failure with no exceptions, gives no
        // error, so the key and the message are both empty.
        FRMDataMgmtException error = ok || errors == null || errors.isEmpty() ? null : errors.get(errors.size() - 1);
        String key = error == null ? "" : error.getBundleKey();
        m_values.put("Chassis", chassis);
        m_values.put("OperationSuccessful", ok);
        m_values.put("StatusText", status.getStatus().getStatusString(ITMEConsoleUtils.getLocale()));
        // 1 for success and 5 for failure; getStatusKey returns 6 if the key is missing.
        m_values.put("StatusKey", ok ? 1 : 5);
        // An expired-password key gets the bundle's password-expired text in place of the
        // exception's own message.
        m_values.put("StatusMessage", key.equals("REQUEST_ACCESS_FAILURE_EXPIRED_PASSSWORD")
                ? ITMEConsoleStringFetcher.getString("FRM_UNLOCK_CHASSIS_PASSWORD_EXPIRED", ITMEConsoleUtils.getLocale())
                : error == null ? "" : error.getLocalizedMessage(ITMEConsoleUtils.getLocale()));
        // The retry link shows only for the not-authorized and expired-password keys; with no
        // error the key is "" and both tests are false.
        m_values.put("TaskLink", key.equals("NOT_AUTHORIZED") || key.equals("REQUEST_ACCESS_FAILURE_EXPIRED_PASSSWORD"));
    }

    @SuppressWarnings("unchecked")
    public Chassis getChassis() { return (Chassis) m_values.get("Chassis"); }
    @SuppressWarnings("unchecked")
    public boolean containsTaskLink() { return Boolean.TRUE.equals(m_values.get("TaskLink")); }
    @SuppressWarnings("unchecked")
    public String getStatusText() { return (String) m_values.get("StatusText"); }
    @SuppressWarnings("unchecked")
    public int getStatusKey() { Object v = m_values.get("StatusKey"); return v == null ? 6 : (Integer) v; }
    @SuppressWarnings("unchecked")
    public String getStatusMessage() { return (String) m_values.get("StatusMessage"); }
    @SuppressWarnings("unchecked")
    public boolean isOperationSuccessful() { Object v = m_values.get("OperationSuccessful"); return v == null ? false : (Boolean) v; }
}
