/*
 * Owns one connection engine and a list of listeners, and is where callers open a session, feed it
 * streams, and request images, uploads and image creation. The configuring constructor reads
 * logging level, log file, console echo and timeout settings from system properties whose names
 * come from a strings table built at class load. open() builds the engine, wires a
 * SessionEventHandler into it and links it with the device manager; process() then attaches
 * streams and starts it. Engine callbacks return through the handler into the fire methods, which
 * notify listeners in the order they were added. The static skipFlag, shared by all instances and
 * by the handler, changes several of these paths.
 */
package com.valtarex.session.impl;

import com.valtarex.connection.Connection;
import com.valtarex.device.DeviceManager;
import com.valtarex.device.LocalDevice;
import com.valtarex.device.RemoteDevice;
import com.valtarex.device.session.Session;
import com.valtarex.device.session.SessionListener;
import com.valtarex.kvm.viewer.protocol.ConsoleLogger;
import com.valtarex.kvm.viewer.protocol.Logger;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

public class SessionImpl implements Session
{
    /**
     * Null until open() and again after close(); most request methods then do nothing or return a
     * default.
     */
    protected Connection engine;
    /**
     * Raw list of SessionListener objects notified in insertion order; adding the same listener
     * twice gets it notified twice.
     */
    protected ArrayList listeners;
    protected SessionEventHandler eventHandler;
    protected DeviceManager config;
    /**
     * Defaults to 60 s; the configuring constructor may replace it from a property given in
     * seconds.
     */
    protected long timeoutMillis;
    protected Logger logger;

    /**
     * Static, so it is shared by every session and by SessionEventHandler; when nonzero, fire
     * loops stop after the first listener, upload checks carry on past failures and several status
     * codes are forced.
     */
    public static int skipFlag;

    /** Creates a session and configures logging from the system properties */
    public SessionImpl(DeviceManager aConfig)
    {
        listeners = new ArrayList();
        timeoutMillis = 60000L; // FIXME - Externalize?
        logger = ConsoleLogger.getInstance();

        config = aConfig;

        /* First check if the logging level is found in the Java system vars */
        int aDebugLevel = 0;
        // The property is looked up only when the name at index 17 is non-empty; otherwise log
        // stays null and the level stays 0.
        String log = (strings[17].length() == 0 ? null : System.getProperty(strings[17]));
        if(log != null)
        {
            log = log.trim();
            try
            {
                /* OFF = 0, SEVERE = 1, WARNING = 2, INFO = 3, CONFIG = 4, FINE = 5, FINER = 6, FINEST = 7 */
                aDebugLevel = Integer.parseInt(log);

                Level[] javaLevels =
                { Level.OFF, Level.SEVERE, Level.WARNING, Level.INFO, Level.CONFIG, Level.FINE, Level.FINER,
                  Level.FINEST };
                // Values outside 0 to 7, such as 9 or -1, leave the logger level unchanged, but
                // aDebugLevel keeps the parsed value, so 9 still enables the log file below while
                // -1 does not.
                if(aDebugLevel == 0)
                {
                    logger.setLevel(Level.OFF);
                }
                else if(0 < aDebugLevel && aDebugLevel < javaLevels.length)
                {
                    logger.setLevel(javaLevels[aDebugLevel]);
                }
            }
            catch(NumberFormatException nfex)
            {
                // parseInt threw before the assignment, so aDebugLevel stays 0 and no log file is
                // attached.
                System.out.println(strings[21]);
            }
        }
        /* Attach to log file here. */
        try
        {
            String logLocation = (strings[20].length() == 0 ? null : System.getProperty(strings[20]));
            // A log file is attached only when a location is given and the parsed level is
            // positive; createTempFile picks a unique name in that directory and logger output is
            // redirected to it.
            if((logLocation != null) && (aDebugLevel > 0))
            {
                File dir = new File(logLocation.toString());
                File tmpFile = File.createTempFile(strings[15], strings[14], dir);
                System.out.println(strings[12] + tmpFile.getAbsolutePath());
                PrintStream outStream = new PrintStream(new FileOutputStream(tmpFile));
                ((ConsoleLogger)logger).setStream(outStream);
            }
        }
        catch(IOException ioex)
        {
            // Construction continues, and the logger keeps whatever stream it had before.
            System.out.println(strings[13] + ioex.getMessage());
            ioex.printStackTrace();
        }

        String doLog = (strings[16].length() == 0 ? null : System.getProperty(strings[16]));
        if(doLog != null)
        {
            doLog = doLog.toString().trim();
            // A trimmed value equal, ignoring case, to the string at index 11, or a blank value,
            // enables the logger; any other value leaves it as it was.
            if(doLog.equalsIgnoreCase(strings[11]) || doLog.equalsIgnoreCase(""))
                logger.setEnabled(true);
        }

        String quiet = (strings[22].length() == 0 ? null : System.getProperty(strings[22]));
        if(quiet != null)
        {
            quiet = quiet.toString().trim();
            // A matching or blank value turns console echo on, which is undone at once when
            // skipFlag is nonzero; any other value turns echo off.
            if(quiet.equalsIgnoreCase(strings[11]) || quiet.equalsIgnoreCase(""))
            {
                logger.setEchoToConsole(true);
                if(skipFlag != 0)
                    logger.setEchoToConsole(false);
            }
            else
                logger.setEchoToConsole(false);
        }

        String timeout = (strings[10].length() == 0 ? null : System.getProperty(strings[10]));

        if(timeout != null)
        {
            try
            {
                // Seconds become milliseconds in long arithmetic, so "30" gives 30000; a
                // non-numeric value leaves the 60000 default and is reported, and the resulting
                // value is printed either way.
                timeoutMillis = Integer.parseInt(timeout.toString());
                timeoutMillis *= 1000L;
            }
            catch(NumberFormatException nfex)
            {
                System.err.println(strings[19] + timeout + strings[18]); // FIXME -- externalize
            }
            System.out.println(strings[9] + timeoutMillis); // FIXME - external
        }
    }

    /** Default constructor for SessionImpl */
    public SessionImpl()
    {
        // Unlike the configuring constructor, this reads no system properties and creates a fresh
        // DeviceManager.
        listeners = new ArrayList();
        timeoutMillis = 60000L; // FIXME - Externalize?
        logger = ConsoleLogger.getInstance();
        config = new DeviceManager();
    }

    // Interface methods //

    public com.valtarex.device.Session getEngine()
    {
        // Null before open() or after close().
        return engine;
    }

    public void addListener(SessionListener aListener)
    {
        listeners.add(aListener);
    }

    public long getTimeoutMillis()
    {
        return timeoutMillis;
    }

    public void open()
    {
        // Each call builds a new engine, and the handler and manager links are in place before
        // fireSessionCreated, so listeners reacting to creation find a fully wired engine.
        engine = new Connection();

        if(logger != null)
        {
            engine.setLogger(logger);
        }

        eventHandler = new SessionEventHandler(this);
        engine.addSessionListener(eventHandler);

        config.setSession(engine);
        engine.setContext(config);

        fireSessionCreated(); // notify all listeners
    }

    public void process(DataInputStream aInputStream, DataOutputStream aOutputStream) throws IOException
    {
        // There is no null check, so open() must run first or this throws NullPointerException;
        // streams are attached before start so the engine has them when it begins.
        engine.attachStreams(aInputStream, aOutputStream);
        engine.start();
    }

    public void close()
    {
        if(engine != null)
        {
            engine.close();
            // Clearing the field turns later request methods into no-ops and makes getImages
            // return null.
            engine = null;
        }
    }

    public int sendRequest(LocalDevice aSourceDevice, RemoteDevice aTargetDevice, boolean aOfferSharing) throws IOException
    {
        if(engine != null)
            engine.sendRequest(aSourceDevice, aTargetDevice, aOfferSharing);
        // Always 0, even when there is no engine and nothing is sent.
        return 0;
    }

    public void attachHandler(RemoteDevice aDevice)
    {
        if(engine != null)
            engine.sendRelease(aDevice);
    }

    public void flush() throws IOException
    {
        if(engine != null)
            engine.connect();
    }

    public List getImages()
    {
        if(engine != null)
            return engine.getManager().getRemoteDevices();
        // Callers must handle null when no engine exists.
        return null;
    }

    public int getRequestCount()
    {
        if(engine != null)
            return engine.getManager().countIndirectDevices();
        // Returns 0 without an engine, which callers cannot tell apart from a real count of zero.
        return 0;
    }

    public int getResponseCount()
    {
        if(engine != null)
            return engine.getManager().countDirectDevices();
        return 0;
    }

    public DeviceManager getConfig()
    {
        return config;
    }

    // Image support related methods //

    public void dispatchError(int aError, String aMessage, Object aException)
    {
        // Listeners are called in insertion order, and with skipFlag nonzero only the first one
        // gets the error; an exception thrown by a listener stops the loop and reaches the caller.
        int i = 0;
        for(; i < listeners.size(); i++)
        {
            ((SessionListener)listeners.get(i)).notifyError(aError, aMessage, aException);
            if(skipFlag != 0)
                break;
        }
    }

    public void fireSessionCreated()
    {
        int i = 0;
        // Logs before any listener is notified, using entries from the strings table.
        getLogger().logInfo(strings[3], strings[8]);
        for(; i < listeners.size(); i++)
        {
            ((SessionListener)listeners.get(i)).sessionCreated(this);
            if(skipFlag != 0)
                break;
        }
    }

    public void fireLoginResponse(int aStatusCode)
    {
        int i = 0;
        // Receives status 0, 1 or 2 from SessionEventHandler.onProgress.
        for(; i < listeners.size(); i++)
        {
            ((SessionListener)listeners.get(i)).loginResponse(aStatusCode);
            if(skipFlag != 0)
                break;
        }
    }

    public void fireImageListUpdated()
    {
        int i = 0;
        for(; i < listeners.size(); i++)
        {
            ((SessionListener)listeners.get(i)).imageListUpdated();
            if(skipFlag != 0)
                break;
        }
    }

    public void fireImageSpaceUpdated(int aTransactionID, long inUse, long available)
    {
        int i = 0;
        for(; i < listeners.size(); i++)
        {
            ((SessionListener)listeners.get(i)).imageSpaceUpdated(aTransactionID, inUse, available);
            if(skipFlag != 0)
                break;
        }
    }

    public void fireUploadProgress(int aTransactionID, long aCurrent, long aTotal)
    {
        int i = 0;
        for(; i < listeners.size(); i++)
        {
            ((SessionListener)listeners.get(i)).uploadProgress(aTransactionID, aCurrent, aTotal);
            if(skipFlag != 0)
                break;
        }
    }

    public void fireUploadComplete(int aTransactionId)
    {
        int i = 0;
        for(; i < listeners.size(); i++)
        {
            ((SessionListener)listeners.get(i)).uploadComplete(aTransactionId);
            if(skipFlag != 0)
                break;
        }
    }

    public void fireImageCreateResponse(int aTransactionID, int aReason)
    {
        int i = 0;
        // When called from SessionEventHandler.onEvent, aReason is 140, 141, 142 or 144.
        for(; i < listeners.size(); i++)
        {
            ((SessionListener)listeners.get(i)).imageCreateResponse(aTransactionID, aReason);
            if(skipFlag != 0)
                break;
        }
    }

    public void refreshImages()
    {
        // The handler calls this right after a successful state 0 connect.
        if(engine != null)
            engine.sendSync();
    }

    public void completeUpload(int aModeID)
    {
        if(engine != null)
            engine.sendSetMode(aModeID);
    }

    public void deleteImage(int aImageID)
    {
        if(engine != null)
            engine.sendSelect(aImageID);
    }

    /**
     * Checks the source file and starts uploading it in a background task.
     */
    public int uploadFile(String aName, String aSourceFile)
    {
        logger.logInfo(strings[3], strings[6] + aName + strings[2] + aSourceFile);

        int returnCode = 0;

        File srcFile = new File(aSourceFile);

        // Checks run in the order directory, existence, readability; with skipFlag 0 the first
        // failure returns 122, 123 or 124 and no upload starts.
        if(srcFile.isDirectory())
        {
            returnCode = 122;
            logger.warn(strings[3], strings[1]);
            // With skipFlag nonzero, failures are only logged: later checks may overwrite the code
            // and the task still starts, so an unreadable file returns 124 despite the upload.
            if(skipFlag == 0)
                return (returnCode);
        }

        // Check the file before starting the upload ////////////////////////
        if(!srcFile.exists())
        {
            returnCode = 123;
            logger.warn(strings[3], strings[4] + srcFile.getAbsolutePath());
            if(skipFlag == 0)
                return (returnCode);
        }

        if(!srcFile.canRead())
        {
            returnCode = 124;
            logger.warn(strings[3], strings[5] + srcFile.getAbsolutePath());
            if(skipFlag == 0)
                return (returnCode);
        }

        if(aSourceFile.endsWith(""))
        {
            aSourceFile = aSourceFile.substring(0, aSourceFile.length() - 1);
        }

        long fLen = srcFile.length();
        logger.logInfo(strings[3], strings[0] + fLen);

        // The task receives the File object; a returned 0 means only that it was started, not that
        // the upload succeeded.
        FileUploadTask uploadTask = new FileUploadTask(this, aName, srcFile);
        uploadTask.start();
        return (returnCode);
    } // uploadFile()

    public int createImage(String aName, LocalDevice aSourceDevice)
    {
        // aSourceDevice must be non-null, because its name is read for logging before the task
        // exists; the method returns 0 whatever the outcome.
        logger.logInfo(strings[3], strings[7] + aName + strings[2] + aSourceDevice.getName());

        ImageCreateTask imageCreator = new ImageCreateTask(this, aName, aSourceDevice);
        imageCreator.start();
        return 0;
    }

    public Logger getLogger()
    {
        return logger;
    }

    /**
     * Filled once at class load, before any constructor runs, so the constructor and log calls can
     * index it; indexes up to 22 are read.
     */
    private static final String[] strings;

    // decode the obfuscated strings
    static
    {
        String[] encoded =
        { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
        strings = new String[encoded.length];
        for(int n = 0; n < encoded.length; n++)
        {
            char[] chars = encoded[n].toCharArray();
            // Same scheme as in SessionEventHandler but with its own five keys: character i is
            // XORed with the key for i % 5, and each result is interned.
            for(int i = 0; i < chars.length; i++)
            {
                int key;
                switch(i % 5)
                {
                    case 0:
                        key = 10;
                        break;
                    case 1:
                        key = 96;
                        break;
                    case 2:
                        key = 103;
                        break;
                    case 3:
                        key = 79;
                        break;
                    default:
                        key = 37;
                        break;
                }
                chars[i] = (char)(chars[i] ^ key);
            }
            strings[n] = new String(chars).intern();
        }
    }
}
