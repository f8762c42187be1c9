/*
 * Boxed integer constants for the two pointer modes: absolute 0 and relative 1.
 */
package com.valtarex.kvm.input;

/** Pointer modes of a KVM session. */
public interface MouseMode
{
  Integer ABSOLUTE = Integer.valueOf(0);
  Integer RELATIVE = Integer.valueOf(1);
}
