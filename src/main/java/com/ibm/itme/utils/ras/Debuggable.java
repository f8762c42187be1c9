/*
 * Each constant wraps the java.util.logging Level of the same name, set once by the constructor
 * and returned by getLevel.
 */
package com.ibm.itme.utils.ras;

import java.util.logging.Level;

/**
 * Trace levels a traced type or method can ask for.
 */
public enum Debuggable {
    INFO(Level.INFO),
    FINE(Level.FINE),
    FINER(Level.FINER),
    FINEST(Level.FINEST);

    private final Level m_level;

    Debuggable(Level level) {
        m_level = level;
    }

    public Level getLevel() {
        return m_level;
    }
}
