/*
 * Adapts VirtualMediaListener callbacks to the RemoteDisk and Blade that own the session. Image
 * list, image space, upload progress and completion, delete completion, drive mapping changes and
 * errors go unchanged to RemoteDisk. The login response goes to the Blade taken from RemoteDisk at
 * construction. Read, write and the other two mapping events are only logged at INFO level.
 */
package com.ibm.asm.remotekvm;

import Valtarex.VirtualMediaListener;

import com.ibm.itme.rpz.applet.ui.rmtmedia.MountDialog;
import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.utils.GlobalLogger;

import java.util.logging.Level;
import java.util.logging.Logger;

public class VirtualMediaHandler implements VirtualMediaListener {
    final static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" + "(C) COPYRIGHT 2011\n" + "All Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    public Logger logger = GlobalLogger.getLogger();

    private RemoteDisk rd;
    private Blade blade;
    private MountDialog ui;

    /**
     * The blade is read once here, so rDisk must be non-null, and a different blade returned by
     * getBlade later would not be used.
     */
    public VirtualMediaHandler(RemoteDisk rDisk, MountDialog uInterface) {
        rd = rDisk;
        ui = uInterface;
        blade = rd.getBlade();
    }

    @Override
    public void mappingChanged(int nDriveID, boolean bMapped) {
        logger.log(Level.INFO, "mapping changed nDriveID " + nDriveID + " bMapped " + bMapped);
        // Only this mapping event reaches RemoteDisk; RDriveMapping_Changed and
        // RDOCMapping_Changed are just logged.
        rd.updateIBMCDeviceStatus(nDriveID, bMapped);
    }

    @Override
    public void driveRead(int nDriveID, int nNumBytes) {
        logger.log(Level.INFO, "drive Read: " + nDriveID + " Bytes: " + nNumBytes);
    }

    @Override
    public void driveWrite(int nDriveID, int nNumBytes) {
        logger.log(Level.INFO, "drive Write: " + nDriveID + " Bytes: " + nNumBytes);
    }

    @Override
    public void RDriveMapping_Changed(boolean bMapped) {
        logger.log(Level.INFO, "RDrive Mapping changed.");
    }

    @Override
    public void imageListResponse(int[] idList, String[] nameList) {
        rd.imageListCallback(idList, nameList);
    }

    @Override
    public void imageSpaceResponse(int totalSpace, int availableSpace) {
        rd.imageSpaceCallback(totalSpace, availableSpace);
    }

    @Override
    public void uploadComplete(int imageId) {
        rd.uploadCallback(imageId);
    }

    @Override
    public void deleteComplete(int imageId) {
        rd.deleteCallback(imageId);
    }

    @Override
    public void RDnotifyError(int errorCode, String errorMsg, Object data) {
        rd.errorCallback(errorCode, errorMsg, data);
    }

    @Override
    public void RDOCMapping_Changed(boolean mapped) {
        logger.log(Level.INFO, "RDoC mapping changed : " + mapped);
    }

    @Override
    public void loginResponse(int resCode) {
        // Unlike the other forwarded callbacks, this one goes to the Blade instead of RemoteDisk.
        blade.loginResponseCallback(resCode);
    }

    @Override
    public void uploadProgress(int progress, int max) {
        rd.uploadProgressCallback(progress, max);
    }
}
