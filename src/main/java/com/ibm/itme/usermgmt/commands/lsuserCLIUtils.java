/*
 * Adds an -x option, with long form addoption, to the lsuser command line. The option carries a
 * session timeout. The parent's option list is widened with this entry, and a parser built from
 * that list is used in both phases. defaultPreProcess answers the help forms by splicing the -x
 * syntax and an extra trailer into the parent's usage and man-page text, and reports parse errors.
 * defaultProcess rewrites -x into -A attribute form, renaming timeout to SSHTimeout and merging it
 * with any -A value, then hands the rewritten list to the parent's defaultProcess.
 */
package com.ibm.itme.usermgmt.commands;

import com.ibm.director.security.usermgmt.cli.utils.LsuserCLIUtils;
import com.ibm.director.security.usermgmt.cli.utils.UserCommonUtils;
import com.ibm.itme.usermgmt.mri.UserManagementResources;
import com.ibm.itme.usermgmt.util.UserListener;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIInvalidArgumentException;
import com.ibm.usmi.kernel.cli.CLINoValueGivenToOptionException;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * CLI utility class for the lsuser command.
 */
public class lsuserCLIUtils extends LsuserCLIUtils {

	final static String COPYRIGHT = 
		"\n\nLicensed Materials - Property of Acme Systems, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n";

    private final static String CLASS_NAME = lsuserCLIUtils.class.getName();
    private final static Logger LOGGER = Logger.getLogger("com.ibm.itme.usermgmt");

    /**
     * Help text for -x, with tab and backspace characters in the same layout style used by the
     * command help.
     */
    public final static String UM_LSUSER_X_OPTION_HELP = "\t\b-x timeout\n"
        + "\t\t\b\b" + "Specifies, in seconds, the length of time before a user's SSH session \n"
        + "\t\t\b\b" + "is times out.\n";

    /*
        * Get default options list
        */
    public static List<String> getDefaultOptions() {
        String METHOD_NAME = "getDefaultOptions";
        if(LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME);
        }
        // The parent's list is copied into a new one, so the added entry goes into that new list
        // rather than into the list the parent returned.
        List opList = LsuserCLIUtils.getDefaultOptions();
        
        List newOpList = new ArrayList();
        newOpList.addAll(opList);
        // Registers short name x with long name addoption; its value is later read through
        // argumentValue("x").
        newOpList.add("x|addoption=");
        
        return newOpList;
    }

    /*
     * get options object
     */
    private static CLIGetOpts getOptions() {
        List options = getDefaultOptions();
        // The parser is built from the widened list, so -x and --addoption parse instead of being
        // rejected as unknown options.
        String[] usage = (String[]) options.toArray(new String[options.size()]);
        return new CLIGetOpts(usage);
    }

    public static int defaultPreProcess(Locale locale, List<String> option, 
        String[] fileBuffers, PrintWriter stdout, PrintWriter stderr, Reader stdin) {
        
        String METHOD_NAME = "defaultPreProcess";
        if(LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME);
        } 
        // Logs each raw argument, but only when FINEST logging is on.
        for (int i = 0; i < option.size(); i++) { 
         if(LOGGER.isLoggable(Level.FINEST)) { 
                LOGGER.fine(option.get(i));
         }
        }

        LOGGER.fine("Get UserListener instance.");
        UserListener.getInstance();

        LOGGER.fine("Check for help option");

        int retVal = 0;
        ResourceBundleLoader commonResources = UserCommonUtils.getCommonResources(locale, stderr);
        ResourceBundleLoader userbundleResources = UserCommonUtils.getUserResources(locale, stderr);
        // This bundle, from getUserResources, is the only source of the timeout trailer appended
        // to both help forms.
        ResourceBundleLoader fsmUserbundleResources = getUserResources(locale, stderr);
        CLIGetOpts options = getOptions();
        String fsmhelp = fsmUserbundleResources.getTString("append.sshtimeout.lsuser.trailer");
        try {
            String[] user_input_list = option.toArray(new String[option
                    .size()]);
            // Unknown options, options missing a value and invalid arguments throw here; the catch
            // blocks below turn each into a message and return code 1.
            user_input_list = options.parseCommandLine(user_input_list);

            if (options.argumentGiven("h") || options.argumentGiven("?")) {
                if(LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "h");
                }

                String help = userbundleResources.getTString("usage.display.lsuser");
                // For example, "... -r roles ..." becomes "... -r roles | -x timeout ..."; the
                // pattern has no regex metacharacters, so every literal occurrence is replaced.
                help = help.replaceAll("-r roles", "-r roles | -x timeout");
                help = help + fsmhelp;
                stdout.write(help);
                // The help is still written, but the return code becomes 29 when the locale is not
                // valid.
                if (retVal == 0 && !commonResources.isLocaleValid()) { 
                    retVal = 29;
                }
                if(LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.exiting(CLASS_NAME, METHOD_NAME, retVal);
                }
                return retVal;
            } else if (options.argumentGiven("help")) {
                if(LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "4 in help");
                }
                
                StringBuffer sb = new StringBuffer(lsuserManPage(locale, commonResources, userbundleResources));
                // "-r roles" is 8 characters, so [start, start + 8) is exactly the first
                // occurrence; this step relies on the man page containing that text.
                int start = sb.indexOf("-r roles");
                int end = start + 8;
                sb.replace(start, end, "-r roles | -x timeout");

		// For example, if "Exit status" starts at index 500, the single character at index 498 is
		// replaced by the trailer, so the trailer lands just ahead of that heading.
		start = sb.indexOf("Exit status") - 2;
                end = start + 1;
                sb.replace(start, end, fsmhelp);

                String longHelp = sb.toString();
                stdout.write(longHelp);
                if (retVal == 0 && !commonResources.isLocaleValid()) { 
                    retVal = 29;
                }
                if(LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.exiting(CLASS_NAME, METHOD_NAME, retVal);
                }
                return retVal;
            }
        } catch (CLIOptionNotInUsageException e) {
            // Unlike the two handlers below, this message does not name the offending argument.
            stderr.write(commonResources.getTString("exec.err.GenFailure"));
            LOGGER.exiting(CLASS_NAME, METHOD_NAME, 1);
            return 1;

        } catch (CLINoValueGivenToOptionException e) {
            stderr.write(commonResources.getTString("usage.err.NoValueGivenToOption",
                        new String[] { e.getInvalidArg().toString() }));
            if(LOGGER.isLoggable(Level.FINER)) {
                LOGGER.exiting(CLASS_NAME, METHOD_NAME, 1);
            }
            return 1;
        } catch (CLIInvalidArgumentException e) {
            stderr.write(commonResources.getTString("usage.err.InvalidCmdOpt",
                        new String[] { e.getInvalidArg().toString() }));
            if(LOGGER.isLoggable(Level.FINER)) {
                LOGGER.exiting(CLASS_NAME, METHOD_NAME, 1);
            }
            return 1;
        }
           
        if(LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.exiting(CLASS_NAME, "defaultPreProcess", retVal);
        }


        // Reached when parsing succeeded and no help option was given; it returns 0 with nothing
        // written.
        return retVal;
    }

        /*
         * @see 
         * LsuserCLIUtils#defaultProcess(java.util.Locale, java.util.List, java.lang.String[], java.io.PrintWriter, java.io.PrintWriter, java.io.Reader)
         */
        public static int defaultProcess(Locale locale, List<String> option, String[] fileBuffers, PrintWriter stdout, PrintWriter stderr, Reader stdin)
                        throws CLIOptionNotSpecifiedInArgvException, CLIOptionNotInUsageException, IOException {
                
                String METHOD_NAME = "defaultProcess";
                int retVal = 0;
                // Edits go to this copy; the caller's list stays unchanged and is what
                // removeAdditionOption filters.
                List newList = new ArrayList();
                newList.addAll(option);
                CLIGetOpts options = getOptions();
                String[] user_input_list = option.toArray(new String[option.size()]);
                try {
                        user_input_list = options.parseCommandLine(user_input_list);
                        boolean givenA = false;
                        String attrs = "";

						// read the -A attribute values
						LOGGER.finest("options.argumentGiven(\"A\"):" + options.argumentGiven("A") + "\n");
                        if (options.argumentGiven("A")) {
                                givenA = true;
                                LOGGER.finest("givenA:" + givenA + "\n");
                                attrs = options.argumentValue("A");
                        }

						// handle the -x option
                        if (options.argumentGiven("x")) {
                                // Position of the literal "-x" token, or of its long form, in the
                                // caller's list; the
                                // spliced option and its value are assumed to sit at pos and pos +
                                // 1.
                                int pos = newList.indexOf("-x");
                                if (pos < 0) {
                                        // Falls back to the long form when the short token is
                                        // absent.
                                        pos = newList.indexOf("--addoption");
                                }
                                String xOptions = options.argumentValue("x");
                                // For example, "timeout=30" becomes "SSHTimeout=30"; every literal
                                // occurrence is renamed.
                                xOptions = xOptions.replace("timeout", "SSHTimeout");
                                if (givenA) {
                                        // merge the -x values into the existing -A values
                                        newList = removeAdditionOption(option);
                                        // index is taken in the filtered list and pos in the
                                        // unfiltered one. The comparison still holds, because -x
                                        // and its value sit before -A only when pos + 1 < original
                                        // -A index, and filtering at least drops -x, moving -A
                                        // left by at least one.
                                        int index = newList.indexOf("-A");
                                        LOGGER.finest("index:" + index + "\n");
                                        // For example, "-A a=b -x timeout=30" yields
                                        // "a=b,SSHTimeout=30", while "-x timeout=30 -A a=b" yields
                                        // "SSHTimeout=30,a=b".
                                        if (pos > index) {
                                                // the -x option occur later than -A option
                                                attrs = attrs + ","+ xOptions;
                                        } else {
                                                // the -A option occur later than -x option
                                                attrs = xOptions + "," + attrs;
                                        }
                                        // reset the new list.
                                        newList.set(index + 1, attrs);
                                } else {
                                        // Rewrites in place, keeping the list length. For example,
                                        // "-n bob -x timeout=30" becomes "-n bob -A
                                        // SSHTimeout=30"; the value is assumed to sit right after
                                        // the option token.
                                        newList.set(pos, "-A");
                                        newList.set(pos + 1, xOptions);
                                        attrs = xOptions;
                                }
                                LOGGER.finest("pos:" + pos + "\n");
                        }

                        for (Iterator iterator = newList.iterator(); iterator.hasNext();) {
                                String s = (String) iterator.next();
                                LOGGER.finest("options:" + s + "\n");
                        }

                        // The parent sees only -A and never -x, so its own option handling applies
                        // unchanged.
                        retVal =  LsuserCLIUtils.defaultProcess(locale, newList, fileBuffers, stdout, stderr, stdin);
                 
                } catch (CLIInvalidArgumentException e) {
                        if(LOGGER.isLoggable(Level.FINEST)) {
                                LOGGER.exiting(CLASS_NAME, "defaultProcess", 122);
                        }
                        // Parse errors give 122 here without a message;
                        // CLIOptionNotInUsageException is not caught and reaches the caller
                        // through the throws clause.
                        return 122;
                
                } catch (CLINoValueGivenToOptionException e) {
                        if(LOGGER.isLoggable(Level.FINEST)) {
                                LOGGER.exiting(CLASS_NAME, METHOD_NAME, 122);
                        }
                        return 122;
                }
                return retVal;
        }

    /**
	 * Removes the -x option and its values from the given option list.
	 * 
	 * @param option the command line options
	 * @return the filtered options, or null if option is null
	 */
	public static List<String> removeAdditionOption(List<String> option) {
		// Stays null for null input, so callers must handle a null result.
		List<String> newOption = null;
		if (null != option) {
			newOption = new ArrayList<String>();
			String last = null;
			for (Iterator iterator = option.iterator(); iterator.hasNext();) {
				String s = (String) iterator.next();
				String prev = last;
				last = s;
				// prev is the raw preceding token even when that token was itself dropped. For
				// example, "-x timeout=30 -A usertype=u" becomes "-A usertype=u": the -A value
				// survives, while -x and the timeout value are dropped. A value after -x that does
				// not start with one of the listed prefixes is kept.
				if (!"-A".equals(prev) && ("-x".equals(s) || String.valueOf(s).startsWith("timeout")
						|| String.valueOf(s).startsWith("expire")
						|| String.valueOf(s).startsWith("usertype")
					|| "--addoption".equals(s))) {
					// Any token starting with these prefixes is dropped, except the value that
					// directly follows -A.
					continue;
				}
				// String.valueOf turns a null element into the text "null" rather than adding
				// null.
				newOption.add(String.valueOf(s));
			}
		}
		return newOption;
	}

    /**
     * Loads the User_CLI01 bundle through the resources class's class loader, passing stderr along
     * with the locale to the loader.
     */
    public static ResourceBundleLoader getUserResources(Locale locale, PrintWriter stderr) {
        return CommonUtilities.getResourceBundleLoader(locale, "com.ibm.itme.usermgmt.mri.User_CLI01", UserManagementResources.class.getClassLoader(), stderr);
    }
}
