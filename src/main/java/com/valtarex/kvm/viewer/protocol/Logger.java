/*
 * Declares a logging contract: level-based messages tagged with a name, an on/off switch, plain
 * print output and echo to the console. The default short forms forward to log, fine or severe, so
 * an implementation only has to supply the abstract methods.
 */
package com.valtarex.kvm.viewer.protocol;

import java.util.logging.Level;

public interface Logger
{
    public void setLevel(Level level);
    
    public void setEnabled(boolean state);
    
    public boolean isEnabled();
    
    public void println(String s);
    
    public void print(String s);
    
    public void log(Level level, String name, String s);

    public void severe(String name, String s, Throwable e);

    public void warn(String name, String s);

    public void logInfo(String name, String s);

    public void fine(String name, String s);

    public void finer(String name, String s);

    public void finest(String name, String s);

    void setEchoToConsole(boolean b);

    // short forms the session code uses
    default void log(String s)
    {
        // An empty name is passed when the caller gives none.
        log(Level.INFO, "", s);
    }
    default void logEvent(String name, String s)
    {
        log(Level.INFO, name, s);
    }
    default void debug(String name, String s)
    {
        fine(name, s);
    }
    default void logError(String s)
    {
        // Passes a null Throwable, so severe must accept a call without an exception.
        severe("", s, null);
    }
    default void logError(String name, String s, Throwable e)
    {
        severe(name, s, e);
    }
}
