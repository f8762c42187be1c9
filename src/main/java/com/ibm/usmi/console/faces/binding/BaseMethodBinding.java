/*
 * Abstract JSF method binding that carries a fixed return type and a transient flag through view
 * state and leaves invoke to subclasses. getType is final and returns the constructor's type,
 * which is null after the no-argument constructor. saveState writes [transient, returnType] and
 * restoreState reads the same positions; subclasses in this package nest that array as slot 0 of
 * their own state.
 */
package com.ibm.usmi.console.faces.binding;

import javax.faces.component.StateHolder;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodBinding;
import javax.faces.el.MethodNotFoundException;

public abstract class BaseMethodBinding
extends MethodBinding
implements StateHolder
{
  private boolean m_transient = false;
  private Class m_returnType = null;

  public BaseMethodBinding() { }

  public BaseMethodBinding( Class returnType ) {
    m_returnType = returnType;
  }

  public abstract Object invoke( FacesContext context, Object[] parms )
    throws EvaluationException, MethodNotFoundException;

  public final Class getType( FacesContext context )
  throws MethodNotFoundException
  {
    return m_returnType;
  }

  public void restoreState( FacesContext context, Object state ) {
    Object[] values = (Object[]) state;
    int i = 0;
    // Slot order must match saveState.
    m_transient = (Boolean) values[i++];
    m_returnType = (Class) values[i++];
  }

  public Object saveState( FacesContext context ) {
    java.util.ArrayList<Object> list = new java.util.ArrayList<Object>();
    list.add( m_transient ? Boolean.TRUE : Boolean.FALSE );
    list.add( m_returnType );
    return list.toArray();
  }

  public boolean isTransient() { return m_transient; }

  public void setTransient( boolean tran ) { m_transient = tran; }
}
