/*
 * Carries the inputs and outputs of one command run as an immutable holder, filled once by the
 * constructor and read through getters. Arrays are kept as given, not copied. The locale and
 * arguments are never null, while the command, stdin buffer and streams may be.
 */
package com.ibm.itme.common;

import java.io.Reader;
import java.io.Writer;
import java.util.Locale;

/**
 * What one command line run has: its locale, its arguments (without the command name), the stdin
 * buffer and the writers and reader of the caller.
 */
public class CLIContext
{
    private final Locale m_locale;
    private final String m_command;
    private final String[] m_args;
    private final String[] m_stdinBuffer;
    private final Writer m_stdout;
    private final Writer m_stderr;
    private final Reader m_stdin;

    public CLIContext(Locale locale, String command, String[] args, String[] stdinBuffer,
            Writer stdout, Writer stderr, Reader stdin)
    {
        // A null locale becomes the JVM default at construction, so later changes of the default
        // do not affect this context.
        m_locale = (locale != null) ? locale : Locale.getDefault();
        m_command = command;
        // Null args become an empty array, so callers can loop over getArgs without a null check.
        m_args = (args != null) ? args : new String[0];
        m_stdinBuffer = stdinBuffer;
        m_stdout = stdout;
        m_stderr = stderr;
        m_stdin = stdin;
    }

    public Locale getLocale()
    {
        return m_locale;
    }

    /** @return the command name as it was called */
    public String getCommand()
    {
        return m_command;
    }

    /** @return the arguments after the command name */
    public String[] getArgs()
    {
        // Returns the stored array itself, so a change made by one caller is seen by all.
        return m_args;
    }

    public String[] getStdinBuffer()
    {
        return m_stdinBuffer;
    }

    public Writer getStdout()
    {
        return m_stdout;
    }

    public Writer getStderr()
    {
        return m_stderr;
    }

    public Reader getStdin()
    {
        return m_stdin;
    }
}
