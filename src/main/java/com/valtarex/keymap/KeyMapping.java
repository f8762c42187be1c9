package com.valtarex.keymap;

/**
 * A set of key translation tables (see KeymapTables).
 */
public interface KeyMapping {
}
