/*
 * Backs the chassis security policy page: it reports the appliance's policy level through the
 * security policy service and holds that page's chassis table. SetCMMSecurityPolicyBean reaches
 * the session's instance through getInstance after applying a level, and calls refresh so the
 * table shows the new chassis policies.
 */
package com.ibm.itme.console.securityPolicy.cmmConfig;

import javax.faces.context.FacesContext;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.securityPolicy.data.CMMSecurityPolicyChassisCollection;
import com.ibm.itme.console.utils.BaseFacesBean;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.utils.common.SecurityPolicyData;
import com.ibm.itme.utils.services.ISecurityPolicyService;

/**
 * Backs the chassis security policy page (managed bean "cmmSecurityPolicyBean"): the appliance's
 * current policy level, which the chassis are held to, and the table of chassis policies.
 */
public class CMMSecurityPolicyBean extends BaseFacesBean {

    private static final String CLASS = CMMSecurityPolicyBean.class.getName();

    private CMMSecurityPolicyChassisCollection m_collection;

    /** The session's instance, made by JSF. */
    public static CMMSecurityPolicyBean getInstance() {
        FacesContext context = FacesContext.getCurrentInstance();
        if (context == null) {
            // Outside a faces request there is no instance; callers must handle null.
            return null;
        }
        return (CMMSecurityPolicyBean) context.getApplication().createValueBinding("#{cmmSecurityPolicyBean}").getValue(context);
    }

    public void setCMMSecurityPolicyChassisCollection(CMMSecurityPolicyChassisCollection collection) {
        m_collection = collection;
    }

    public CMMSecurityPolicyChassisCollection getCMMSecurityPolicyChassisCollection() {
        return m_collection;
    }

    /** The appliance's security policy level, in the user's language. */
    public String getCurrentSetting() {
        // Unknown is shown when the service is missing, it has no policy or level, or reading it
        // throws.
        SecurityPolicyData.SecurityPolicyLevel level = SecurityPolicyData.SecurityPolicyLevel.Unknown;
        ISecurityPolicyService service = ITMEDataMgmtPlugin.getSecurityPolicyService();
        try {
            // The policy is fetched again for each test and for the value, so the service is asked
            // up to three times.
            if (service != null && service.getFRMSecurityPolicy() != null && service.getFRMSecurityPolicy().getPolicyLevel() != null) {
                level = service.getFRMSecurityPolicy().getPolicyLevel();
            }
        } catch (Exception e) {
            ITMEHomePageActivator.severe(CLASS, "getCurrentSetting", "Security policy could not be read", e);
        }
        return level.getSecurityPolicyLevelString(getLocale());
    }

    /** Shows the chassis' policies afresh (after a change). */
    public void refresh() {
        // Nothing happens until the page has handed over its collection through the setter.
        if (m_collection != null) {
            m_collection.fireCollectionChanged();
        }
    }
}
