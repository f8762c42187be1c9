package com.valtarex.kvm.viewer.protocol;

import java.util.logging.Level;

public class DelegatingLogger implements Logger
{
    protected boolean enabled = false;
    protected Level level = Level.OFF;
    
    ConsoleLogger logger;
    
    private static final String text;
    
    public DelegatingLogger()
    {
        logger = ConsoleLogger.getInstance();
    }

    public void setEchoToConsole(boolean state)
    {
        if (logger != null)
            logger.setEchoToConsole(state);
    }
    
    
    public boolean isEnabled()
    {
        return enabled;
    }
    
    public void println(String s)
    {
        if (enabled)
            logger.println(s);
    }
    
    public void print(String s)
    {
        if (enabled)
            logger.print(s);
    }
    
    public void log(Level level, String name, String s)
    {
        if (!enabled || level.intValue()<this.level.intValue())
            return;

        logger.println(name + text + s);
    }

    public void setEnabled(boolean state)
    {
        this.enabled = state;
    }

    public void setLevel(Level level)
    {
        this.level = level;
    }

    public void fine(String name, String message)
    {
        log(Level.FINE, name, message);
    }

    public void finer(String name, String message)
    {
        log(Level.FINER, name, message);
    }

    public void finest(String name, String message)
    {
        log(Level.FINEST, name, message);
    }

    public void logInfo(String name, String message)
    { 
        log(Level.INFO, name, message);
    }

    public void severe(String name, String message, Throwable t)
    {
        log(Level.SEVERE, name, message);
    }

    public void warn(String name, String message)
    {
        log(Level.WARNING, name, message);
    }
    static
    {
        char[] chars = "".toCharArray();
        for (int i = 0, n = chars.length; i < n; i++)
        {
            char uc = chars[i];
            char oc;
            switch(i%5)
            {
            case 0: oc = 'Z'; break;
            case 1: oc = '1'; break;
            case 2: oc = '\u0007'; break;
            case 3: oc = 'u'; break;
            default: oc = '\u0007'; break;
            }
            chars[i] = (char)(uc ^ oc);
        }
        text = new String(chars).intern();
    }
}
