/*
 * Sends AMM connection trace text to the global logger at FINE. print and println behave the same,
 * and neither adds a line break.
 */
package com.ibm.itme.rpz.core.amm;

import com.ibm.itme.rpz.utils.GlobalLogger;

import java.util.logging.Level;

/**
 * Trace output of the AMM connection code, written to the client's log.
 */
public class Log {

    public static void print(String msg) {
        // Shown only when the logger's level admits FINE; Launcher sets it to ALL.
        GlobalLogger.getLogger().log(Level.FINE, msg);
    }

    public static void println(String msg) {
        GlobalLogger.getLogger().log(Level.FINE, msg);
    }
}
