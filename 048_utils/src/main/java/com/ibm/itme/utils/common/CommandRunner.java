package com.ibm.itme.utils.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs one external command at a time per instance; p is non-null only while a command is in
 * progress, and that guard makes concurrent or nested runs fail fast.
 */
public class CommandRunner {

    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM, \n" + 
        "(C) COPYRIGHT 2010, 2012\n" + 
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    // Class name, for use in logging messages.
    private final String CLAS = this.getClass().getCanonicalName();
    /**
     * Static, so each constructor call replaces the logger for every instance in the JVM.
     */
    private static Logger _myLogger = null;
    /**
     * Only stdout gets this wait; stderr gets 500 ms in waitForCurrentCommandToExit.
     */
    private static int STREAM_READER_END_TIMEOUT = 2000;  // 2 seconds.
    
    // Default delimiters used in tokenizing command
    private static final String DEFAULT = " \t\r\n\"";
    private static final String QUOTES = "\"";

    /**
     * One builder is reused for every run, so environment changes made through getEnvironmentMap
     * persist across commands.
     */
    private ProcessBuilder pb = new ProcessBuilder("");
    private Process p = null;
    /**
     * Stays -1 until a command finishes; if the command fails with a non-IO exception, it is
     * set back to -1.
     */
    private int rc = -1;
    private CmdRunnerStreamReader stdoutReaderThread = null;
    private CmdRunnerStreamReader stderrReaderThread = null;
    private String command[] = null;
    private ArrayList<String> outputList;
    private ArrayList<String> errorList;
    private boolean _waitForExit = true;
    private boolean _verbose = true;
    private boolean _ignoreOutput = false;
    private boolean _redirectErrorStream = false;
    private boolean _openStandardIn = true;
    private Level  _level = Level.FINER;

    /**
     * The constructor of the CommandRunner class
     *
     */
    public CommandRunner() {
        this(null, null);
    }

    /**
     * The constructor of the CommandRunner class
     * 
     * @param logger the logger that logs this class
     *
     */
    public CommandRunner(Logger logger) {
        this(logger, null);
    }

    /**
     * The constructor of the CommandRunner class
     * 
     * @param logger  the logger that logs this class
     * @param level   the level of logging
     */
    public CommandRunner(Logger logger, Level level) {
        if (logger != null) {
            _myLogger = logger;
        }
        else {
            _myLogger = Logger.getLogger(CommandRunner.class.getPackage().getName());
        }
        if (level != null) {
            _level = level;
        }
        outputList = new ArrayList<String>();
        errorList = new ArrayList<String>();
        
    }

    /**
     * This method will return the error stream from the most recently run command.
     * The stream, if not an empty string, will contain each line terminated by \n.
     *
     * @return the error command string
     */
    public synchronized String getStandardErrorAsString() {
        StringBuffer errorBf = new StringBuffer("");
        for (int i = 0; i < errorList.size(); i++) {
            errorBf.append(errorList.get(i) + '\n');
        }
        return errorBf.toString();
    }

    /**
     * This method will return the output stream from the most recently run command.
     * The stream, if not an empty string, will contain each line terminated by \n.
     *
     * @return the standard output command string
     */
    public synchronized String getStandardOutAsString() {
        StringBuffer outputBf = new StringBuffer("");

        // Logged under the method name "getOutput", not this method's name.
        _myLogger.logp(_level, CLAS, "getOutput", "Output stream size " + outputList.size());
        for (int i = 0; i < outputList.size(); i++) {
            outputBf.append(outputList.get(i) + '\n');
        }
        return outputBf.toString();
    }

    /**
     * This method will return the error stream from the most recently run command.
     *
     * @return the standard error command ArrayList
     */
    public ArrayList<String> getStandardErrorAsArrayList() {
        // Returns the live list, which is cleared at the start of the next run and may still grow
        // while a reader thread runs.
        return errorList;
    }

    /**
     * This method will return the output stream from the most recently run command.
     *
     * @return the standard output command ArrayList
     */
    public ArrayList<String> getStandardOutAsArrayList() {
        return outputList;
    }

    /** This method will return the return code of the process.
      *
      * @return the return code
      */
     public int getReturnCode() {
         return rc;
     }

     /**
      * This method will run a command.  The command is specified as a string,
      * and the current directory is selected to be the default directory.

      * @param command   the command
      * @return the return code
      * @throws IOException if an I/O error occurs
      * @throws InterruptedException if the current thread is {@link Thread#interrupt() interrupted} by another thread
      * while it is waiting, then the wait is ended and an {@link
      * InterruptedException} is thrown 
      */
     public int runCommand(String command)
     throws IOException, InterruptedException {
         return runCommand(command, null);
     }

     /**
      * This method will execute the command that is provided as a parsed String array.
      * e.g. given df -ikP, the array is "df", "-ikP" (no quotes).
      * By using the String array as the command, these entries will be passed over the command line as intended.
      * 
      * @param command   the command
      * @return the return code
      * @throws IOException if an I/O error occurs
      * @throws InterruptedException if the current thread is {@link Thread#interrupt() interrupted} by another thread
      * while it is waiting, then the wait is ended and an {@link
      * InterruptedException} is thrown 
      */
     public int runCommand(String[] command)
     throws IOException, InterruptedException {
         return runCommand(command, null);
     }

     /**
      * This method will run a command.  The command is specified as a string,
      * and the directory where the command runs needs to be specified.
      * The string is split at whitespace; text between double quotes is kept as one element.
      * 
      * @param command   the command
      * @param dir       the directory where the command runs
      * @return the return code
      * @throws IOException if an I/O error occurs
      * @throws InterruptedException if the current thread is {@link Thread#interrupt() interrupted} by another thread
      * while it is waiting, then the wait is ended and an {@link
      * InterruptedException} is thrown 
      */
     public int runCommand(String command, String dir)
     throws IOException, InterruptedException {
         String commandTokens[] = tokenizeString(command);

         // rc was already set by the array overload; assigning it again leaves it unchanged.
         rc=runCommand(commandTokens, dir);
         return rc;
     }


    /**
     * This method will run the command specified in the String array.
     * 
     * @param command   the command
     * @param dir       the directory where the command runs
     * @return the return code
     * @throws IOException if an I/O error occurs
     * @throws InterruptedException if the current thread is {@link Thread#interrupt() interrupted} by another thread
     * while it is waiting, then the wait is ended and an {@link
     * InterruptedException} is thrown 
     */
    public synchronized int runCommand(String[] command, String dir)
    throws IOException, InterruptedException {
        // Don't try to run if the last command is still being processed; a run not waited for
        // is done once its process has exited.
        if (p != null && p.isAlive()) {
            throw new IllegalStateException("A command is currently being processed");
        }

        BufferedReader stdout = null;
        BufferedReader stderr = null;
        OutputStream stdin = null;
        boolean keepProcess = false;
        
        this.command = command;

        // Clearing rather than replacing keeps the lists handed out earlier valid but empties
        // them; orphaned readers no longer hold these lists.
        if (stdoutReaderThread != null) {
            stdoutReaderThread.orphan();
        }
        if (stderrReaderThread != null) {
            stderrReaderThread.orphan();
        }
        outputList.clear();
        errorList.clear();
        try
        {
            pb.command(command);            // Load command into process builder.
            pb.redirectErrorStream( _redirectErrorStream );
            // Use of null directory at process start means run in current directory.
            if (dir != null && dir.length() > 0) {
                pb.directory(new File(dir));
                _myLogger.logp(_level, CLAS, "runCommand", "Command running from directory " + dir);
            }
            else {
                // Resetting is needed because the builder is reused and would otherwise keep the
                // previous directory.
                pb.directory(null);
            }
            // Submit command.  If verbose, show entire command.
            if (_myLogger.isLoggable(_level)) {
                if (_verbose)
                {
                    _myLogger.logp(_level, CLAS, "runCommand", "Submitting command: " + convertString(command));
                }
                else
                {
                    _myLogger.logp(_level, CLAS, "runCommand", "Submitting command: " + command[0] + " ** remainder suppressed **");
                }
            }
            p = pb.start();
            
            stdout = new BufferedReader(new InputStreamReader(p.getInputStream()));
            stderr = new BufferedReader(new InputStreamReader(p.getErrorStream()));
            stdin = p.getOutputStream();
            
            if (!isOpenStandardIn()) {
            	// Closing stdin gives the child end-of-file at once, for commands that would
            	// otherwise wait for input.
            	stdin.close();
            }
            // Both streams are drained on separate threads before waiting; waiting first could
            // deadlock if the child fills a pipe buffer.
            stdoutReaderThread = new CmdRunnerStreamReader(outputList, stdout, "stdout");
            stdoutReaderThread.setName("CommandRunner stdout rdr cmd=" + command[0]);
            stdoutReaderThread.start();

            stderrReaderThread = new CmdRunnerStreamReader(errorList, stderr, "stderr");
            stderrReaderThread.setName("CommandRunner stderr rdr cmd=" + command[0]);
            stderrReaderThread.start();

            if (_waitForExit)
            { 
                waitForCurrentCommandToExit();
            }
            else
            {
                // Without waiting, 0 is returned even though the command has not finished, and p
                // is kept so waitForCurrentCommandToExit or terminateCurrentCommandAndCleanUp
                // can still be called for it.
                rc = 0;
                keepProcess = true;
            }
        }
        catch(IOException ioe) {
            // Replace null characters in the message so the log viewer does not split it up.
            String ioeMessage = ioe.getMessage().replace('\0', ' ');
            IOException newIoe = new IOException(ioeMessage);
            // The original exception's cause is carried over, not the exception itself, so the new
            // exception keeps the same stack but loses the original as a link.
            newIoe.initCause(ioe.getCause());
            newIoe.setStackTrace(ioe.getStackTrace());
            if (_myLogger.isLoggable(Level.FINE)) {
                if (_verbose)
                {
                    _myLogger.fine("runCommand threw IOException, cmd=" + convertString(command) +
                        " exception=" + newIoe.getMessage());
                }
                else
                {
                    _myLogger.fine("runCommand threw IOException, cmd=" + command[0] +
                        "** remainder suppressed ** exception=" + newIoe.getMessage());
                }
            }
            if (stdoutReaderThread != null) {
                // these 2 reader threads are now orphaned
                stdoutReaderThread.orphan();
            }
            if (stderrReaderThread != null) {
                // these 2 reader threads are now orphaned
                stderrReaderThread.orphan();
            }
            throw newIoe;
        } catch(Exception e) {
             // Other exceptions, including the IllegalStateException from
             // waitForCurrentCommandToExit, are logged and swallowed, and -1 is returned.
             _myLogger.warning("An exception caught running command.  Details:  " + e.getMessage());
             rc = -1;
        } finally {
        	try {
        		if (stdin != null) stdin.close();
        	} catch (Exception e) {
        	}
            // Clears the in-progress marker on every path except a run that is not waited for.
            if (!keepProcess) p = null;  // Mark this command as done.
        }
        return rc;
    }

    /**
     * This method will wait for the current command to exit.
     * 
     * @return the return code
     * @throws InterruptedException if the current thread is {@link Thread#interrupt() interrupted} by another thread
     * while it is waiting, then the wait is ended and an {@link
     * InterruptedException} is thrown 
     */
    public synchronized int waitForCurrentCommandToExit() throws InterruptedException {
        // There must be a command being processed to wait for.
        if (p == null) {
            throw new IllegalStateException("No command is being processed");
        }

        try {
            // Blocks until the process exits; by then the readers may still hold buffered lines,
            // hence the joins below.
            rc = p.waitFor();            // Wait for process to finish.
            // Give the reader threads time to finish.
            stdoutReaderThread.join(STREAM_READER_END_TIMEOUT);
            stderrReaderThread.join(500L);
            // A reader still alive after about 2.5 seconds, for example because a grandchild
            // process keeps the pipe open, is cut off from the result lists.
            if (stdoutReaderThread.isAlive() || stderrReaderThread.isAlive()) {
                if (_myLogger.isLoggable(Level.FINE)) {
                    if (_verbose) {
                        _myLogger.fine("Reader streams did not finish after command returned.  cmd=" +
                            convertString(command));
                    } else {
                        _myLogger.fine("Reader streams did not finish after command returned.  cmd=" +
                                command[0] + "** remainder suppressed");
                    }

                }
                // these 2 reader threads are now orphaned
                stderrReaderThread.orphan();
                stdoutReaderThread.orphan();
                // so if another runcommand comes along, it won't use
                // the same output or error arrays.
            }
        }
        catch(InterruptedException e) {
            if (_myLogger.isLoggable(Level.FINE)) {
                if (_verbose) {
                     _myLogger.fine("runCommand interrupted, cmd=" + convertString(command));
                }
                else {
                    _myLogger.fine("runCommand interrupted, cmd=" + command[0] + "** remainder suppressed");
                }
            }
            if (stdoutReaderThread != null) {
                // these 2 reader threads are now orphaned
                stdoutReaderThread.orphan();
            }
            if (stderrReaderThread != null) {
                // these 2 reader threads are now orphaned
                stderrReaderThread.orphan();
            }
            
           throw e;
        } finally {
            p = null;  // Mark this command as done.
        }
        
        return rc;
    }

    /**
     * This method will terminate an executing command.
     * Note:  The captured output and error strings will not be cleared.
     * 
     * @return the return code of the process after destruction
     * @throws InterruptedException if the current thread is {@link Thread#interrupt() interrupted} by another thread
     * while it is waiting, then the wait is ended and an {@link
     * InterruptedException} is thrown
     */
    public synchronized int terminateCurrentCommandAndCleanUp() throws InterruptedException {
        if (p == null) {
            throw new IllegalStateException("No command is being processed");
        }
        // destroy only asks the process to end; the wait below collects its exit code and the
        // captured output.
        p.destroy();
        return waitForCurrentCommandToExit();
    }

     /**
     * Method to tokenize the inbound command string so that any quoted strings are processed
     *   as a single element, to help preserve paths that contain spaces
     *
     * @param command the command
     * @return String[] the tokenized command
     */
    private String[] tokenizeString(String command) {
        StringTokenizer st = new StringTokenizer(command, DEFAULT, true);
        String delimiters = DEFAULT;
        List<String> commandTokens = new ArrayList<String>();
        String token = null;
        int i = 0;
        while (st.hasMoreTokens()) {
            // Passing the delimiter set on each call switches the mode: inside quotes only a
            // double quote splits. For example, cp "a b" c gives cp, a b, c.
            token = st.nextToken(delimiters);

            // Quote tokens themselves are dropped, and an unmatched quote leaves the rest of the
            // string as one token.
            if (token.equals(QUOTES)) {
                // Change the delimiter
                delimiters = changeDelimiters(delimiters);
            }
            else {
                // Whitespace delimiters come back as tokens and are skipped; a quoted "" adds
                // nothing.
                if (token == null || token.trim().equals(""))
                   ;
                else
                commandTokens.add(token);
            }
            i++;
        }

        return commandTokens.toArray(new String[commandTokens.size()]);
    }

    /**
     * Change the delimiters
     *
     * @param aCurrentDelims the current delimiters
     * @return String the new delimiters
     */
    private static String changeDelimiters(String aCurrentDelims) {
        String newDelims = null;
        if (aCurrentDelims.equals(DEFAULT)) {
            newDelims = QUOTES;
        }
        else {
            newDelims = DEFAULT;
        }

        return newDelims;
    }

    private String convertString(String[] command)
    {
        StringBuilder commandString = new StringBuilder();

        for (String entry : command)
        {
            // Each entry is followed by a space, so the result has a trailing space; it is used
            // only for log text.
            commandString.append(entry + " ");
        }

        return commandString.toString();
    }

    /** This method will retrieve a map of name value pairs that define the environment
     * in which a process is run.
     * At process creation time, this environment is populated by default
     * with the environment details of the calling process.
     * Changes made to the map apply to the commands run afterwards by this instance.
     * 
     * @return Map reference to the Map that has all of the environment values
     * provided at process creation time.
     */
    public Map<String, String> getEnvironmentMap()
    {
        return pb.environment();
    }

    /**
     * This method will determine whether error output is redirected to stdout for the next process execution.
     *
     * @return True if error output is redirected.
     */
    public boolean isErrorStreamRedirectedToStandardOut() {
        return _redirectErrorStream ;
    }

    /**
     * This method will set the information if error output must be redirected to stdout for the next process execution.
     *
     * @param redirectErrorStream set this to true, if error output is redirected.
     */
    public void redirectErrorStreamToStandardOut(boolean redirectErrorStream) {
        _redirectErrorStream = redirectErrorStream;
        return;
    }

    /**
     * This method will determine whether verbose logging of command string is enabled.
     *
     * @return True if verbose logging is enabled.
     */
    public boolean isVerbose() {
        return _verbose;
    }

    /**
     * This method will set the verbose logging property.
     *
     * @param verbose set this to true, if verbose logging is required.
     */
    public void setVerbose(boolean verbose) {
        _verbose = verbose;
        return;
    }

    /**
     * This method will set the Standard In property.
     *
     * @param isOpen set this to true to make Standard In open.
     */
    public void setOpenStandardIn(boolean isOpen) {
        _openStandardIn = isOpen;
        return;
    }

    /**
     * This method will determine whether standard in is open or closed.
     *
     * @return True if standard in is open.
     */
    public boolean isOpenStandardIn() {
        return _openStandardIn;
    }
    
    /**
     * This method will determine whether we wait for exit.
     *
     * @return True if we'll wait for the command to exit.
     */
	public boolean waitForExit() {
		return _waitForExit;
	}
	
    /**
     * This method will set if we must wait for exit.
     *
     * @param waitForExit set this to true so we wait for exit
     */
	public void setWaitForExit(boolean waitForExit) {
		this._waitForExit = waitForExit;
	}

    /**
     * This method will determine whether the command output is to be ignored.
     *
     * @return True if the command output is to be ignored.
     */
	public boolean isIgnoreOutput() {
		return _ignoreOutput;
	}
	
    /**
     * This method sets if the command output is to be ignored.
     *
     * @param ignoreOutput set this to true if the command output is to be ignored.
     */
	public void setIgnoreOutput(boolean ignoreOutput) {
		this._ignoreOutput = ignoreOutput;
	}


}
