package com.ibm.itme.console.utils;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;

import java.lang.reflect.Method;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

/**
 * The GenericMethodBinding class provides a method binding abstraction that is used to 
 * help employ generic beans in faces file expressions.  The binding holds a bean object
 * and invokes a method, looked up by name on the bean's class hierarchy, on that bean.
 * The bean and the transient flag are kept in the saved state of the binding.
 */
public class GenericMethodBinding extends BaseMethodBinding 
{

    /**
     * Copyright notice.
     */
    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM, "
        +
        "\n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - "
        +
        "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    private boolean m_transient;
    
    /**
     * Bean instance on which the method is invoked.
     */
    private Object bean;
    
    /**
     * The method resolved from the method name given at construction.  It is invoked
     * on the bean.
     */
    protected Method methodToInvoke;


    /**
     * Constructor of an empty binding, which the view state restores (restoreState).
     */
    public GenericMethodBinding()
    {
    }

    /**
     * Constructor that only sets the bean.
     * 
     * @param bean the new bean object that will be tied to this instance.
     */
    @Deprecated
	public GenericMethodBinding(Object bean) 
    {
    	this.bean = bean;
    }
    
    /**
     * Constructor for normal method bindings.
     * 
     * @param bean
     * @param method
     */
    public GenericMethodBinding(Object bean, String method) {
    	
    	this.bean = bean;
    	// If no method of that name exists, methodToInvoke stays null and each later invoke fails
    	// inside the try and returns null.
    	this.methodToInvoke = getMethodToInvoke(method, bean.getClass());
    }

    /**
     * Retrieves a method object, if it exists, with the specified method name
     * and class.
     * 
     * @param method name of the method
     * @param clazz origin of the specified generic method binding
     * @return the first declared method with that name in the class or its superclasses, or null
     */
    private Method getMethodToInvoke(String method, Class clazz) {
        Method m = null;

        // getDeclaredMethods includes private methods but not inherited ones, so the superclass
        // chain is walked by recursion. The first match by name wins, so with overloads which one
        // is picked is not fixed.
        Method[] methods = clazz.getDeclaredMethods();

        for (int i = 0; i < methods.length; i++) {

            if (methods[i].getName().equals(method)) {
                m = methods[i];
                break;
            }
        }

        // Look in the superclass if no method was found.
        if (m == null && clazz.getSuperclass() != null) {
            m = getMethodToInvoke(method, clazz.getSuperclass());
        }

        return m;
    }
    
    /**
     * Return the value held in the method binding
     * 
     * @return the bean object
     */
    public Object getBean(){
    	return this.bean;
    }
    
    /**
     * 
     * @see javax.faces.el.MethodBinding#invoke(javax.faces.context.FacesContext, java.lang.Object[])
     */
    public Object invoke(FacesContext context, Object[] parms)
    throws EvaluationException, MethodNotFoundException {
    	
		Object o = null;
		
		// Invoke the method on the bean.
		try {
			// Any failure, including a wrong argument count or an exception from the bean method,
			// is logged and turned into a null result instead of being rethrown.
			// a dialog button hands its binding the click; a method that takes nothing is called without it
			o = methodToInvoke.invoke(bean, methodToInvoke.getParameterTypes().length == 0 ? null : parms);
		} catch (Exception e) {
			ITMEHomePageActivator.log(Level.SEVERE, "Exception in invoke", e);
		} 

		return o;
	}
    
    @Override
    public Object[] saveState(FacesContext ctx)
    {
    	// The bean, the transient flag and the name of the method to invoke.
    	return new Object[] { super.saveState( ctx ), this.bean, this.m_transient,
    			methodToInvoke == null ? null : methodToInvoke.getName() };
    }

    @Override
    public void restoreState(FacesContext ctx, Object obj)
    {
    	Object[] obj2 = (Object[]) obj;
    	super.restoreState( ctx, obj2[0] );
    	this.bean = obj2[1];
    	// Unboxing, so the third element must be a non-null Boolean as written by saveState.
    	this.m_transient = (Boolean) obj2[2];
    	this.methodToInvoke = obj2[3] == null ? null : getMethodToInvoke((String) obj2[3], bean.getClass());
    }

	/**
	 * @return the m_transient
	 */
	public boolean isTransient() {
		return this.m_transient;
	}

	/**
	 * @param tran the m_transient to set
	 */
	public void setTransient( boolean tran ) {
		this.m_transient = tran;
	}

	
}
