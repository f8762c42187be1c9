package com.ibm.itme.console.welcome.apps;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.ValueBinding;

/**
 * Binds a component to a property of an application shown on the applications tab, or to a
 * property of the applications bean itself when no application is given.
 */
public class ApplicationValueBinding extends ValueBinding
{
    private final ApplicationsBean m_bean;
    private final String m_property;
    private final Object m_application;

    public ApplicationValueBinding(ApplicationsBean bean, String property, Object application) {
        m_bean = bean;
        m_property = property;
        m_application = application;
    }

    private Object target() {
        return m_application != null ? m_application : m_bean;
    }

    private PropertyDescriptor descriptor() {
        try {
            for (PropertyDescriptor pd : Introspector.getBeanInfo(target().getClass()).getPropertyDescriptors()) {
                if (pd.getName().equals(m_property)) {
                    return pd;
                }
            }
        } catch (java.beans.IntrospectionException e) {
            throw new EvaluationException(e);
        }
        throw new EvaluationException("No property " + m_property + " in " + target().getClass().getName());
    }

    public Object getValue(FacesContext context) {
        try {
            return descriptor().getReadMethod().invoke(target());
        } catch (ReflectiveOperationException e) {
            throw new EvaluationException(e);
        }
    }

    public void setValue(FacesContext context, Object value) {
        PropertyDescriptor pd = descriptor();
        if (pd.getWriteMethod() == null) {
            throw new EvaluationException("Property " + m_property + " is read-only");
        }
        try {
            pd.getWriteMethod().invoke(target(), value);
        } catch (ReflectiveOperationException e) {
            throw new EvaluationException(e);
        }
    }

    public boolean isReadOnly(FacesContext context) {
        return descriptor().getWriteMethod() == null;
    }

    public Class getType(FacesContext context) {
        return descriptor().getPropertyType();
    }
}
