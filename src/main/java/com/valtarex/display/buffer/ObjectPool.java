package com.valtarex.display.buffer;

/** Pool of reusable data items, one pool per class. */
public interface ObjectPool
{
  public DataSource acquire(Class cls);
  public void release(DataSource obj);
}
