/* Stand-in for the management server API com.ibm.usmi.kernel.status.DefaultStatusCategory (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.kernel.status;
import java.util.ResourceBundle;
import java.util.Locale;
import java.util.List;
import com.ibm.usmi.services.status.IStatusSet;
import com.ibm.usmi.services.status.IStatusMembershipListener;
import com.ibm.sysmgmt.resource.collection.Property;

public abstract class DefaultStatusCategory implements java.io.Serializable {

private transient List<IStatusSet> m_sets;

/** The status sets of the category, made once by the subclass. */
    protected abstract List<IStatusSet> createStatusSets();

public synchronized List<IStatusSet> getStatusSets() {
        if (m_sets == null) {
            m_sets = createStatusSets();
            for (IStatusSet s : m_sets) {
                if (s instanceof DefaultStatusSet) {
                    ((DefaultStatusSet) s).setCategory((com.ibm.usmi.services.status.IStatusCategory) this);
                }
            }
        }
        return m_sets;
    }

public IStatusSet getStatusSet(String statusSetId) {
        for (IStatusSet s : getStatusSets()) {
            if (s.getStatusID().equals(statusSetId)) {
                return s;
            }
        }
        return null;
    }

public String getCategoryID() {
        return getClass().getName();
    }

protected ResourceBundle getBundle(Locale locale) {
        return null;
    }

public void addListener(IStatusMembershipListener listener) {
        for (IStatusSet s : getStatusSets()) {
            s.addListener(listener);
        }
    }

/** name and description from the category's bundle (key = the category's class simple name + _NAME/_DESCRIPTION). */
    public Property getProperty(String key, Locale locale) {
        ResourceBundle b = getBundle(locale);
        String k = getClass().getSimpleName() + ("description".equalsIgnoreCase(key) ? "_DESCRIPTION" : "_NAME");
        return new Property(key, b != null && b.containsKey(k) ? b.getString(k) : getCategoryID());
    }
}
