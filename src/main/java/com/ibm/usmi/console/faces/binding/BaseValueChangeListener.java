/*
 * Abstract ValueChangeListener that inherits BaseStateHolder's transient-flag state saving and
 * leaves processValueChange to subclasses.
 */
package com.ibm.usmi.console.faces.binding;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ValueChangeEvent;
import javax.faces.event.ValueChangeListener;

public abstract class BaseValueChangeListener
extends BaseStateHolder
implements ValueChangeListener
{
  public abstract void processValueChange( ValueChangeEvent event ) throws AbortProcessingException;
}
