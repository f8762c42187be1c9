/*
 * Abstract JSF value binding holding a read-only flag, a declared type and a transient flag, all
 * fixed at construction and carried through view state. Subclasses supply getValue, while
 * isReadOnly and getType are final and report the constructor values, which are false and null
 * after the no-argument constructor. saveState writes [transient, readOnly, returnType] and
 * restoreState reads the same positions; subclasses in this package place that array in slot 0 of
 * their own state.
 */
package com.ibm.usmi.console.faces.binding;

import javax.faces.component.StateHolder;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.el.ValueBinding;

public abstract class BaseValueBinding
extends ValueBinding
implements StateHolder
{
  private boolean m_transient = false;
  private boolean m_readOnly = false;
  private Class m_returnType = null;

  //////////////////////////////////////////////////////////////////////////
  // Constructors

  public BaseValueBinding() { }

  public BaseValueBinding( boolean readOnly, Class returnType ) {
    m_readOnly = readOnly;
    m_returnType = returnType;
  }

  //////////////////////////////////////////////////////////////////////////
  // ValueBinding interface

  public abstract Object getValue( FacesContext context )
    throws EvaluationException, PropertyNotFoundException;

  public void setValue( FacesContext context, Object value )
    throws EvaluationException, PropertyNotFoundException
  {
    if( m_readOnly ) {
    }
  }

  public final boolean isReadOnly( FacesContext context )
    throws EvaluationException
  {
    return m_readOnly;
  }

  /**
   * Reports the declared type, not the runtime class of whatever getValue returns.
   */
  public final Class getType( FacesContext context )
    throws EvaluationException, PropertyNotFoundException
  {
    return m_returnType;
  }

  //////////////////////////////////////////////////////////////////////////
  // StateHolder interface

  public void restoreState( FacesContext context, Object state ) {
    Object[] values = (Object[]) state;
    int i = 0;
    // Positions follow saveState, and a null Boolean slot fails on unboxing.
    m_transient = (Boolean) values[i++];
    m_readOnly = (Boolean) values[i++];
    m_returnType = (Class) values[i++];
  }

  public Object saveState( FacesContext context ) {
    java.util.ArrayList<Object> list = new java.util.ArrayList<Object>();
    list.add( m_transient ? Boolean.TRUE : Boolean.FALSE );
    list.add( m_readOnly ? Boolean.TRUE : Boolean.FALSE );
    list.add( m_returnType );
    return list.toArray();
  }

  public boolean isTransient() { return m_transient; }

  public void setTransient( boolean tran ) { m_transient = tran; }
}
