/*
 * Supplies read-only JSF values computed for each application by calling a getter on the
 * applications bean through reflection. The getter name is derived from the property on every
 * getValue and getType call, and the result is never cached. The bean, the property and the
 * application travel in the view state, so the binding works again after a restore.
 */
package com.ibm.itme.console.welcome.apps;

import com.ibm.itme.apps.common.Application;

import java.lang.reflect.Method;

import javax.faces.component.StateHolder;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.ValueBinding;

/**
 * Binds a component of the applications tab to a read-only value the applications bean gives for
 * one application: the property "statusFromApp" reads getStatusFromApp(application). The
 * application may be null for values of the whole tab (lastRefreshDate).
 */
public class ApplicationValueBinding extends ValueBinding implements StateHolder
{
    private ApplicationsBean m_bean;
    private String m_property;
    private Application m_application;
    private boolean m_transient = false;

    /** For the restore of the view's state. */
    public ApplicationValueBinding() {
    }

    public ApplicationValueBinding(ApplicationsBean bean, String property, Application application) {
        m_bean = bean;
        m_property = property;
        m_application = application;
    }

    private Method getter() {
        // For property statusFromApp the name becomes getStatusFromApp; the property must be
        // non-empty, and the getter must be public and take one Application.
        String name = "get" + Character.toUpperCase(m_property.charAt(0)) + m_property.substring(1);
        try {
            return m_bean.getClass().getMethod(name, Application.class);
        } catch (NoSuchMethodException e) {
            throw new EvaluationException("No method " + name + "(Application) in " + m_bean.getClass().getName(), e);
        }
    }

    public Object getValue(FacesContext context) {
        try {
            // An EvaluationException from getter() passes through unchanged; failures of the call
            // itself, including exceptions thrown by the getter, are wrapped.
            return getter().invoke(m_bean, m_application);
        } catch (ReflectiveOperationException e) {
            throw new EvaluationException(e);
        }
    }

    public void setValue(FacesContext context, Object value) {
        throw new EvaluationException("Property " + m_property + " is read-only");
    }

    public boolean isReadOnly(FacesContext context) {
        return true;
    }

    public Class getType(FacesContext context) {
        // Also resolved by reflection, so a missing getter makes getType throw just as getValue
        // does.
        return getter().getReturnType();
    }

    public Object saveState(FacesContext context) {
        // The index order must match restoreState; the transient flag is not kept.
        return new Object[] { m_bean, m_property, m_application };
    }

    public void restoreState(FacesContext context, Object state) {
        Object[] values = (Object[]) state;
        m_bean = (ApplicationsBean) values[0];
        m_property = (String) values[1];
        m_application = (Application) values[2];
    }

    public boolean isTransient() { return m_transient; }

    public void setTransient(boolean transientValue) { m_transient = transientValue; }

    public String getExpressionString() {
        return "#{applicationsBean." + m_property + "}";
    }
}
