/* Stand-in for the management server console API com.ibm.usmi.console.widgets.navigator.mb.NavControllerBeanBasedMethodBinding: members the project calls, state kept in memory. */
package com.ibm.usmi.console.widgets.navigator.mb;

import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

/** A button action of a navigator dialog that works on the table's selection. */
public abstract class NavControllerBeanBasedMethodBinding extends MethodBinding implements java.io.Serializable {
    private final NavControllerBean m_navControllerBean;
    protected NavControllerBeanBasedMethodBinding(NavControllerBean bean) { m_navControllerBean = bean; }
    public NavControllerBean getNavControllerBean() { return m_navControllerBean; }
    public Class getType(FacesContext context) { return String.class; }
    public Object invoke(FacesContext context, Object[] params) { return invoke(context, params, m_navControllerBean); }
    public abstract Object invoke(FacesContext context, Object[] params, NavControllerBean navController);
}
