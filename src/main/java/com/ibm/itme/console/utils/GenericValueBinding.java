package com.ibm.itme.console.utils;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.usmi.console.faces.binding.BaseValueBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;

import javax.faces.context.FacesContext;

/**
 * A generic value binding to handle things like trivial setters and getters.
 */
public class GenericValueBinding extends BaseValueBinding
{
    static final String      COPYRIGHT =
       "\n\nLicensed Materials - Property of Acme Corp, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n\n";
    
    /**
     * The wrapped bean.
     */
    private Object           bean;
    
    /**
     * The getter method.
     */
    private Method           getterMethod = null;
    
    /**
     * The setter method.
     */
    private Method           setterMethod = null;
    
    
    /**
     * Creates an empty binding, which the view state restores (restoreState).
     */
    public GenericValueBinding()
    {
    }

    /**
     * Creates a new binding for a top level bean.
     * 
     * @param beanToWrap
     *            is the bean.
     */
    @Deprecated
    public GenericValueBinding(Object beanToWrap)
    {
    	bean = beanToWrap;
    }

    /**
     * Creates a new binding for a top level bean and get the method name to execute.
     * 
     * @param beanToWrap
     *            is the bean.
     * @param methodName
     *            Method name to invoke.            
     */
	public GenericValueBinding(Object beanToWrap, String methodName) {
		// Defaults to a "get" accessor rather than "is".
		this(beanToWrap, methodName, false);
	}

    /**
     * Creates a new binding for a top level bean and get the method name to execute.
     * 
     * @param beanToWrap
     *            is the bean.
     * @param methodName
     *            Method name to invoke.            
     * @param isBooleanValue
     *            use "is" instead of "get" for boolean values.
     */
	public GenericValueBinding(Object beanToWrap, String methodName, boolean isBooleanValue) {
		bean = beanToWrap;
		// The first letter is upper-cased to form bean-style accessor names, e.g. "name" gives
		// getName/setName, or isName when isBooleanValue is true. An empty methodName throws here,
		// and a null one throws before that.
		String methodNameSub = methodName.substring(1);
		String upperCaseFirst = methodName.substring(0, 1).toUpperCase();
		methodName = upperCaseFirst + methodNameSub;
		String getterMethodName = null;
		if(isBooleanValue)
			getterMethodName = "is" + methodName;
		else
			getterMethodName = "get" + methodName;
		final String setterMethodName = "set" + methodName;
		
		// Either method may be null if the bean lacks it; getValue and setValue then fall back
		// rather than failing.
		getterMethod = getMethodToInvoke(getterMethodName, beanToWrap.getClass());
		setterMethod = getMethodToInvoke(setterMethodName, beanToWrap.getClass());
	}

    /**
     * This method returns the method with the given name, searching the class and then its superclasses.
     */
	private Method getMethodToInvoke(final String methodName, Class clazz) {
		Method methodToInvoke = null;
		
		// Only declared methods are searched, so private accessors are found too; the first match
		// by name wins regardless of parameter types, so overloads make the choice depend on
		// reflection order.
		Method[] methods = clazz.getDeclaredMethods();
		for (int i = 0; i < methods.length; i++) {
			if (methods[i].getName().equals(methodName)) {
				methodToInvoke = methods[i];
				break;
			}
		}
		// Walks up the superclass chain until Object's null parent; returns null when no class
		// declares the name.
		if (methodToInvoke == null && clazz.getSuperclass() != null) {
			methodToInvoke = getMethodToInvoke(methodName, clazz.getSuperclass());
		}
		return methodToInvoke;
	}

    /**
     * Gets the bean.
     * 
     * @return the bean.
     */
    public Object getBean()
    {
        
        return bean;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#setValue(javax.faces.context.FacesContext, java.lang.Object)
     */
    @Override
	public void setValue(FacesContext ctx, Object obj)
    {
    	if(setterMethod != null) {
    		try {
				// Reflection failures are logged, not rethrown, and the base class is still given
				// the value below.
				setterMethod.invoke(bean, obj);
			} catch (IllegalArgumentException e) {
				ITMEHomePageActivator.log(Level.SEVERE, "Exception in setValue", e);
			} catch (IllegalAccessException e) {
				ITMEHomePageActivator.log(Level.SEVERE, "Exception in setValue", e);
			} catch (InvocationTargetException e) {
				ITMEHomePageActivator.log(Level.SEVERE, "Exception in setValue", e);
			}
    	}
    	// Runs whether or not a setter exists or succeeded, so the base binding always sees the
    	// value.
    	super.setValue(ctx, obj);
    }
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#getValue(javax.faces.context.FacesContext)
     */
    @Override
    public Object getValue(FacesContext ctx)
    {
    	if(getterMethod != null) { 
    		try {
				// Any invocation failure falls through to return an empty string, as does a
				// missing getter, so callers never receive an exception from here.
				return getterMethod.invoke(bean);
			} catch (IllegalArgumentException e) {
				ITMEHomePageActivator.log(Level.SEVERE, "Exception in getValue", e);
			} catch (IllegalAccessException e) {
				ITMEHomePageActivator.log(Level.SEVERE, "Exception in getValue", e);
			} catch (InvocationTargetException e) {
				ITMEHomePageActivator.log(Level.SEVERE, "Exception in getValue", e);
			}
			return "";
    	} else {
    		return "";
    	}
    }


    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#saveState(javax.faces.context.FacesContext)
     */
    @Override
    public Object[] saveState(FacesContext ctx)
    {
        // The base state, the bean and the names of the resolved getter and setter.
        return new Object[] {
                super.saveState(ctx), 
                bean, 
                getterMethod == null ? null : getterMethod.getName(),
                setterMethod == null ? null : setterMethod.getName(),
            };
    }


    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#restoreState(javax.faces.context.FacesContext, java.lang.Object)
     */
    @Override
    public void restoreState(FacesContext ctx, Object obj)
    {
        // Expects the array built by saveState: index 0 is base state, index 1 the bean, then
        // the getter and setter names.
        Object[] liobj = (Object [])obj;
        super.restoreState(ctx, liobj[0]);
        this.bean = liobj[1];
        getterMethod = liobj[2] == null ? null : getMethodToInvoke((String) liobj[2], bean.getClass());
        setterMethod = liobj[3] == null ? null : getMethodToInvoke((String) liobj[3], bean.getClass());
    }

}
