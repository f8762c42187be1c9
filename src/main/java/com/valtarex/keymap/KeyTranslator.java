/*
 * Looks up usage codes in a shared static Hashtable, trying less and less specific KeyPattern keys
 * until one matches.
 */
package com.valtarex.keymap;

import java.util.Hashtable;

/**
 * Translates local keys to the USB HID usage codes the remote keyboard sends, through the primary
 * table of KeymapTables; a key with a char is looked up with its char, then without it.
 */
public class KeyTranslator {

    private static final int CHAR_UNDEFINED = 65535;

    private final Hashtable table;

    /**
     * @param mapping the tables to use; null for KeymapTables
     */
    public KeyTranslator(KeyMapping mapping) {
        table = KeymapTables.keyMapPrimary;
    }

    /**
     * @return the usage code, or 0 when the key has none
     */
    public int translate(int keyCode, int keyChar, int location) {
        Object code = table.get(new KeyPattern(keyCode, keyChar, location));
        if (code == null) {
            // The second try ignores the char, so (65, 97, 1) falls back to (65, 65535, 1).
            code = table.get(new KeyPattern(keyCode, CHAR_UNDEFINED, location));
        }
        // The last try uses AWT's standard location 1, so a left, right or numpad variant without
        // its own entry maps like the standard key. It is skipped when the location is already 1.
        if (code == null && location != 1) {
            code = table.get(new KeyPattern(keyCode, CHAR_UNDEFINED, 1));
        }
        // Stored values must be Integer objects, and a miss on every try yields 0.
        return code == null ? 0 : ((Integer) code).intValue();
    }
}
