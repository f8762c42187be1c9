package com.valtarex.device;

/** A changed property of a drive: kind 1 access status, 2 status; the old value names the property. */
public class PropertyChangeEvent
{
  protected Object target;
  protected int kind;
  protected Object oldValue;

  public PropertyChangeEvent(Object target, int kind, Object oldValue)
  {
    this.target = target;
    this.kind = kind;
    this.oldValue = oldValue;
  }

  public Object getTarget()
  {
    return target;
  }

  public int getKind()
  {
    return kind;
  }

  public Object getOldValue()
  {
    return oldValue;
  }
}
