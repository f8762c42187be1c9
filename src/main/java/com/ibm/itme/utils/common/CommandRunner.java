/*
 * Runs an external command through one reused ProcessBuilder, capturing standard output and error
 * as line lists that two CmdRunnerStreamReader threads fill. A string command is split by
 * tokenizeString, which keeps double-quoted spans together. runCommand either blocks in
 * waitForCurrentCommandToExit, which records the exit code and joins the readers, or returns at
 * once keeping the Process for a later wait or terminate. Each run orphans the previous readers
 * and clears the shared lists, and the synchronized run methods refuse to start while a kept
 * process is alive.
 */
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

public class CommandRunner {
    
    static final String COPYRIGHT = 
        "\n\nLicensed Materials - Property of IBM, \n" +
        "(C) COPYRIGHT 2010, 2012\n" +
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
 // instance variables
    private final String CLAS = getClass().getCanonicalName();
    /**
     * Static, so each constructor call replaces the logger for every instance, falling back to the
     * package logger when none is given.
     */
    private static Logger _myLogger = null;
    /**
     * Milliseconds to join the stdout reader after the process exits; the stderr reader gets a
     * fixed 500 ms.
     */
    private static int STREAM_READER_END_TIMEOUT = 2000;
    
    /**
     * Delimiters outside quotes: space, tab, CR, LF and the double quote, so a quote comes back as
     * its own token and can switch tokenizing modes.
     */
    private static final String DEFAULT = " \t\r\n\""; 
    private static final String QUOTES = "\""; 
    /**
     * The command is replaced on every run, but the environment and other settings of this builder
     * persist across runs.
     */
    private ProcessBuilder pb = new ProcessBuilder("");
    private Process p = null;
    /**
     * Stays -1 until a run sets it; a non-IO failure in runCommand resets it to -1.
     */
    private int rc = -1; 
    private CmdRunnerStreamReader stdoutReaderThread = null;
    private CmdRunnerStreamReader stderrReaderThread = null;
    private String[] command = null;
    /**
     * Handed to reader threads that add to them while a command runs; they are cleared, not
     * replaced, at the start of each runCommand.
     */
    private ArrayList<String> outputList;
    private ArrayList<String> errorList;
    private boolean _waitForExit = true;
    private boolean _verbose = true; 
    private boolean _ignoreOutput = false;
    private boolean _redirectErrorStream = false;
    private boolean _openStandardIn = true;
    private Level _level = Level.FINER;
    
    // Constructors
    public CommandRunner() {
        this(null, null);
    }
    public CommandRunner(Logger logger) {
        this(logger, null);
    }
    public CommandRunner(Logger logger, Level level) {
        if (logger != null) {
            _myLogger = logger;
        } else {
            _myLogger = Logger.getLogger(CommandRunner.class.getPackage().getName());
        }
         
        if (level != null) {
            _level = level;
        }
        
        this.outputList = new ArrayList<String>();
        this.errorList = new ArrayList<String>();
     
    }
    /**
     * Each line gets a trailing newline, so lines "a" and "b" give "a\nb\n"; an empty list gives
     * "".
     */
    public synchronized String getStandardErrorAsString() {
        StringBuffer errorBf = new StringBuffer("");
        for (int i=0; i<this.errorList.size(); i++) {
            errorBf.append(this.errorList.get(i) + '\n');
        }     
        return errorBf.toString();
    }
     
    public synchronized String getStandardOutAsString() {
        StringBuffer outputBf = new StringBuffer("");
        _myLogger.logp(_level, CLAS, "getOutput", "Output stream size " + this.outputList.size());
        for (int i=0; i<this.outputList.size(); i++) {
            outputBf.append(this.outputList.get(i) + '\n');
        }
        return outputBf.toString();
    }
    
    /**
     * Returns the live list itself, which a reader thread may still be filling and the next run
     * clears.
     */
    public ArrayList<String> getStandardErrorAsArrayList() {
        return this.errorList;
    }
     
    public ArrayList<String> getStandardOutAsArrayList() {
        return this.outputList;
    }
     
    public int getReturnCode() {
        return this.rc;
    }

    public int runCommand(String command) 
    throws IOException, InterruptedException {
        return runCommand(command, null);
    }
    
    public int runCommand(String[] command) 
    throws IOException, InterruptedException {
        return runCommand(command, null);
    }

    /**
     * Example: the string ls "My Dir" is split into the two arguments ls and My Dir before
     * delegating.
     */
    public int runCommand(String command, String dir) 
    throws IOException, InterruptedException {
        
        String[] commandTokens;
        commandTokens = tokenizeString(command);
        this.rc = runCommand(commandTokens, dir);
        return this.rc;
    }
    
    public synchronized int runCommand(String[] command, String dir) 
    throws IOException, InterruptedException {
        
        if (this.p != null && this.p.isAlive()) {
            throw new IllegalStateException("A command is currently being processed");
        } 
         
        this.command = command;
        OutputStream stdin = null;
        boolean keepProcess = false;
        BufferedReader stdout = null;
        BufferedReader stderr = null;
        // Orphaning earlier readers before clearing stops a reader that was never joined from
        // adding stale lines into the lists this run reuses.
        if (stdoutReaderThread != null) {
            stdoutReaderThread.orphan();
        }
        if (stderrReaderThread != null) {
            stderrReaderThread.orphan();
        }
        this.outputList.clear();
        this.errorList.clear();
        
        try {
            pb.command(command);
            pb.redirectErrorStream(this._redirectErrorStream);
           
            // A null or empty dir resets the directory so the child uses the current working
            // directory rather than one left from an earlier run.
            if (dir != null && dir.length() > 0) {
                pb.directory(new File(dir));
                _myLogger.logp(_level, CLAS, "runCommand", "Command running from directory " + dir);
            } else {
                pb.directory(null);
            }
             
            // The command string is built only when it will be logged; with verbose off only the
            // program name appears, hiding the arguments.
            if (_myLogger.isLoggable(_level)) {
                if (this._verbose) {
                    _myLogger.logp(_level, CLAS, "runCommand", "Submitting command: " + convertString(command));
                } else {
                    _myLogger.logp(_level, CLAS, "runCommand", "Submitting command: " + command[0] + " ** remainder suppressed **"); 
                }
            }
             
            this.p = pb.start();
            stdout = new BufferedReader(new InputStreamReader(this.p.getInputStream()));
            stderr = new BufferedReader(new InputStreamReader(this.p.getErrorStream()));
            stdin =this.p.getOutputStream();
            // Closing now gives the child end of file on standard input; otherwise the pipe stays
            // open during the wait and is closed in the finally block.
            if (!isOpenStandardIn()) {
                stdin.close();
            } 
            
            // Each pipe gets its own reader so the child does not stall on a full pipe buffer;
            // with redirection on, stderr reaches stdout and errorList stays empty.
            stdoutReaderThread = new CmdRunnerStreamReader(this.outputList, stdout, "stdout");
            stdoutReaderThread.setName("CommandRunner stdout rdr cmd=" + command[0]);
            stdoutReaderThread.start();
             
            stderrReaderThread = new CmdRunnerStreamReader(this.errorList, stderr, "stderr");
            stderrReaderThread.setName("CommandRunner stderr rdr cmd=" + command[0]);
            stderrReaderThread.start();
             
            if (this._waitForExit) {
                waitForCurrentCommandToExit();
            } else {
                // Since we're not waiting for the command to exit we can't get the return code
                this.rc = 0;
                // The process is kept so the caller can call waitForCurrentCommandToExit or
                // terminateCurrentCommandAndCleanUp later.
                keepProcess = true;
            }
        } catch (java.io.IOException ioe) {
            
            // Replace any NUL characters in the message with spaces.
             String ioeMessage = ioe.getMessage().replace('\0', ' ');
             // Only the message changes; the original cause and stack trace are carried over.
             java.io.IOException newIoe = new java.io.IOException(ioeMessage);
             newIoe.initCause(ioe.getCause());
            newIoe.setStackTrace(ioe.getStackTrace());
            ioe = newIoe;
            
            if (_myLogger.isLoggable(Level.FINE)) {
                if (this._verbose) {
                    _myLogger.fine("runCommand threw IOException, cmd=" + convertString(command) + " exception=" + ioe.getMessage());
                } else {
                    _myLogger.fine("runCommand threw IOException, cmd=" + command[0] + "** remainder suppressed ** exception=" + ioe.getMessage());
                }
            }
            
            // Readers that did start are orphaned so they stop filling the lists before the
            // exception propagates.
            if (stdoutReaderThread != null) {
                stdoutReaderThread.orphan();
            }
             
            if (stderrReaderThread != null) {
                stderrReaderThread.orphan();
            }
             
            throw ioe;
        } catch(Exception e) {
            // Any other exception is logged and swallowed, including an InterruptedException from
            // the wait, and the call returns -1 instead of throwing.
            _myLogger.warning("An exception caught running command.  Details:  " + e.getMessage());
            this.rc = -1;
        } finally  {
            // Runs on every path, so stdin is closed by the time runCommand returns even when it
            // was left open.
            if (stdin != null) {
                try {stdin.close();} catch (Exception e) {}
            }
            // Kept for a run not waited for, so it can still be waited on or terminated; a later
            // run is rejected only while it is alive.
            if (!keepProcess) this.p = null;
        }
         
        return rc;
    }
    
    /**
     * Writes execInput to the child, closes stdin, then reads all stdout on this thread into a
     * local list returned as an array, while stderr goes to errorList through a reader thread.
     * Unlike runCommand it always uses the current directory, ignores the open-stdin setting, and
     * neither clears errorList nor orphans earlier readers.
     */
    public synchronized String[] runCommandWithInput(String cmd, String execInput)
    throws IOException, InterruptedException {
    
        if (this.p != null && this.p.isAlive()) {
            throw new IllegalStateException("A command is currently being processed");
        } 
        
        String[] commandTokens = tokenizeString(cmd);
        this.command = commandTokens;
        String[] cmdOutput = null;
        // This local list hides the field, so getStandardOutAsArrayList does not see this method's
        // output.
        ArrayList<String> outputList = new ArrayList<String>();
        
        BufferedReader stdout = null;
        BufferedReader stderr = null;
    
        try {
        
             pb.command(this.command);
             pb.redirectErrorStream(this._redirectErrorStream);
             pb.directory(null);
             this.p = pb.start();
           
             stdout = new BufferedReader(new InputStreamReader(p.getInputStream()));
             stderr = new BufferedReader(new InputStreamReader(p.getErrorStream()));

            stderrReaderThread = new CmdRunnerStreamReader(this.errorList, stderr, "stderr");
            stderrReaderThread.setName("CommandRunner stderr rdr cmd=" + command[0]);
            this.stderrReaderThread.start();

             OutputStream writer = p.getOutputStream();
             // Encoded with the platform default charset; closing the stream gives the child end
             // of file so it can finish before stdout is read to its end.
             writer.write(execInput.getBytes());
             writer.flush();
             writer.close();
            
             String line=null;
             // Reads all of stdout before the stdout reader thread starts, so the later stdout reader
             // finds the stream already exhausted.
             while ((line = stdout.readLine()) != null) {
                outputList.add(line);
            }
            cmdOutput = new String[outputList.size()];
            cmdOutput = outputList.toArray(cmdOutput);
            
            // Given the local list, so anything this reader picks up never reaches the field
            // lists.
            stdoutReaderThread = new CmdRunnerStreamReader(outputList, stdout, "stdout");
            stdoutReaderThread.setName("CommandRunner stdout rdr cmd=" + command[0]);
            this.stdoutReaderThread.start();
    
            if (this._waitForExit) {
                // With waiting off, p is still cleared in finally, so a later
                // waitForCurrentCommandToExit throws IllegalStateException.
                waitForCurrentCommandToExit();
            }
        } catch (java.io.IOException ioe) {
       
            // Replace any NUL characters in the message with spaces.
             String ioeMessage = ioe.getMessage().replace('\0', ' ');
             java.io.IOException newIoe = new java.io.IOException(ioeMessage);
             newIoe.initCause(ioe.getCause());
            newIoe.setStackTrace(ioe.getStackTrace());
            ioe = newIoe;
        
            if (_myLogger.isLoggable(Level.FINE)) {
                if (this._verbose) {
                    _myLogger.fine("runCommandWithInput threw IOException, cmd=" + convertString(command) + " exception=" + ioe.getMessage());
                } else {
                    _myLogger.fine("runCommandWithInput threw IOException, cmd=" + command[0] + "** remainder suppressed ** exception=" + ioe.getMessage());
                }
            }
        
            if (stdoutReaderThread != null) {
                stdoutReaderThread.orphan();
            }
            
            if (stderrReaderThread != null) {
                stderrReaderThread.orphan();
            }
            
            throw ioe;
        } catch(Exception e) {
           _myLogger.warning("An exception caught running command.  Details:  " + e.getMessage());
       
            // Report any other failure as an IOException
            java.io.IOException ioe = new java.io.IOException(e.getLocalizedMessage());
            throw ioe;
         } finally  {
            // Cleared on every path, which also permits the next run.
            this.p = null;
        }
         
        return cmdOutput;
    }

    /**
     * Blocks until the process exits and stores its exit code, then gives the readers bounded time
     * to reach end of stream; readers still alive are orphaned so late lines are dropped. p is
     * cleared on every path, so a second call throws IllegalStateException.
     */
    public synchronized int waitForCurrentCommandToExit() 
    throws InterruptedException {
        if (this.p == null) {
            throw new IllegalStateException("No command is being processed");
        }
        
        try {
            this.rc = this.p.waitFor();
            
            // Let the reading threads finish: Wait for them to die
            stdoutReaderThread.join(STREAM_READER_END_TIMEOUT);
            // The stderr reader gets a fixed 500 ms on top of the stdout wait, so the worst case
            // is about 2.5 seconds.
            stderrReaderThread.join(500);
        
            // A reader can outlive the process when a descendant still holds the pipe open.
            if (stdoutReaderThread.isAlive() || stderrReaderThread.isAlive()) {
                if (_myLogger.isLoggable(Level.FINE)) {
                    if (this._verbose) {
                        _myLogger.fine("Reader streams did not finish after command returned.  cmd=" + convertString(this.command));
                    } else {
                        _myLogger.fine("Reader streams did not finish after command returned.  cmd=" + command[0] + "** remainder suppressed");
                    }
                }
                stderrReaderThread.orphan();
                stdoutReaderThread.orphan();
            }
        } catch (InterruptedException e) {
            
            if (_myLogger.isLoggable(Level.FINE)) {
                if (this._verbose) {
                    _myLogger.fine("runCommand interrupted, cmd=" + convertString(command));
                } else {
                    _myLogger.fine("runCommand interrupted, cmd=" + command[0] + "** remainder suppressed");
                }
            }
            
            if (stdoutReaderThread != null) {
                stdoutReaderThread.orphan();
            }
             
            if (stderrReaderThread != null) {
                stderrReaderThread.orphan();
            }
            
            // Rethrown after orphaning, leaving rc at its previous value.
            throw e;
        } finally {
            this.p = null;
        }
    
        return this.rc;
    }

    public synchronized int terminateCurrentCommandAndCleanUp() 
    throws InterruptedException {
        if (this.p == null) {
            throw new IllegalStateException("No command is being processed");
        }
        
        // destroy() only requests termination; the wait that follows returns whatever exit code
        // the ended process reports.
        this.p.destroy();
        return waitForCurrentCommandToExit();
    }
    
    /**
     * Delimiters come back as tokens. Outside quotes, whitespace tokens are dropped, and a quote
     * switches the delimiter set to the quote alone, so text up to the closing quote is one token,
     * spaces included. Example: cp "a b" c yields cp, quote (switch), "a b", quote (switch back),
     * then c, giving [cp, a b, c]. A quoted span of only whitespace, or an empty one, is dropped,
     * an unclosed quote takes the rest of the line, and an empty command gives an empty array.
     */
    private String[] tokenizeString(String command) {
        
        StringTokenizer st = new StringTokenizer(command, DEFAULT, true);
        String delimiters = DEFAULT;
        List<String> commandTokens = new ArrayList<String>();
        
        String token = null;
        int i=0; 
        
        while (st.hasMoreTokens()) {
            
            token = st.nextToken(delimiters);
            
            if (!token.equals(QUOTES)) {
                
                if (token != null && !token.trim().equals("")) {
                    commandTokens.add(token);
                }
                
            } else {
                
                delimiters = changeDelimiters(delimiters);
            }
             
             i++;
         }
         
        return commandTokens.toArray(new String[commandTokens.size()]);
         
     }
     
    /**
     * Toggles between the two sets, so each quote token flips in or out of quoted mode.
     */
    private static String changeDelimiters(String aCurrentDelims) {
    
        if (aCurrentDelims.equals(DEFAULT)) {
            return QUOTES;
        } else {
            return DEFAULT;
        }
    
     }
     
    /**
     * Each entry gets a trailing space, so [ls, -l] becomes "ls -l ".
     */
    private String convertString( String[] command) {
        StringBuilder commandString = new StringBuilder();
        for(String entry : command) {
            commandString.append(entry+" ");
        }
        return commandString.toString();
    }
    
    /**
     * This is the shared builder's live environment, so edits apply to every later run by this
     * instance.
     */
    public Map<String,String> getEnvironmentMap ()
    {
        return pb.environment();
    }
     
    public boolean isErrorStreamRedirectedToStandardOut() {
        return this._redirectErrorStream;
    }
     
    /**
     * Read at the next run; when true, stderr lines land in the stdout list.
     */
    public void redirectErrorStreamToStandardOut(boolean redirectErrorStream) {
        this._redirectErrorStream = redirectErrorStream;
    }
     
    public boolean isVerbose() {
        return this._verbose;
    }

    /**
     * Off logs only the program name, not the arguments.
     */
    public void setVerbose(boolean verbose) {
        this._verbose = verbose;
    }
    
    /**
     * Sets whether or not the standard input 
     * pipe to the spawned command is left open
     *
     * @param isOpen true leaves the standard input pipe open, false closes it
     */
    public void setOpenStandardIn(boolean isOpen) {
        // Read by runCommand right after the process starts.
        this._openStandardIn = isOpen;
    }
    
    /**
     * Indicates whether or not the standard input 
     * pipe to the spawned command is left open.
     *
     * @return true if the pipe is open, false otherwise
     */
    public boolean isOpenStandardIn() {
        return this._openStandardIn;
    }

       
    /** Indicates whether the command runner waits for the command
     * to finish.  
     *
     * @return true for wait, false for don't wait.
     */
    public boolean waitForExit() {
        return this._waitForExit;
    }
 
    /** Specifies whether the command runner should wait for the command
     * to finish.  
     * @param waitForExit true to wait, false don't wait.
     */
    public void setWaitForExit(boolean waitForExit) {
        // When false, runCommand returns 0 at once and keeps the process; runCommandWithInput
        // still reads stdout to its end but does not keep the process.
        this._waitForExit = waitForExit;
    }
    
    /** Indicates whether the output from the command is to be ignored.
     * 
     * @return boolean
     */ 
    public boolean isIgnoreOutput () {
        return this._ignoreOutput;
    }
    
    /** Specifies whether the output from the command is to be ignored
     * @param ignoreOutput true if output from the command is to be ignored
     */
    public void setIgnoreOutput(boolean ignoreOutput) {
        this._ignoreOutput = ignoreOutput;
    }
}
