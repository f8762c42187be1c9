/*
 * Method binding that calls a named method with fixed parameter types on the object supplied by a
 * WizardStateMachineValueBinding, passing the invoke arguments straight through. The method is
 * looked up on that object's runtime class on each call. Each reflective failure is logged at
 * SEVERE and wrapped, a missing method as MethodNotFoundException and the other checked cases as
 * EvaluationException. The nested binding is saved through its own saveState and rebuilt into a
 * new WizardStateMachineValueBinding on restore, followed by the parameter types.
 */
package com.ibm.usmi.console.faces.binding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

public class WizardMethodBinding
extends BaseMethodBinding
{
  private static final String CLASS_NAME = WizardMethodBinding.class.getName();

  private WizardStateMachineValueBinding m_binding = null;
  private String m_methodName = null;
  /**
   * An empty array by default, so the two-argument constructor targets a method with no
   * parameters. parms must then be null or empty, or Method.invoke raises
   * IllegalArgumentException, which is reported as EvaluationException.
   */
  private Class[] m_parameterTypes = new Class[0];

  public WizardMethodBinding() { }

  public WizardMethodBinding( WizardStateMachineValueBinding binding, String method ) {
    super( null );
    m_binding = binding;
    m_methodName = method;
  }

  public WizardMethodBinding( WizardStateMachineValueBinding binding, String method, Class[] parameterTypes ) {
    super( null );
    m_binding = binding;
    m_methodName = method;
    m_parameterTypes = parameterTypes;
  }

  public Object invoke( FacesContext context, Object[] parms )
  throws EvaluationException, MethodNotFoundException
  {
    final String methodName = "invoke";
    try {
      // A null object here throws NullPointerException, which none of the catch clauses below
      // handle, so it reaches the caller unwrapped.
      Object o = m_binding.getValue( context );
      Class c1 = o.getClass();
      // Both name and parameter types must match a public method exactly, so for example types
      // {String.class} find run(String) but not run(Object).
      Method m1 = c1.getMethod( m_methodName, m_parameterTypes );
      return m1.invoke( o, parms );

    } catch( SecurityException e ) {
      if( Log.logger.isLoggable(Level.SEVERE) ) Log.logger.logp( Level.SEVERE, CLASS_NAME, methodName, "exception", e );
      throw new EvaluationException( e );

    } catch( IllegalArgumentException e ) {
      if( Log.logger.isLoggable(Level.SEVERE) ) Log.logger.logp( Level.SEVERE, CLASS_NAME, methodName, "exception", e );
      throw new EvaluationException( e );

    } catch( NoSuchMethodException e ) {
      if( Log.logger.isLoggable(Level.SEVERE) ) Log.logger.logp( Level.SEVERE, CLASS_NAME, methodName, "exception", e );
      throw new MethodNotFoundException( e );

    } catch( IllegalAccessException e ) {
      if( Log.logger.isLoggable(Level.SEVERE) ) Log.logger.logp( Level.SEVERE, CLASS_NAME, methodName, "exception", e );
      throw new EvaluationException( e );

    } catch( InvocationTargetException e ) {
      if( Log.logger.isLoggable(Level.SEVERE) ) Log.logger.logp( Level.SEVERE, CLASS_NAME, methodName, "exception", e );
      // The exception the called method threw is kept as the cause of the
      // InvocationTargetException, which is itself wrapped, so callers find it two levels down.
      throw new EvaluationException( e );
    }
  }

  public void restoreState(FacesContext context, Object state) {
    Object[] values = (Object[]) state;
    int i = 0;
    super.restoreState( context, values[i++] );
    m_methodName = (String) values[i++];
    // Restore rebuilds the nested binding with its no-argument constructor and then its own
    // restoreState, rather than through the attached-state helpers.
    m_binding = new WizardStateMachineValueBinding();
    m_binding.restoreState(context,values[i++]);
    // Slot 3 holds the Class array saved last, so a restored binding looks up the same signature.
    m_parameterTypes = (Class[]) values[i++];
  }

  public Object saveState(FacesContext context) {
    java.util.ArrayList<Object> state = new java.util.ArrayList<Object>();
    state.add( super.saveState(context) );
    state.add( m_methodName );
    state.add( m_binding.saveState(context) );
    state.add( m_parameterTypes );
    return state.toArray();
  }
}
