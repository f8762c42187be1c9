package com.ibm.itme.flexcat.server.commands;

import com.ibm.itme.flexcat.Activator;
import com.ibm.itme.flexcat.mri.ServerStringFetcher;
import com.ibm.itme.flexcat.server.exceptions.FSMFlexCatServiceException;
import com.ibm.itme.flexcat.server.exceptions.ServiceUnavailableException;
import com.ibm.itme.flexcat.server.services.FSMFlexCatService;
import com.ibm.itme.flexcat.server.utils.CommandUtils;
import com.ibm.itme.flexcat.server.utils.FSMFlexCatPreferences;
import com.ibm.itme.flexcat.server.xcat.pojo.OSImage;
import com.ibm.itme.tasks.commands.ITMECmdInterface;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class implements the 'importosimage' command
 */
public class ImportOSImage implements ITMECmdInterface {

    static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2012, 2013\n" +
            "All Rights Reserved. US Government Users restricted Rights - \n" +
            "Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
            "Contract with IBM Corp.\n\n\n";

    protected static final Logger LOGGER = Activator.getLogger();
    private static final String CLASS = ImportOSImage.class.getName();

    private static final String COMMAND = "importosimage"; //$NON-NLS-1$

    private static final String CMD_COPYCDS = "/opt/xcat/sbin/copycds"; //$NON-NLS-1$

    // OS images present before the import
    private List <OSImage> currentOSImages = null;

    /* xCAT RC values that apply to the copycds CLI */
    // xCAT definitions:
    private static final int RC_IMPORT_SUCCESSFUL = (0);

    // New xCAT definitions:
    private static final int RC_IMPORT_OS_IMG_EXCEPTION = (-100);
    private static final int RC_XCAT_NOT_SETUP = (104);
    private static final int RC_XCAT_NOT_RUNNING = (111);

    // This is a nonspecific "any bad ISO" return code
    private static final int RC_INVALID_ISO_SPECIFIED = 1;

    private File inputFile;
    private boolean isKeepFlag;
    // True when the wait ended while copycds was still running
    private boolean isImportRunning;
    /**
     * -1 means wait without a time limit; see executeCommand.
     */
    private int waitValue = -1;

    /**
     * Runs the import in this order: preference check, option parsing, import limit, copycds, then
     * check of the new images. Each step returns at once with its nonzero code. 110 is the general
     * failure code used throughout. RC_INVALID_ISO_SPECIFIED (1) is returned for option errors.
     */
    public int doCommand(ITMECommandHelper helper) throws Exception {
        int rc;
        if (FSMFlexCatPreferences.isFlexcatServiceDisabled()) {
            helper.printLine(getString("MSG_FLEXCATSERVICE_DISABLED"));
            return 110;
        }

        // Parse the CLI options and validate the image operand
        rc = parseOptions(helper);
        if (rc != 0) {
            return rc;
        }

        // Validate if we can import more OSImages
        rc = validateMaxOSImportLimit(helper);
        if (rc != 0) {
            return rc;
        }

        // The import always runs asynchronously
        rc = executeCommand(helper);

        // Compare the current OS Image list with what was imported, ensure that the
        // imported OS is supported by the Flexcat Deployment
        if (rc == RC_IMPORT_SUCCESSFUL && !isImportRunning) {
            rc = isSupportedOSImage(helper);
        }

        if (rc == RC_IMPORT_SUCCESSFUL && !isImportRunning) {
            helper.printLine(getString("MSG_IMPORT_COMPLETED_SUCCESSFULLY"));
        }

        return rc;
    }

    // Parses the CLI options and validates the given image operand.
    protected int parseOptions(ITMECommandHelper helper) {
        try {
            CLIGetOpts options = helper.getOptions();
            isKeepFlag = options.argumentGiven("k|keep"); //$NON-NLS-1$
            /* parse wait value */
            if (options.argumentGiven("W|wait=")) { //$NON-NLS-1$
                final String strWait = options.argumentValue("W|wait="); //$NON-NLS-1$
                try {
                    waitValue = Integer.parseInt(strWait);
                } catch (NumberFormatException e) {
                    if (LOGGER.isLoggable(Level.WARNING)) {
                        LOGGER.logp(Level.WARNING, CLASS,
                                "parseOptions", "Invalid wait value given: " + strWait); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                }
            }
            // Build the input file for the action
            String[] isoFilenameArray = helper.getOperands();
            int rc = validateISOFilenames(isoFilenameArray, helper);    // validateISOs
            return rc;
        }
        catch (CLIOptionNotInUsageException ex) {
            if (LOGGER.isLoggable(Level.WARNING)) {
                LOGGER.logp(Level.WARNING, CLASS,
                        "parseOptions", "CLIOption not in usage: " + ex.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
            }
            helper.printLine(getString("MSG_CLI_MISSING_USAGE_ARGUMENTS"));
            return RC_INVALID_ISO_SPECIFIED;
        }
        catch (CLIOptionNotSpecifiedInArgvException ex) {
            if (LOGGER.isLoggable(Level.WARNING)) {
                LOGGER.logp(Level.WARNING, CLASS,
                        "parseOptions", "CLIOption not in usage: " + ex.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
            }
            helper.printLine(getString("MSG_CLI_NOT_INUSE_ARGUMENTS"));
            return RC_INVALID_ISO_SPECIFIED;
        }
    }

    // Only one image at a time is supported
    private int validateISOFilenames(String[] isoArray, ITMECommandHelper helper) {

        int rc = 0;

        // valid input (a single ISO must be specified)
        if (isoArray.length == 0) {
            helper.printLine(getString("MSG_NO_IMAGE_SPECIFIED"));
            rc = 110;
        } else if (isoArray.length > 1) {
            helper.printLine(getString("MSG_ONLY_ONE_IMAGE_ALLOWED"));
            rc = 110;
        } else {
            // valid number of operands given
            inputFile = new File(isoArray[0]);
            if (!inputFile.exists()) {
                helper.printLine(getString("MSG_IMAGE_DOES_NOT_EXIST"));
                rc = 110;
            }
        }
        return rc;
    }

    // Checks that the number of imported OS versions is below the allowed maximum
    private int validateMaxOSImportLimit(ITMECommandHelper helper) {

        int rc = 0;

        try {

            // Get FSMFlexCatService
            FSMFlexCatService fSMFlexCatService = Activator.getFSMFlexCatService();

            // This snapshot is kept in the field. isSupportedOSImage later compares against it to
            // find what this import added.
            currentOSImages = fSMFlexCatService.getOSImages();

            // check that the number of os versions imported is below maximum allowed import limit
            if (currentOSImages != null) {
                List <String> uniqueOSes = new ArrayList<String>(currentOSImages.size());
                for (OSImage osImage : currentOSImages) {
                    if (!uniqueOSes.contains(osImage.getOsVer())) {
                        uniqueOSes.add(osImage.getOsVer());
                    }
                }
                if (uniqueOSes.size() >= FSMFlexCatPreferences.getFlexcatAllowedMaxOsImports()) {
                    helper.printLine(getString("MSG_IMPORT_MAX_IMAGES_REACHED", FSMFlexCatPreferences.getFlexcatAllowedMaxOsImports()));
                    rc = 110;
                }
            }

        } catch (FSMFlexCatServiceException e) {
            LOGGER.logp(Level.SEVERE, CLASS, "run", "FSMFlexCatServiceException retreiving list of OS images from FlexCat service.", e);
            rc = 110;
        } catch (ServiceUnavailableException e) {
            LOGGER.logp(Level.SEVERE, CLASS, "run", "ServiceUnavailableException retreiving list of OS images from FlexCat service.", e);
            rc = 110;
        }

        return rc;
    }

    /**
     * Will found OS Image versions be specifically supported by the current Flexcat Deployment?
     *
     * @param helper the CLI helper
     * @return RC_IMPORT_SUCCESSFUL if the imported images all have associated supported versions installed
     */
    private int isSupportedOSImage(ITMECommandHelper helper) {

        int rc = RC_IMPORT_SUCCESSFUL;
        String invalidOSVer = null;

        try {
            // Get FSMFlexCatService
            FSMFlexCatService fSMFlexCatService = Activator.getFSMFlexCatService();

            // list of imported OS images
            List <OSImage> importedOSImages = fSMFlexCatService.getOSImages();

            // Check only the images added by this import
            if ((currentOSImages != null) && (importedOSImages != null)) {
                for (Iterator itrImportedImages = importedOSImages.iterator(); itrImportedImages.hasNext();) {

                    OSImage osImage = (OSImage) itrImportedImages.next();
                    if (!currentOSImages.contains(osImage)) {

                        // First check that the OS Image has a supported OS/Patch combination installed
                        if (LOGGER.isLoggable(Level.FINE)) {
                            LOGGER.logp(Level.FINE, CLASS, "isSupportedOSImage",
                                    "Validating newly imported OS Image " + osImage); //$NON-NLS-1$ //$NON-NLS-2$
                        }

                        String osVer = osImage.getOsVer();

                        // An osver with any prefix other than "rhels" or "esxi" is rejected.
                        if (osVer != null) {
                            if (osVer.startsWith("rhels")) {
                                if (!isSupportedRHELVersion(osVer)) {
                                    rc = 110;
                                }
                            } else if (osVer.startsWith("esxi")) {
                                if (!isSupportedESXIVersion(osVer)) {
                                    rc = 110;
                                }
                            } else {
                                rc = 110;
                            }
                        }

                        if (rc != 0) {
                            invalidOSVer = osImage.getOsVer();
                            // Remove unused image from xCAT
                            fSMFlexCatService.deleteXcatOSImage(osImage.getImageName());
                        }
                    }
                }

                // Remove the file system copy of the rejected OS version
                if (invalidOSVer != null) {
                    fSMFlexCatService.deleteFilesystemOSImage(invalidOSVer);
                }
            }
        } catch (FSMFlexCatServiceException e) {
            LOGGER.logp(Level.SEVERE, CLASS, "run", "FSMFlexCatServiceException retreiving list of OS images from FlexCat service.", e);
            rc = 110;
        } catch (ServiceUnavailableException e) {
            LOGGER.logp(Level.SEVERE, CLASS, "run", "ServiceUnavailableException retreiving list of OS images from FlexCat service.", e);
            rc = 110;
        }

        String errorMsg = null;
        if (rc != 0) {
            errorMsg = getString("MSG_INVALID_IMAGE_SPECIFIED");
            helper.printLine(errorMsg);
        }
        return rc;
    }

    /**
     * Given an osver, perform validation to ensure it is supported.
     *
     * @param osVer, the osver.
     * @return true if supported, false if it is invalid.
     */
    private boolean isSupportedRHELVersion(String osVer) {
        boolean isSupportedVersion = false;

        int[] osVersionParts = parseOSVersion(osVer, "rhels"); //$NON-NLS-1$
        if (osVersionParts.length == 2) {
            // Accepts RHEL 6.2 and later. For example, [6, 2] and [7, 0] pass, while [6, 1] fails.
            // An unparseable version gives [0, 0] and is rejected.
            if (osVersionParts[0] > 6 || (osVersionParts[0] == 6 && osVersionParts[1] >= 2)) {
                isSupportedVersion = true;
            }
        }

        if (!isSupportedVersion) {
            LOGGER.logp(Level.WARNING, CLASS, "isSupportedRHELVersion",
                    "OS image version " + osVer + " being imported is not a supported version."); //$NON-NLS-1$ //$NON-NLS-2$
        }

        return isSupportedVersion;
    }

    /**
     * Given an osver, perform validation to ensure it is supported.
     *
     * @param osVer, the osver.
     * @return true if supported, false if it is invalid.
     */
    private boolean isSupportedESXIVersion(String osVer) {
        boolean isSupportedVersion = false;

        int[] osVersionParts = parseOSVersion(osVer, "esxi"); //$NON-NLS-1$
        if (osVersionParts.length == 2) {
            // Only the major version matters here. [5, 0] and [6, 7] pass, [4, 1] fails.
            if (osVersionParts[0] >= 5) {
                isSupportedVersion = true;
            }
        }

        if (!isSupportedVersion) {
            LOGGER.logp(Level.WARNING, CLASS, "isSupportedESXIVersion",
                    "OS image version " + osVer + " being imported is not a supported version."); //$NON-NLS-1$ //$NON-NLS-2$
        }

        return isSupportedVersion;
    }

    /**
     * Given an osver for a supported vendor, return the major/minor version information for the OS.
     *
     * @param osVer, the osver.
     * @return int[2], where [majorVersion, minorVersion] are parsed from the osver
     */
    private int[] parseOSVersion(String osVer, String osNamePrefix) {
        int[] osVersionParts = new int[2];

        if (osVer != null && osNamePrefix != null) {
            int osNamePrefixLength = osNamePrefix.length();
            // osNameIdx is only tested against -1. The digit positions are counted from the start
            // of osVer, not from osNameIdx.
            final int osNameIdx = osVer.indexOf(osNamePrefix);

            // Should follow one of the forms: <osnameprefix><majorversion> or <osnameprefix><majorversion>.<minorversion>
            int majorEnd = osNamePrefixLength;
            while (majorEnd < osVer.length() && Character.isDigit(osVer.charAt(majorEnd))) {
                majorEnd++;
            }
            int minorEnd = majorEnd + 1;
            while (minorEnd < osVer.length() && Character.isDigit(osVer.charAt(minorEnd))) {
                minorEnd++;
            }
            boolean hasMajorVersion = (osNameIdx != -1) && (majorEnd > osNamePrefixLength);
            boolean hasMinorVersion = hasMajorVersion && (minorEnd > majorEnd + 1) && (osVer.charAt(majorEnd) == '.');

            try {
                if (hasMajorVersion) {
                    osVersionParts[0] = Integer.parseInt(osVer.substring(osNamePrefixLength, majorEnd));
                }
                if (hasMinorVersion) {
                    osVersionParts[1] = Integer.parseInt(osVer.substring(majorEnd + 1, minorEnd));
                }
            } catch (NumberFormatException e) {
                LOGGER.logp(Level.SEVERE, CLASS, "parseOSVersion",
                        "Exception occured while parsing versio information from OS Version " + osVer, e); //$NON-NLS-1$ //$NON-NLS-2$
            }
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.logp(Level.FINE, CLASS, "parseOSVersion",
                        "Parsed OS version information for " + osVer + " is " + osVersionParts); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        return osVersionParts;
    }


    private int executeCommand(ITMECommandHelper helper) {
        int rc = RC_IMPORT_SUCCESSFUL;
        final Object notifier = new Object();
        ExecutionThread executionThread = new ExecutionThread(notifier);
        ManagedThreadPoolExecutor.runTask(executionThread);
        try {
            // The -1 default, which also stays in place when the wait option cannot be parsed,
            // blocks until copycds ends. A positive value waits at most that many seconds; for
            // example, 30 waits 30000 ms. Zero or any negative value other than -1 does not wait,
            // so the command reports that the import continues to run unless copycds has already
            // finished.
            if (waitValue == -1) {

                synchronized (notifier) {
                    if (executionThread.isRunning()) {
                        notifier.wait(); // wait indefinitely
                    }
                }
            } else if (waitValue > 0) {
                // convert seconds to milliseconds when waiting.
                synchronized (notifier) {
                    if (executionThread.isRunning()) {
                        notifier.wait(waitValue * 1000); // wait for "waitValue" seconds
                    }
                }
            }
        } catch (InterruptedException e) {
            String errorMsg = getString("MSG_INTERNAL_ERROR", "1");
            helper.printLine(errorMsg);
            return 110;
        }

        // The return code is only read once the thread has completed. When the wait ends early, rc
        // stays 0 and doCommand skips the image check, since copycds may still be running.
        if (!executionThread.isRunning()) {
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.logp(Level.FINE, CLASS,
                        "executeCommand", "copycds RC = " + executionThread.getReturnCode()); //$NON-NLS-1$ //$NON-NLS-2$
            }

            switch (executionThread.getReturnCode()) {
                case RC_IMPORT_SUCCESSFUL:
                    break;
                case RC_IMPORT_OS_IMG_EXCEPTION:
                    helper.printLine(getString("MSG_INTERNAL_ERROR"));
                    LOGGER.logp(Level.SEVERE, CLASS, "executeCommand", "RC=" + executionThread.getReturnCode() + "  Exception caught in CLI"); //$NON-NLS-1$ //$NON-NLS-2$
                    rc = 110;
                    break;
                case RC_INVALID_ISO_SPECIFIED:
                    helper.printLine(getString("MSG_INVALID_IMAGE_SPECIFIED"));
                    if (LOGGER.isLoggable(Level.WARNING)) {
                        LOGGER.logp(Level.WARNING, CLASS,
                                "executeCommand", "RC=" + executionThread.getReturnCode() + "  Specified image was invalid.  Image=" + inputFile.getAbsolutePath()); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    rc = 110;
                    break;
                case RC_XCAT_NOT_SETUP:
                    helper.printLine(getString("MSG_XCAT_SERVICE_PROBLEM"));
                    LOGGER.logp(Level.SEVERE, CLASS, "executeCommand", "RC=" + executionThread.getReturnCode() + "  xCAT does not appear to be setup properly."); //$NON-NLS-1$ //$NON-NLS-2$
                    rc = 110;
                    break;
                case RC_XCAT_NOT_RUNNING:
                    helper.printLine(getString("MSG_XCAT_SERVICE_PROBLEM"));
                    LOGGER.logp(Level.SEVERE, CLASS, "executeCommand", "RC=" + executionThread.getReturnCode() + "  xCAT does not appear to be running."); //$NON-NLS-1$ //$NON-NLS-2$
                    rc = 110;
                    break;
                // The default case leaves rc at 0. So an unknown copycds code still goes on to
                // delete the input file and check the imported images.
                default:
                    // Unknown return code from xCAT: report it, but don't treat it as an error
                    helper.printLine(getString("MSG_COMPLETE_WITH_UNEXPECTED_RETURN_CODE", executionThread.getReturnCode()));
                    if (LOGGER.isLoggable(Level.WARNING)) {
                        LOGGER.logp(Level.WARNING, CLASS,
                                "executeCommand", "RC=" + executionThread.getReturnCode() + "  Error code is unexpected."); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    break;

            }

            // The source ISO is removed only after a successful import, and only when the keep
            // option was not given. A failed delete is logged but does not change the return code.
            if (rc == RC_IMPORT_SUCCESSFUL) {
                if (!isKeepFlag) {
                    boolean isDeleted = inputFile.delete();
                    if (!isDeleted) {
                        if (LOGGER.isLoggable(Level.WARNING)) {
                            LOGGER.logp(Level.WARNING, CLASS,
                                    "executeCommand", "File '" + inputFile.getAbsolutePath() + "' could not be deleted."); //$NON-NLS-1$ //$NON-NLS-2$
                        }
                    }

                }
            }

        } else {
            isImportRunning = true;
            helper.printLine(getString("MSG_IMPORT_CONTINUE_TO_RUN"));
        }

        return rc;
    }

    public void printShortHelp(final ITMECommandHelper helper) {
        helper.printPropertiesResourceString(
                "usage.display." + COMMAND, new String[0]); //$NON-NLS-1$
    }

    public void printLongHelp(final ITMECommandHelper helper) {
        helper.printPropertiesResourceString(
                "manpage." + COMMAND + ".header.main", new String[0]); //$NON-NLS-1$ //$NON-NLS-2$
        helper.printPropertiesResourceString(
                "manpage." + COMMAND + ".header.synopsis", new String[0]); //$NON-NLS-1$ //$NON-NLS-2$
        helper.printPropertiesResourceString(
                "manpage." + COMMAND + ".header.description", new String[0]); //$NON-NLS-1$ //$NON-NLS-2$
        helper.printPropertiesResourceString(
                "manpage." + COMMAND + ".trailer", new String[0]); //$NON-NLS-1$ //$NON-NLS-2$
    }


    /**
     * Returns 0 because the operand count is checked in validateISOFilenames, which prints its own
     * message for each case.
     */
    public int getRequiredOperandCount() {
        return 0; // zero mandatory operands
    }

    public String[] getUsage() {
        return new String[] {
                "h|?", //$NON-NLS-1$
                "help", //$NON-NLS-1$
                "k|keep", //$NON-NLS-1$
                "W|wait=" //$NON-NLS-1$
        };
    }

    private String getString(String id, Object... params) {
        return ServerStringFetcher.getString(id, ServerStringFetcher.getLocale(), id, params);
    }

    /**
     * Runs copycds on a pool thread so the caller can stop waiting and leave the import running.
     * rc holds either the copycds exit code or RC_IMPORT_OS_IMG_EXCEPTION (-100) when the command
     * could not be run or was interrupted.
     */
    private class ExecutionThread implements Runnable {

        private Object notifier;
        private CommandRunner cmdRunner;
        private boolean isComplete;
        private int rc;

        public ExecutionThread(Object notifier) {
            this.notifier = notifier;
        }

        /**
         * Runs copycds on the worker thread. Every exit path sets isComplete before the finally
         * block notifies. That lets the waiting caller read a final rc once it sees isRunning()
         * return false.
         */
        public void run() {
            cmdRunner = CommandUtils.getFlexCatCommandRunner(true);
            try {
                rc = cmdRunner.runCommand(new String[] {CMD_COPYCDS, inputFile.getAbsolutePath()});
                isComplete = true;
            } catch (IOException e) {
                LOGGER.logp(Level.SEVERE, CLASS, "run", "IOException running copycds command.", e); //$NON-NLS-1$ //$NON-NLS-2$
                rc = RC_IMPORT_OS_IMG_EXCEPTION;
                isComplete = true;
            } catch (InterruptedException e) {
                LOGGER.logp(Level.SEVERE, CLASS, "run", "InterruptedException running copycds command.", e); //$NON-NLS-1$ //$NON-NLS-2$
                rc = RC_IMPORT_OS_IMG_EXCEPTION;
                isComplete = true;
            } finally {
                // notifyAll is called while holding the notifier lock. The caller tests
                // isRunning() while holding the same lock before it waits. So a run that finishes
                // before the caller starts waiting is seen through isRunning(), and the
                // notification is never needed.
                synchronized (notifier) {
                    notifier.notifyAll();
                }
            }
        }

        public boolean isRunning() {
            return !isComplete;
        }

        public int getReturnCode() {
            return rc;
        }

    }

}
