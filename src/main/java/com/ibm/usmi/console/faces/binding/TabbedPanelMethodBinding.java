/*
 * Method binding that calls a named no-argument method on the tab panel handler obtained from a
 * TabbedPanelHandlerValueBinding. invoke resolves the method on the handler's runtime class and
 * ignores the parms array. Any failure is logged at SEVERE through the package logger and rethrown
 * as MethodNotFoundException. The handler binding is saved and restored with UIComponentBase's
 * attached-state helpers, after the base state and the method name.
 */
package com.ibm.usmi.console.faces.binding;

import java.lang.reflect.Method;
import java.util.logging.Level;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

public class TabbedPanelMethodBinding
extends BaseMethodBinding
{
  private static final String CLASS_NAME = TabbedPanelMethodBinding.class.getName();

  private TabbedPanelHandlerValueBinding m_binding = null;
  private String m_methodName = null;

  public TabbedPanelMethodBinding() { }

  public TabbedPanelMethodBinding( TabbedPanelHandlerValueBinding binding, String method ) {
    // A null return type, so getType reports null.
    super( null );
    m_binding = binding;
    m_methodName = method;
  }

  public Object invoke( FacesContext context, Object[] parms )
    throws EvaluationException, MethodNotFoundException
  {
    final String methodName = "invoke";
    try {
      Object o = m_binding.getValue( context );
      // A null handler throws NullPointerException here, which the catch reports as
      // MethodNotFoundException.
      Class c = o.getClass();
      // Only a public method with no parameters matches, so a name "save" finds save() but never
      // save(String).
      Method m = c.getMethod( m_methodName );
      return m.invoke( o );

    } catch( Exception e ) {
      if( Log.logger.isLoggable(Level.SEVERE) )
          Log.logger.logp( Level.SEVERE, CLASS_NAME, methodName, "exception", e );
      throw new MethodNotFoundException( e.getMessage() );
    }
  }

  public void restoreState(FacesContext context, Object state) {
    Object[] values = (Object[]) state;
    int i = 0;
    super.restoreState( context, values[i++] );
    m_methodName = (String) values[i++];
    m_binding = (TabbedPanelHandlerValueBinding) UIComponentBase.restoreAttachedState( context, values[i++] );
  }

  public Object saveState(FacesContext context) {
    java.util.ArrayList<Object> state = new java.util.ArrayList<Object>();
    state.add( super.saveState(context) );
    state.add( m_methodName );
    state.add( UIComponentBase.saveAttachedState( context, m_binding ) );
    return state.toArray();
  }
}
