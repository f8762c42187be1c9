/*
 * Lets a JSF link call a bean action by reflection, with arguments fixed when the link is built.
 * The binding holds the bean, the method name, the application and the container id, and calls the
 * method when the link fires. It also writes those four values into the view state, so a restored
 * view calls the same action with the same arguments.
 */
package com.ibm.itme.console.welcome.apps;

import com.ibm.itme.apps.common.Application;

import javax.faces.component.StateHolder;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodBinding;
import javax.faces.el.MethodNotFoundException;

/**
 * Binds a link of the applications tab to an action of the applications bean
 * (startClicked, stopClicked, restartClicked), called with the application of the
 * link and the id of the container its links belong to.
 */
public class ApplicationMethodBinding extends MethodBinding implements StateHolder
{
    private ApplicationsBean m_bean;
    private String m_method;
    private Application m_application;
    private String m_containerId;
    private boolean m_transient = false;

    /** For the restore of the view's state. */
    public ApplicationMethodBinding() {
    }

    public ApplicationMethodBinding(ApplicationsBean bean, String method, Application application, String containerId) {
        m_bean = bean;
        m_method = method;
        m_application = application;
        m_containerId = containerId;
    }

    public Object invoke(FacesContext context, Object[] params) throws EvaluationException, MethodNotFoundException {
        try {
            // The method is looked up on the bean's runtime class on every call and must be public
            // and take exactly (Application, String); the params the framework passes are ignored.
            return m_bean.getClass().getMethod(m_method, Application.class, String.class).invoke(m_bean, m_application, m_containerId);
        } catch (NoSuchMethodException e) {
            throw new MethodNotFoundException(m_method, e);
        } catch (ReflectiveOperationException e) {
            // Access failures, and exceptions thrown inside the action (which arrive wrapped in
            // InvocationTargetException), become EvaluationException.
            throw new EvaluationException(e);
        }
    }

    public Class getType(FacesContext context) throws MethodNotFoundException {
        return Void.class;
    }

    public Object saveState(FacesContext context) {
        // The transient flag is not saved, so a restored binding always has it false; the order
        // here fixes the indices restoreState reads.
        return new Object[] { m_bean, m_method, m_application, m_containerId };
    }

    public void restoreState(FacesContext context, Object state) {
        Object[] values = (Object[]) state;
        m_bean = (ApplicationsBean) values[0];
        m_method = (String) values[1];
        m_application = (Application) values[2];
        m_containerId = (String) values[3];
    }

    public boolean isTransient() { return m_transient; }

    public void setTransient(boolean transientValue) { m_transient = transientValue; }

    public String getExpressionString() {
        return "#{applicationsBean." + m_method + "}";
    }
}
