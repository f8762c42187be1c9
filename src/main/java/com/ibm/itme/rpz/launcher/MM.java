/*
 * Checks the current session's credentials over SSL, launches the jar at Utilities.getAppletPath()
 * in a new JVM, and saves sessions. check builds an SSL socket factory around a
 * LauncherTrustManager and asks NetworkService for an RBS handle. Nonzero handles go into the
 * static authCache, and each handle is recorded on the session and with AuthenticationManager.
 * Failures are mapped to the ERR_ codes. releaseRBS later walks authCache and releases every
 * handle in it. saveSession stores a copy of the constructor's session without credentials,
 * replacing any session with the same host name.
 */
package com.ibm.itme.rpz.launcher;

import com.ibm.asm.bladecenter.remotecontrol.networkservices.AuthCredential;
import com.ibm.asm.bladecenter.remotecontrol.networkservices.CertCheckInterface;
import com.ibm.asm.bladecenter.remotecontrol.networkservices.InvalidServiceRequestException;
import com.ibm.asm.bladecenter.remotecontrol.networkservices.LauncherTrustManager;
import com.ibm.asm.bladecenter.remotecontrol.networkservices.NetworkService;
import com.ibm.itme.rpz.core.amm.AuthenticationManager;
import com.ibm.itme.rpz.utils.Session;
import com.ibm.itme.rpz.utils.SessionStore;
import com.ibm.itme.rpz.utils.Utilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public class MM {

	final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";

    /**
     * Return codes of check(); ERR_SUCCESS means the handle request completed without an
     * exception.
     */
    public static final int ERR_SUCCESS =            0;
    public static final int ERR_AUTH =               1;
    public static final int ERR_IO =                 2;
    public static final int ERR_CONNECT =            3;
    public static final int ERR_NO_TRUST_CA =        4;
    public static final int ERR_MM_UNSUPPORTED =     6;
    public static final int ERR_MM_OLD =             9;
    public static final int ERR_APPLET_MISMATCH =    10;
    public static final int ERR_UNSUPPORT_PROTOCOL = 11;
    /**
     * Passed to NetworkService.setTimeOut in check().
     */
    public static final int SOCKET_TIMEOUT =         30000;

    /**
     * The session given to the constructor; only saveSession reads it.
     */
    private Session s = null;
    private boolean cliMode = false;
    private CertCheckInterface certChecker = null;
    /**
     * Static, so all instances share it; it maps each RBS handle, boxed as an Integer, to its
     * credential, and only the synchronized static methods touch it.
     */
    private static HashMap authCache = new HashMap();

    public MM(Session s, boolean cliMode) {
        this.s = s;
        this.cliMode = cliMode;
    }

    public void setCertChecker(CertCheckInterface certChecker)
    {
        this.certChecker = certChecker;
    }


    public int check() {
        int ret = ERR_SUCCESS;

        // This local shadows the field: check uses the store's current session, for example the
        // one HeadlessRemoteControlMount.connect makes current, and not the one given to the
        // constructor.
        Session s = SessionStore.getInstance().getCurrent();
        TrustManager[] tms = new TrustManager[1];

        try {
            AuthCredential auth = new AuthCredential(s.getHostName(),
                                  s.getPort(),
                                  s.getUserName(),
                                  s.getPassword());

            SSLContext ctx = SSLContext.getInstance("SSL");
            // Only a trust manager is supplied; it is built from cliMode, the session's trust-all
            // flag and the optional certChecker.
            tms[0] = new LauncherTrustManager(cliMode, s.isTrustAll(), certChecker);
            ctx.init(null, tms,null);

            NetworkService ns = new NetworkService();
            ns.setTimeOut(SOCKET_TIMEOUT);
            ns.setSSLSocketFactory(ctx.getSocketFactory());

            int rbs = ns.rp_services_get_rbs(auth);
            // A zero handle is not cached for release, but it is still stored on the session
            // below.
            if (rbs != 0)
                addAuth(new AuthCredential(s.getHostName(), s.getPort(), rbs));

            s.setRBSHandle(rbs);

            AuthenticationManager.instance().update(s.getHostName(), s.getPort(), s.getRBSHandle());

        } catch (InvalidServiceRequestException e) {
            // For example, return code 8 yields ERR_CONNECT (3) and 12 yields
            // ERR_UNSUPPORT_PROTOCOL (11); any code not listed yields ERR_AUTH.
            switch (e.getRetCode())
            {
                case 3: ret = ERR_AUTH;          break;
                case 7: ret = ERR_IO;            break;
                case 8: ret = ERR_CONNECT;       break;
                case 9: ret = ERR_MM_UNSUPPORTED; break;
                case 10: ret = ERR_NO_TRUST_CA;  break;
                case 12: ret = ERR_UNSUPPORT_PROTOCOL; break;
                default: ret = ERR_AUTH;
            }

        } catch (Exception e) {
               // Any other failure, such as an SSLContext setup error, yields ERR_IO.
               ret = ERR_IO;

        }

        return ret;
    }

    public Process launchRP(Object[] cmdLine, boolean wait)
                    throws Exception {

        String javaPath = System.getProperty("java.home") +
                          File.separator + "bin" + File.separator +
                          "java";

        // Five fixed entries precede the caller's arguments; two arguments give an array of 7,
        // with the arguments at indexes 5 and 6.
        String[] cmdArray = new String[5 + cmdLine.length];

        cmdArray[0] = javaPath;
        cmdArray[1] = "-jar";
        cmdArray[2] = Utilities.getAppletPath();
        cmdArray[3] = "-libpath";
        cmdArray[4] = Utilities.getLibPath();

        for (int i = 0; i < cmdLine.length; i++)
            cmdArray[i + 5] = (String) cmdLine[i];

        // exec with an array passes each entry as one argument, with no shell splitting.
        Process p = Runtime.getRuntime().exec(cmdArray);

        // Sink stderr all the time
        Thread printerr = new Thread(new Runnable() {
            public void run() {
                BufferedReader reader = new BufferedReader(new InputStreamReader(p.getErrorStream()));
                while (true) {
                    try {
                        String s = reader.readLine();
                        if (s == null) {
                            break;
                        }
                    } catch (Exception e) {
                        /*ignore*/
                    }
                }
                try {
                    reader.close();
                } catch (Exception e) {
                }

            }
        });
        printerr.start();

        // With wait set, stdout is echoed to the console until end of stream and the method
        // returns only after the child exits; without it, stdout is drained on another thread and
        // the method returns at once.
        if (wait) {
            // If wait requested, send the stdout to console
            BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));

            while (true) {
                String s = reader.readLine();
                if (s != null) {
                    System.out.println(s);
                } else {
                    break;
                }
            }
            reader.close();
            p.waitFor();
        } else {
            // sink stdout all the time
            Thread printme = new Thread(new Runnable() {
                public void run() {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
                    while (true) {
                        try {
                            String s = reader.readLine();
                            if (s == null) {
                                break;
                            }
                        } catch (Exception e) {
                            /*ignore*/
                        }
                    }
                    try {
                        reader.close();
                    } catch (Exception e) {
                    }
                }
            });
            printme.start();
        }

        return p;
    }

    public void saveSession() throws IOException
    {
        // Works on the copy returned by Session.clone, which is named after its host.
        Session newSession = (Session) s.clone();

        newSession.setSessionName(newSession.getHostName());

        Session oldSession = SessionStore.getInstance().getByHostName(newSession.getHostName());
        // Removing the stored session with the same host name first keeps the store to one saved
        // session per host.
        if (oldSession != null)
        {
            SessionStore.getInstance().remove(oldSession);
        }

        // Credentials are cleared before the copy is stored.
        newSession.setUserName(null);
        newSession.setPassword(null);
        SessionStore.getInstance().add(newSession);
        // Listeners are notified only after the new session has been added.
        SessionStore.getInstance().fireSessionChange();
    }

    private static synchronized void addAuth(AuthCredential auth)
    {
        Integer rbs = new Integer(auth.getRbsHandle());
        // Only the first credential for a handle is kept; later ones with the same handle are
        // ignored.
        if (authCache.containsKey(rbs))
            return;

        authCache.put(rbs, auth);
    }

    public static synchronized void releaseRBS()
    {
        NetworkService ns = new NetworkService();
        Collection c = authCache.values();
        Iterator i = c.iterator();
        while (i.hasNext())
        {
            AuthCredential auth = (AuthCredential) i.next();
            try
            {
                // An IOException for one handle is ignored, so the remaining handles are still
                // released.
                ns.rp_services_release_rbs(auth);
            }
            catch (IOException e)
            {
            }
        }
    }
}
