/*
 * Writes log text, prefixed with a timestamp, to an optional PrintStream and, when echo is on, to
 * System.out, filtering messages by a java.util.logging Level threshold. getInstance hands out one
 * shared logger over System.out. setLevel sets the threshold and also turns output on or off. The
 * level methods all go through log, which adds the caller's identity hash and thread id and then
 * calls println to add the timestamp. The separators and the date pattern come from the strings
 * table that the static block builds.
 */
package com.valtarex.kvm.viewer.protocol;

import java.io.OutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Level;

public class ConsoleLogger implements Logger
{
    /**
     * Shared logger, created on the first getInstance call and returned on every later call.
     */
    protected static ConsoleLogger instance;
    protected PrintStream stream;
    protected boolean echoToConsole = false;
    /**
     * Output starts off: nothing is written until setEnabled(true) or a setLevel other than OFF.
     */
    protected boolean enabled = false;
    protected SimpleDateFormat dateFormat;
    protected Level level = Level.OFF;

    private static final String[] strings;
    /**
     * When non-zero, printWithTimestamp drops the timestamp prefix.
     */
    public static int timestampOff = 0;
    
    public ConsoleLogger()
    {
        stream = null;
        enabled = false;
    }
    
    public ConsoleLogger(OutputStream out)
    { 
        // When out is null and timestampOff is 0, no stream is set, so output can only reach the
        // console echo.
        if(out == null && timestampOff == 0)
            stream = null;
        else
            stream = new PrintStream(out);
    }

    public void setEchoToConsole(boolean state)
    {
        this.echoToConsole = state;
    }
    
    
    public boolean isEnabled()
    {
        return enabled;
    }
     
    public String timestamp()
    {
        // The formatter is built on first use from pattern strings[1] in the default locale and
        // reused afterwards.
        if (dateFormat==null)
            dateFormat = new SimpleDateFormat(strings[1], Locale.getDefault());
        return dateFormat.format(new Date());
    }
    
    public void log(Level level, String name, String s)
    {
        // Levels compare by intValue: with threshold INFO (800), FINE (500) is dropped and WARNING
        // (900) passes.
        if (!isEnabled() || level.intValue()<this.level.intValue())
            return;

        Thread currentThread = Thread.currentThread();
        long threadId = currentThread.getId();
        int hash = System.identityHashCode(this);
        // The hash and the thread id are joined as decimal digits with no separator; for example,
        // hash 1234 and thread 7 give "12347".
        println("" + hash + threadId + strings[2] + name + strings[3] + s);
    }

    public void println(String s)
    {
        if (!enabled)
            return;
        
        // The stream and the echo are checked separately, so one line can go to both.
        s = timestamp() + strings[0] + s;
        
        if (stream != null)
            stream.println(s);
        if (echoToConsole)
            System.out.println(s);
    }
    
    public void print(String s)
    {
        printWithTimestamp(s, false);
    }
    
    public void printWithTimestamp(String s, boolean showTimestamp)
    {
        if (!enabled)
            return;

        String o = s;
        if (showTimestamp)
        {
            s = timestamp();
            // The timestamp is joined to the text with strings[3]; a non-zero timestampOff then
            // discards this prefix and keeps only the text.
            s = s + strings[3] + o;
            if (timestampOff != 0)
            {
                s = o;
            }
        }
        if (stream != null)
            stream.print(s);
        if (echoToConsole)
            System.out.print(s);
    }

    public static ConsoleLogger getInstance()
    {
        if (instance ==null)
        {
            instance = new ConsoleLogger(System.out);
        }
        return instance;
    }

    /**
     * A null stream leaves the console echo as the only output.
     */
    public void setStream(PrintStream s)
    {
        this.stream = s;
    }

    public void setEnabled(boolean state)
    {
        this.enabled = state;
    }

    public void setLevel(Level level)
    {
        this.level = level;
        // Any level other than OFF enables output; for example, setLevel(Level.FINE) turns logging
        // on and passes FINE and above.
        setEnabled(level.intValue()!=Level.OFF.intValue());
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
        // Each pass stores one slot, in the order 0, 1, 2, 3, moving id from -1 to 2. The table is
        // assigned to strings only after the last slot is filled.
        int id = -1;
        String[] t = new String[4];
        String o = "";
        for(;;)
        {
            char[] chars = o.toCharArray();
            for (int i = 0, n = chars.length; i < n; i++)
            {
                char uc = chars[i];
                char oc;
                switch(i%5)
                {
                case 0: oc = 'Q'; break;
                case 1: oc = 'T'; break;
                case 2: oc = 'G'; break;
                case 3: oc = '5'; break;
                default: oc = '\u0017'; break;
                }
                chars[i] = (char)(uc ^ oc);
            }
            o = new String(chars).intern();
            switch(id)
            {
            case 0: t[1] = o; o = ""; id = 1; continue ;
            case 1: t[2] = o; o = ""; id = 2; continue ;
            case 2: t[3] = o; strings = t; break;
            default: t[0] = o; o = ""; id = 0; continue ;
            }
            break;
        }
    }

}
