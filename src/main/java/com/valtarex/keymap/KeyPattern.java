/*
 * Immutable value key for the keymap tables. Equality and hash cover all three fields, so a
 * pattern built at lookup time finds an entry stored with the same code, char and location.
 */
package com.valtarex.keymap;

/**
 * A local key as AWT reports it: key code, key char (65535 when undefined) and key location.
 */
public class KeyPattern {

    private final int keyCode;
    private final int keyChar;
    private final int location;

    public KeyPattern(int keyCode, int keyChar, int location) {
        this.keyCode = keyCode;
        this.keyChar = keyChar;
        this.location = location;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof KeyPattern)) {
            return false;
        }
        KeyPattern p = (KeyPattern) o;
        return keyCode == p.keyCode && keyChar == p.keyChar && location == p.location;
    }

    @Override
    public int hashCode() {
        // Mixes the three fields; for example, code 65, char 97 and location 1 give
        // (65*31+97)*31+1 = 65473.
        return (keyCode * 31 + keyChar) * 31 + location;
    }

    @Override
    public String toString() {
        return "KeyPattern[" + keyCode + "," + keyChar + "," + location + "]";
    }
}
