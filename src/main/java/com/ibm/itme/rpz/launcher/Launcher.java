/*
 * Process entry point for both the GUI and the command-line client. The constructor parses the
 * arguments and copies them into the current and global sessions of SessionStore, before main sets
 * up logging. run() then picks help, CLI or GUI mode. The GUI mode builds RemoteControl on the
 * event thread and parks the main thread on this object's monitor, and the value run() returns
 * becomes the process exit code.
 */
package com.ibm.itme.rpz.launcher;

import com.ibm.itme.rpz.applet.ui.FRMLookAndFeel;
import com.ibm.itme.rpz.cli.CLI;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.Session;
import com.ibm.itme.rpz.utils.SessionStore;
import com.ibm.itme.rpz.utils.SystemConfig;
import com.ibm.itme.rpz.utils.SystemProperties;
import com.ibm.itme.rpz.utils.UITools;
import com.ibm.itme.rpz.utils.Utilities;

import java.io.PrintStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

/**
 * Entry to launch Remote Control, all settings and initial procedure should be implemented in this class
 */
public class Launcher {

	final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";

    /**
     * Stays null until initLogger runs, so no code may log through it before main has called
     * initLogger.
     */
    private static Logger logger = null;
    private static final int MODE_HELP = 0;
    private static final int MODE_GUI  = 1;
    private static final int MODE_CLI  = 2;

    /**
     * Captured when the class is initialized, before the logger redirects System.out and
     * System.err, so the console streams can be restored later.
     */
    private static final PrintStream CONSOLE_OUT = System.out;
    private static final PrintStream CONSOLE_ERR = System.err;

    private CommandLineOption cmdOption = null;

    private String[] args;

    public Launcher(String []args)
   	{
        this.args = args;
        // Runs before initLogger, so option loading must not use the static logger.
        loadCmdLineOption(new CommandLineOption(args));
    }

    private int runGUI()
    {
        // Perform initial setup first
        UITools.setDefaultIcon();

       	// The look and feel is set before any Swing component is built on the event thread.
       	FRMLookAndFeel.setCustomLookAndFeel();


        try {
            // The window is built on the event thread, and the main thread continues straight on
            // to wait below.
            SwingUtilities.invokeLater( new Runnable(){
                public void run(){
                    RemoteControl remoteControl = new RemoteControl(args);
                    remoteControl.run();
                }
            });
             synchronized (this) {
                 logger.log(Level.INFO, "Waiting in Launcher....");
                 // block this thread until notified
                 this.wait();
             }
        } catch (Exception e) {
             // An interrupt or any other exception from the wait is logged, and runGUI still
             // returns 0.
             logger.log(Level.SEVERE, "Error : Invoke GUI error : " + e.getMessage());
        }
        return 0;
    }

    private int runCLI()
    {
        // the command line mode answers on the console (its context ID, its errors); the logger
        // sends System.out and System.err to its log files
        System.setOut(CONSOLE_OUT);
        System.setErr(CONSOLE_ERR);
        CLI cli = new CLI(cmdOption);
        return cli.run();
    }

    private void loadCmdLineOption(CommandLineOption cmdOption)
    {
    	this.cmdOption = cmdOption;

    	// Both command-line flags can only turn a mode on; when the option is absent the
    	// configured value is left as it is.
    	if (cmdOption.isAmmConnection()) // command line override
    	{
    		SystemConfig.setAmmConnectionMode(true);
    	}

    	if (cmdOption.isAmmMockEnabled()) // command line override
    	{
    		SystemConfig.setAmmMockEnabled(true);
    	}

    	Session session;
    	// Every connection option is copied into the current session unconditionally, so whatever
    	// CommandLineOption returns for an absent option replaces the session's value.
    	session = SessionStore.getInstance().getCurrent();
    	session.setHostName(cmdOption.getHost());
    	session.setPort(cmdOption.getPort());
    	session.setDefaultBlade(cmdOption.getDefaultBlade());
    	session.setUserName(cmdOption.getUserID());
    	session.setPassword(cmdOption.getPassword());
    	session.setMountPoint(cmdOption.getMountPoint());
    	session.setRemoteMediaEnable(cmdOption.isRemoteMediaEnable());
    	session.setTrustAll(cmdOption.isTrustAll());

    	// The MM switch is kept on the global session rather than the current one.
    	session = SessionStore.getInstance().getGlobal();
    	session.setMMSwitch(cmdOption.isMMSwitchEnable());
    }

    private int getRunMode()
    {
        // Help takes precedence over CLI mode, and GUI is the fallback when neither is requested.
        if (cmdOption.isHelp() == true)
        {
            return MODE_HELP;
        }
        if (cmdOption.isCLIMode() == true)
        {
            return MODE_CLI;
        }
        return MODE_GUI;
    }

    public int run() {
        // Help mode leaves this value unchanged, so printing the help exits the process with 8000.
        int ret = 8000;


        switch(getRunMode())
        {
            case MODE_HELP:
                System.setOut(CONSOLE_OUT); // the help goes to the console, not to the logger's files
                cmdOption.printHelp();
                break;
            case MODE_CLI:
                ret = runCLI();
                break;

            case MODE_GUI:
                ret = runGUI();
                break;

            default:
                break;
        }

        return ret;
    }

    public static void main(String[] args) {
        Launcher launcher = new Launcher(args);

    	// initInputArgs sets the level and initLogger applies it, so the two must run in this
    	// order, and both before printSettings uses the logger.
    	initInputArgs();

       	initLogger(); // Logging is initialized before anything is logged.
        printSettings();

        int ret = launcher.run();
        // The exit code is the value run() returned, and System.exit also stops any non-daemon
        // threads still running.
        System.exit(ret);
    }


    private static void initInputArgs() {
    	logLevel = Level.ALL;
    }


    /**
     * A static field initialized at class load, before main runs, so initInputArgs only sets the
     * same value again.
     */
    private static Level logLevel = Level.ALL;

    private static void initLogger()
    {

      	logger = GlobalLogger.getLogger();
        logger.setLevel(logLevel);
    }

    private static void printSettings()
    {
    	// Records logged at Level.ALL pass the logger only because initLogger set its level to
    	// ALL; at any other level they are dropped.
    	logger.log(Level.ALL, "Root path := " + Utilities.getRootPath());
    	logger.log(Level.ALL, "Applet path := " + Utilities.getAppletPath());

    	logger.log(Level.ALL, "JVM System Properties.");
    	logger.log(Level.ALL, "JAVA VM Vendor := " + SystemProperties.getInstance().getJavaVmProp("java.vm.vendor"));
    }
}
