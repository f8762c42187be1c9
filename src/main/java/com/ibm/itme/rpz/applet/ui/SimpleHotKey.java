/*
 * Detects a fixed key combination held down at once. keyPressed marks the matching member,
 * keyReleased unmarks it, and keyPressed returns true only when every member is marked. keys and
 * keys_state are parallel arrays of equal length.
 */
package com.ibm.itme.rpz.applet.ui;

import java.awt.event.KeyEvent;

public class SimpleHotKey implements HotKey {
  static final String COPYRIGHT = 
     "\n\nLicensed Materials - Property of Example Corp, \n" + 
      "(C) COPYRIGHT 2011\n" + 
      "All Rights Reserved. US Government Users restricted Rights - \n" + 
      "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

  int[] keys;

  boolean[] keys_state;

  public SimpleHotKey(int[] keys) {
    // The codes are copied, so later changes to the caller's array do not alter the combination,
    // and every state starts false.
    this.keys = keys.clone();
    keys_state = new boolean[keys.length];
  }

  public boolean keyPressed(KeyEvent evt) {
    int i;
    int code = evt.getKeyCode();

    // After a full match the next press starts over. For example, with {CTRL, ALT, DEL}, pressing
    // DEL again after a match returns false instead of firing twice.
    if (isPressedAll()) {
      cleanAll();
    }
    for (i = 0; i < keys_state.length; i++) {
      if (code == keys[i]) {
        keys_state[i] = true;
        break;
      }
    }
    // A key outside the combination resets the state
    if (i == keys_state.length) {
      cleanAll();
    }

    return isPressedAll();
  }

  protected void cleanAll() {
    for (int i = 0; i < keys_state.length; i++) {
      keys_state[i] = false;
    }
  }

  private boolean isPressedAll() {
    // With an empty keys array this returns true for every press.
    for (int i = 0; i < keys_state.length; i++) {
      if (!keys_state[i])
        return false;
    }

    return true;
  }

  public void keyReleased(KeyEvent evt) {
    int code = evt.getKeyCode();

    for (int i = 0; i < keys_state.length; i++) {
      if (code == keys[i])
        keys_state[i] = false;
    }
  }

  public void action() {
  }
}
