package com.ibm.itme.licensemgmt;

import com.ibm.itme.licensemgmt.common.ASU;
import com.ibm.itme.licensemgmt.common.CommandRunnerException;
import com.ibm.itme.licensemgmt.common.LicensemgmtException;
import com.ibm.itme.licensemgmt.parser.ConstraintDescriptor;
import com.ibm.itme.licensemgmt.parser.IdentifierDescriptor;
import com.ibm.itme.licensemgmt.parser.LicenseKey;
import com.ibm.itme.licensemgmt.parser.LicenseKeyParser;
import com.ibm.itme.utils.licensemgmt.FodKey;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Converts a FoD Key File to an object.  Verifies the file as a key file for an imported key.
 */
public class FodKeyVerifier {
    static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Examplecorp, \n" +
                    "(C) COPYRIGHT 2011\n" +
                    "All Rights Reserved. US Government Users restricted Rights - \n" +
                    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplecorp.\n\n\n";

    /**  Logger for errors, warnings and info messages */
    private final static Logger logger = Logger.getLogger("com.ibm.itme.licensemgmt");
    LicenseKey licenseKey;
    private int featureType;
    private String featureDisplayName;
    private int usageLimit;
    private File fodKeyFile;

    /**
     * Reads and parses the whole file at once; a failure leaves no usable object because the
     * constructor throws.
     */
    public FodKeyVerifier(File fodKeyFile) throws LicensemgmtException {
        this.licenseKey = null;
        this.usageLimit = 0;
        this.fodKeyFile = fodKeyFile;
        // contruct the byte array for parsing
        byte[] bytes = convertFileToByteArray(fodKeyFile);
        // now parse the byte array
        this.parseFile(bytes);
    }

    /**
     * Read the file into a byte array.  This is for parsing by LicenseKeyParser
     * @param fodKeyFile the key file to turn to a byte array
     * @return a byte array containing the contents of the file
     */
    private byte[] convertFileToByteArray(File fodKeyFile) throws LicensemgmtException {
        long length = fodKeyFile.length();
        // The buffer is sized from the length at this moment; a file over Integer.MAX_VALUE bytes
        // makes the cast wrap. A missing file reports length 0, so the empty array is kept and the
        // open below raises the IOException.
        byte[] bytes = new byte[(int) length];
        int offset = 0;
        int numRead = 0;
        FileInputStream inFileStream = null;
        try{
            inFileStream = new FileInputStream(fodKeyFile);
            while (offset < bytes.length) {
                numRead = inFileStream.read(bytes, offset, bytes.length-offset);
                // read() returns -1 at end of stream; if the file shrinks after length() was
                // taken, offset drops by one each pass and this loop never ends.
                offset += numRead;
            }
        } catch (IOException e) {
            if (logger.isLoggable(Level.INFO)) {
                logger.info("Could not open or read file: " + this.fodKeyFile.getAbsolutePath());
            }
            throw new LicensemgmtException("ERROR_KEY_FILE_NOT_OPENED", fodKeyFile.getName());
        } finally {
            try{
                if (inFileStream != null) {
                    inFileStream.close();
                }
            }catch(IOException bt){}
        }
        return bytes;
    }

    private void parseFile(byte[] bytes) throws LicensemgmtException {
        // now parse the byte array
        try {
            this.licenseKey = LicenseKeyParser.parseLicenseKey(bytes);
        }
        catch (Exception e) {
            logger.info("Key file contents is not a valid FoD key file.");
            throw new LicensemgmtException("ERROR_KEY_FILE_CORRUPTED");
        }

        //check out the feature descriptor and get the feature type and name
        this.featureType = this.licenseKey.getFeatureDescriptor().getFeatureDescriptorType();
        this.featureDisplayName = this.licenseKey.getFeatureDescriptor().getDescription();

        //check the constraints to see if there are any usage limits on the FoD
        ConstraintDescriptor[] contDescriptors = licenseKey.getConstraintDescriptors();
        for (ConstraintDescriptor constraintDescriptor : contDescriptors) {
            // constraint type 1 carries the usage limit
            if (constraintDescriptor.getConstraintDescriptorType() == 1) {
                // The constraint value is narrowed to int, so a larger value wraps.
                this.usageLimit = (int) constraintDescriptor.getConstraintInfo();
            }
        }
    }

    /**
     * True if this key is associated with a feature type supported for activation.
     *
     * @return true if the feature is supported by this system, false otherwise
     */
    public boolean isSupportedFeature() {
        boolean ret;

        // Feature types 11, 12, 16, 21 and 24 are the only ones accepted; any other value,
        // including the default 0, is rejected.
        if (this.featureType == 11 || this.featureType == 16 || this.featureType == 12
                || this.featureType == 21 || this.featureType == 24) {
            ret = true;
        }
        else {
            //this license is not valid for this system
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("Feature not supported for activation: " + this.featureType);
            }
            ret = false;
        }
        return ret;
    }

    /**
     * Verifies all the processing that needs to be run for the key.  This is during the step
     * to import the key from the FSM to the IMM.
     * @throws LicensemgmtException if the feature is not supported or the key could not be imported
     */
    public void verifyKey() throws LicensemgmtException {
        // The feature check runs first, so an unsupported key never reaches ASU.
        this.verifySupportedFeature();
        ASU myAsu = ASU.getInstance();
        String asuRet = "";
        // Call ASU if host is running on an actual FSM
        if (myAsu.isRealFsmRunningOnRevh()) {
            try {
                asuRet = myAsu.importKeyFromFsmToImm(fodKeyFile);
                // Any result other than SUCCESS or INVALID_SERIAL is reported as a signature
                // failure.
                if (!asuRet.equals("SUCCESS")) {
                    if (asuRet.equals("INVALID_SERIAL")) {
                    	// Reading the serial number only feeds the warning below; any failure
                    	// there is swallowed so that the serial error is still thrown.
                    	try{
                    		String keySerialNumber = this.getKeySerialNumber();
                    		logger.warning("Serial number in key is: " + keySerialNumber);
                    	}catch(Exception e){} //do nothing, we only want the log message
                        throw new LicensemgmtException("ERROR_INCORRECT_SERIAL_NUMBER");
                    }
                    else {
                        throw new LicensemgmtException("ERROR_SIGNATURE_VALIDATION_FAILED");
                    }
                }
            }
            catch (CommandRunnerException e) {
                logger.warning("Internal error attempting to import key" + e.getLocalizedMessage());
                throw new LicensemgmtException("ERROR_INTERNAL_ERROR", e);
            }
        }
        else {
            logger.fine("Not running on real FSM, key can not be installed on IMM.");
        }
    }

    /**
     * Throws an exception if the feature contained in the key is not supported.
     * @throws LicensemgmtException if the feature is not supported
     */
    protected void verifySupportedFeature() throws LicensemgmtException {
        if (!isSupportedFeature()) {
            // The guard checks INFO while the message is logged at WARNING, so raising the logger
            // level above INFO suppresses it.
            if (logger.isLoggable(Level.INFO)) {
                logger.warning("Feature " + getFeatureName() + " is not supported on this system.");
            }
            throw new LicensemgmtException("ERROR_FEATURE_NOT_SUPPORTED", getFeatureName());
        }
    }

    /**
     * Returns the serial number parsed from the FoD key in file fodKeyFile
     */
    protected String getKeySerialNumber() {
        IdentifierDescriptor[] idArray = this.licenseKey.getSystemDescriptor().getIdentifierDescriptors();
        String keySerialNumber = null;
        for (IdentifierDescriptor ifd : idArray) {
            if (ifd.isSerialNumberIdentifier()) {
                // The first four characters of the identifier are dropped; a value shorter than
                // four characters throws StringIndexOutOfBoundsException. Only the first serial
                // identifier is used, and null is returned when none exists.
                keySerialNumber = ifd.getIdentifierInfo().substring(4);
                break;
            }
        }
        return keySerialNumber;
    }

    /**
     * Gets the feature displayable name for the FoD license key
     * @return a feature displayable name
     */
    public String getFeatureName() {
        // Returns an empty string rather than null when the key has no description.
        return this.featureDisplayName == null ? "" : this.featureDisplayName;
    }

    /**
     * Builds the key from the values parsed in the constructor; display name may be null here,
     * unlike getFeatureName().
     */
    public FodKey buildFodKeyFromKeyFile() {
        return new FsmKey(featureType, featureDisplayName, usageLimit);
    }
}
