package com.ibm.itme.datamgmt.commands;

import com.ibm.itme.datamgmt.util.DMStringFetcher;
import com.ibm.itme.datamgmt.util.SSHClient;
import com.ibm.itme.tasks.commands.ITMECmdInterface;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.tivoli.twg.cli.CLIEcholessReader;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.login.LoginException;

/**
 * Class runsshcmd.
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RunSshCmdImpl implements ITMECmdInterface {

    protected static Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");

    private static final String CLIcommand = "runsshcmd";

    ITMECommandHelper helper;

    private boolean targetOption, useridOption, passwordOption, commandOption, timeoutOption, fileOption;

    private String target, userid, password, commandParm;
    private int timeout;
	private String filename;

    private SSHClient sshClient;

    public RunSshCmdImpl() {
    };

    /**
     * Get valid options for possible arguments.
     * 
     * @return String[] containing all possible program options
     */
    @Override
    public String[] getUsage() {

        final String options[] = { "h|?", "help", "t|target=", "u|userid=", "p|password=", "c|command=", "f|file=", "timeout=", "v|verbose", };

        return options;
    }

    /**
     * Process the command line, and true up the options.
     * 
     * @param commandHelper
     *            ITMECommandHelper used to obtain user input
     * @return Exit code of the comand.
     */
    @Override
    public int doCommand(ITMECommandHelper commandHelper) throws Exception {

        helper = commandHelper;
        // Get the options structure
        final CLIGetOpts options = helper.getOptions();

        try {
            targetOption = options.argumentGiven("t|target=");
            useridOption = options.argumentGiven("u|userid=");
            passwordOption = options.argumentGiven("p|password=");
            commandOption = options.argumentGiven("c|command=");
            fileOption = options.argumentGiven("f|file=");
            timeoutOption = options.argumentGiven("timeout=");
        } catch (CLIOptionNotInUsageException aException) {
            logger.info("CLI" + CLIcommand + " option not valid.");
            printShortHelp(helper);
            return ( 1 );
        }

        // Parse the arguements.
        if (targetOption) {
            target = options.argumentValue("t|target=");
        }
        if (useridOption) {
            userid = options.argumentValue("u|userid=");
        }
        // The prompt below runs before the usage check, so an incomplete command line still asks
        // for a password before it prints short help.
        if (passwordOption) {
            password = options.argumentValue("p|password=");
        } else {

            PrintWriter stdout = commandHelper.getOutputWriter();

            stdout.print("Enter password: ");
            stdout.flush();

            BufferedReader in = new BufferedReader(CLIEcholessReader.getInstance());

            // readLine returns null when input ends before a line is read, and toCharArray then
            // throws NullPointerException out of doCommand.
            char[] passwordChars = in.readLine().toCharArray();
            password = String.valueOf(passwordChars);
        }

        if (commandOption) {
            commandParm = options.argumentValue("c|command=");
        }

        if (fileOption) {
        	logger.fine("fileOption");
        	filename = options.argumentValue("f|file=");
        	if (logger.isLoggable(Level.FINE)) {
            	logger.fine("filename:" + filename);
        	}
        }

        // timeout is given in seconds, default is 30 seconds
        if (timeoutOption) {
        	String timeoutString;
        	
        	timeoutString = options.argumentValue("timeout=");
        	// Seconds are converted to milliseconds, so --timeout=45 gives 45000. A non-numeric
        	// value throws NumberFormatException out of doCommand. Very large values overflow int.
        	timeout = Integer.parseInt(timeoutString) * 1000;	
        } else {
        	// The default is 30 seconds, expressed in milliseconds to match the converted option
        	// value.
        	timeout = 30000;
        }

        // -t and -u should always be given
        // need at least either c or file
        // can't have both c and file
        if (!targetOption || !useridOption || (commandOption == fileOption)) {
            // otherwise display short help
            logger.info("CLI" + CLIcommand + " option usage error.");
            printShortHelp(helper);
            return ( 1 );
        }

        // start processing
        try {
            // Both connection failures return 110. A LoginException gets its own authentication
            // message, and any other exception prints its localized message.
            sshClient = SSHClient.getClient(target, userid, password, timeout);

        } catch (LoginException e) {
            helper.printLine(DMStringFetcher.getString("AUTHENTICATION_FAILED", helper.getLocale()));
            return ( 110 );
        } catch (Exception e) {
            helper.printLine(DMStringFetcher.getString("CLI_EXCEPTION", helper.getLocale()) + "\n" + e.getLocalizedMessage());
            return ( 110 );
        }

        // The finally block closes the client on every path, including the early return when the
        // file is missing.
        try {
	        if (commandOption) {
	        	runCommand(commandParm);
	        } else if (fileOption) {
	        	try {
		
		        	// The whole file is read before any command runs, so a missing file runs
		        	// nothing. An empty file runs nothing and still exits with 0.
		        	Iterator<String> fileLines = getCommandsFromFile().iterator();
		        	
		        	while (fileLines.hasNext()) {
		        		String commandFromFile = fileLines.next();
		        		
		        		// Commands run one after another in file order on the same client. A
		        		// command's exit status does not stop the loop or change the exit code of
		        		// this method.
		        		runCommand(commandFromFile);
		        	}
	        	} catch (FileNotFoundException e) {
	        		// A missing file is only logged at FINE level and returns 10. Other
	        		// IOExceptions from reading propagate to the caller.
	        		logger.fine("Unable to find file: " + filename);
	        		return ( 10 );
	        	}
	        }
        } finally {
            if (sshClient != null) {
                sshClient.close();
            }
        }
        
        return ( 0 );
    }
    
    /**
     * Reads the commands to run, one per line, from the given file.
     * 
     * @return lines of the file
     * @throws IOException 
     * @throws FileNotFoundException 
     */
    private ArrayList<String> getCommandsFromFile() throws FileNotFoundException, IOException {
    	// Each line, including blank ones, becomes one command, with the line terminator removed.
    	ArrayList<String> linesFromFile = new ArrayList<String>();
    	
    	FileReader fileReader = new FileReader(filename);
    	BufferedReader bufferedReader = new BufferedReader(fileReader);
        String line = null;
        
        while ((line = bufferedReader.readLine()) != null) {
            linesFromFile.add(line);
        }
        
    	// The reader is closed only when reading finishes normally. If readLine throws, the reader
    	// is left open.
    	bufferedReader.close();
        
    	return linesFromFile;
    }
    
    /**
     * Runs the command first, then prints the command, its standard output and its exit status,
     * each prefixed with the command name and a localized label.
     */
    private void runCommand(final String command) {
        sshClient.runCommand(command);

        helper.printLine("\n" + CLIcommand + "." + DMStringFetcher.getString("COMMAND", helper.getLocale()) + ": " + command);
        helper.printLine("\n" + CLIcommand + "." + DMStringFetcher.getString("STANDARD_OUT", helper.getLocale()) + ": "
                + sshClient.getStandardOutput());
        helper.printLine("\n" + CLIcommand + "." + DMStringFetcher.getString("RETURN_CODE", helper.getLocale()) + ": " + sshClient.getExitStatus());

    }

    /**
     * Prints the short form help for your command to the output stream.
     * 
     * @param aHelper
     *            ITMECommandHelper object for logging or command execution that could affect environment.
     */
    @Override
    public void printShortHelp(final ITMECommandHelper aHelper) {
        // Print out header message from resource file
        aHelper.printPropertiesResourceString("manpage." + CLIcommand + ".header", new String[] {});

    }

    /**
     * Prints the long form help for your command to the output stream.
     * 
     * @param aHelper
     *            ITMECommandHelper object for logging or command execution that could affect environment.
     */
    @Override
    public void printLongHelp(final ITMECommandHelper aHelper) {
        // Print out header message from resource file
        aHelper.printPropertiesResourceString("manpage." + CLIcommand + ".header", new String[] {});
        // Print out the USAGE from resource file
        aHelper.printPropertiesResourceString("usage.display" + "." + CLIcommand, new String[] {});
        // Print out SYNTAX message from resource file
        aHelper.printPropertiesResourceString("manpage." + CLIcommand + ".syntax", new String[] {});
    }

    /**
     * getRequiredOperandCount returns the number of required operands for the command.
     * 
     * @return int.
     */
    public int getRequiredOperandCount() {
        // Returns 3, matching the three values the usage check requires: target, userid, and one
        // of command or file.
        return ( 3 );
    }

}
