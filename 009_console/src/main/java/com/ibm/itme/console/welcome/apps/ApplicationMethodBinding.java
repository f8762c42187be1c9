package com.ibm.itme.console.welcome.apps;

import com.ibm.itme.apps.common.Application;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodBinding;
import javax.faces.el.MethodNotFoundException;

/**
 * Binds a link of the applications tab to an action of the applications bean
 * (startClicked, stopClicked, restartClicked), called with the application of the
 * link and the id of the container its links belong to.
 */
public class ApplicationMethodBinding extends MethodBinding
{
    private final ApplicationsBean m_bean;
    private final String m_method;
    private final Application m_application;
    private final String m_containerId;

    public ApplicationMethodBinding(ApplicationsBean bean, String method, Application application, String containerId) {
        m_bean = bean;
        m_method = method;
        m_application = application;
        m_containerId = containerId;
    }

    public Object invoke(FacesContext context, Object[] params) throws EvaluationException, MethodNotFoundException {
        try {
            return m_bean.getClass().getMethod(m_method, Application.class, String.class).invoke(m_bean, m_application, m_containerId);
        } catch (NoSuchMethodException e) {
            throw new MethodNotFoundException(m_method, e);
        } catch (ReflectiveOperationException e) {
            throw new EvaluationException(e);
        }
    }

    public Class getType(FacesContext context) throws MethodNotFoundException {
        return Void.class;
    }

    public String getExpressionString() {
        return "#{applicationsBean." + m_method + "}";
    }
}
