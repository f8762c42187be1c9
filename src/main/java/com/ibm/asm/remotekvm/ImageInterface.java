/*
 * Drives one image file through a remote disk-on-card server using the inherited sp sender: upload
 * streams the file in block-aligned chunks, and mount, umount and removeImage send single commands
 * keyed by the device's BaseName. Each public operation first sets the inherited status code (2
 * upload, 5 mount, 6 umount, 7 remove) and prints it. Upload then moves status to 3 on success or
 * 4 on cancel. Failures reach callers as RDocException carrying the underlying message, or a
 * generic server-error text when that message is null or empty.
 */
package com.ibm.asm.remotekvm;

import BelleRel.Device;

import com.ibm.itme.rpz.applet.ui.rmtmedia.MountDialog;

import java.io.IOException;

import javax.swing.ProgressMonitor;

public final class ImageInterface extends SuperDiskInterface {
	static final String COPYRIGHT =   "\n\n" +
       "Licensed Materials - Property of Example Corp, \n" +
       "(C) COPYRIGHT 2011\n" +
       "All Rights Reserved. US Government Users restricted Rights - \n" +
       "Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
       "Contract with Example Corp.\n\n\n";
			
     /**
      * Java runs this initializer after super(deviceList) returns, so dev is the first element of
      * deviceId as the superclass constructor left it, and every operation below acts on that one
      * device.
      */
     private Device dev = (Device) deviceId.get(0);	
     public static final String ClASSNAME = "ImageInterface";

     /**
     * Constructor
     * 
     * @param deviceList
     *           vector of devices to be hooked up
     *           
     */
	public ImageInterface(java.util.Vector deviceList) {
		super(deviceList);
	}

    /**
     * upload Image File to AMM.
     * 
     * @param parentUI
     *           parent of progress bar
     *           
     * @param writeProtected
     *           indicate image is write protected
     */
	public void upload(java.awt.Component parentUI,
			            boolean writeProtected) throws UploadCancelException, RDocException {
		status = 2;
		System.out.println("ImageInterface:"+status);
        try {
            uploadImageFile(parentUI, dev, writeProtected);
        } catch (UploadCancelException uEx) {
            throw uEx;
        } catch (Exception ex) {
            ex.printStackTrace();
            String msg = ex.getMessage();
            if (msg == null || msg.length() == 0) {
                msg = "Remote Disk On Card Server Error";
            }
            throw new RDocException(msg);
        }
	}

    /**
     * Remove Image File from AMM.
     * 
     * @param parentUI
     *           parent of progress bar
     *           
     * @param writeProtected
     *           indicate image is write protected
     */

	public void removeImage(java.awt.Component parentUI, boolean writeProtected)
            throws RDocException {
	    status = 7;
		System.out.println("ImageInterface:"+status);
		try {
			// The server identifies the image only by its base name plus the write-protect flag;
			// no blade number is sent for deletion.
			sp.sendDeleteFile(dev.BaseName, writeProtected);
		} catch (Exception ex) {
			ex.printStackTrace();
			String msg = ex.getMessage();
			if (msg == null || msg.length() == 0) {
				msg = "Remote Disk On Card Server Error";
			}
            throw new RDocException(msg);
		}
	}

    public void cleanup() {
        // do nothing for image file
    }

	public void mount(boolean writeProtected, int bladeNumber,
            MountDialog parentUI) throws RDocException,
            UploadCancelException {
		status = 5;
		System.out.println("ImageInterface:"+status);
		try {
			// Only IOException is translated here; any other exception from sendAdvConnect passes
			// through unwrapped.
			sp.sendAdvConnect(bladeNumber, dev.BaseName, writeProtected);
		} catch (IOException ex) {
			ex.printStackTrace();
			String msg = ex.getMessage();
            if (msg == null || msg.length() == 0) {
                msg = "Remote Disk On Card Server Error";
            }
            throw new RDocException(msg);
		}
	}


    public void umount(boolean writeProtected, int bladeNumber)
            throws IOException, RDocException {
		status = 6;
		System.out.println("ImageInterface:"+status);
		try {
		     // Unlike mount, this catches every exception, so callers never see the declared
		     // IOException from this call.
		     sp.sendAdvDisconnect(bladeNumber, dev.BaseName, writeProtected);
		} catch (Exception ex) {
			ex.printStackTrace();
			String msg = ex.getMessage();
			if (msg == null || msg.length() == 0) {
				msg = "Remote Disk On Card Server Error";
			}
            throw new RDocException(msg);
		}
	}

	/**
	* Uploads the image file to AMM, showing a progress monitor.
	*/
    private void uploadImageFile(java.awt.Component parentUI, Device dev, boolean writeProtected)
	    throws RDocException, java.io.IOException, UploadCancelException {

        final String funName = "DiskInterface::uploadImageFile: ";

        long TotalBlocks = 0;
        int PayloadBlocks = 0;
        int MaxPayloadBlocks = 0;
        int MaxPayloadSize = 0;
        long BlocksSent = 0;
        int BytesRead = 0;
        int BytesTotal = 0;

        // One reusable 64 KiB buffer: payload bytes start at offset 12, so a payload must fit
        // within 65536 - 12 bytes.
        byte[] scsiData = new byte[65536];

        java.io.File ImageFile = null;
        java.io.FileInputStream  ImageInput = null;

        // The monitor runs from 0 to 100 percent and is closed in the finally block on every exit
        // path.
        ProgressMonitor pd = new ProgressMonitor(parentUI,
                "Uploading image file to AMM.", "", 0, 100);

        try {
            // Both names are checked before anything is sent, so a bad device fails without
            // contacting the server.
            if (dev.BaseName == null || dev.FilePathName == null) {
                System.out.println(funName + "NULL file or path name"
                        + "; base name = "   + dev.BaseName + ", path name = " + dev.FilePathName);
                throw new RDocException("Error FileName");
            }

            // Send upload request
            sp.sendUploadRequest(dev, writeProtected);

            TotalBlocks = dev.getBlockNumber();
            // One block is held back to leave room for the 12-byte offset; with BlockSize 2048,
            // MaxPayloadBlocks is 65536/2048 - 1 = 31 and MaxPayloadSize 63488, and 12 + 63488 =
            // 63500 fits in the buffer.
            MaxPayloadBlocks = 65536 / dev.BlockSize - 1;
            MaxPayloadSize = MaxPayloadBlocks * dev.BlockSize;

            System.out.println("TotalBlocks:"+TotalBlocks+ " MaxPayloadBlocks:"+MaxPayloadBlocks
                    + " MaxPayloadSize:"+MaxPayloadSize);
            

            // An open failure is swallowed here and shows up as a null stream, which the check
            // below turns into an RDocException.
            try {
                ImageFile = new java.io.File(dev.FilePathName);
                ImageInput = new java.io.FileInputStream(ImageFile);
            } catch (Exception e) {
                ;
            }

            if (ImageInput == null) {
                System.out.println(funName + "can't open image input file");
                throw new RDocException("Can not open image file");
            }

            System.out.println(funName + "started sending data");
            while (BlocksSent < TotalBlocks) {
                // Cancellation is only noticed between chunks, so at most one chunk is sent after
                // the user cancels.
                if (pd.isCanceled()) {
                    System.out.println(funName + "progress dialog is canceled");
                    status = 4;
                    throw new UploadCancelException("User cancelled upload.");
                }
                                
                BytesTotal = 0;
                BytesRead = 0;
                PayloadBlocks = 0;
                // payload data starts after the 12-byte header area
                while (BytesRead != -1 && BytesTotal < MaxPayloadSize) {
                    // A file read may return fewer bytes than asked, so reads repeat until the
                    // payload is full or read returns -1 at end of file.
                    BytesRead = ImageInput.read(scsiData,
                            12 + BytesTotal,
                            MaxPayloadSize - BytesTotal);
                    if (BytesRead > 0)
                        BytesTotal += BytesRead;
                }

                //a partial block is only allowed at the end of the image
                if (BytesTotal % dev.BlockSize != 0) {
                    // Example: BlockSize 512, BytesTotal 1000 gives 1 whole block plus 488 bytes;
                    // if BlocksSent + 1 is still below TotalBlocks, the short read is treated as
                    // an error.
                    if ((BlocksSent + (BytesTotal/dev.BlockSize)) < TotalBlocks) {
                        System.out.println(funName + "Read partial block from file" + "; BytesTotal=" + BytesTotal + ", BlockSize=" + dev.BlockSize);
                        throw new RDocException("Read image File error");
                    }
                }
                // Integer division counts whole blocks only, so trailing bytes of a final partial
                // block are not counted in PayloadBlocks.
                PayloadBlocks = BytesTotal / dev.BlockSize ;
                sp.sendAdvFileTransfer(scsiData, (int) BlocksSent,  
                        PayloadBlocks, dev);

                // Progress is computed before BlocksSent is advanced and multiplied before
                // dividing to avoid truncating to zero; after 31 of 124 blocks it reports 25.
                pd.setProgress((int) ((BlocksSent * 100) / TotalBlocks));
                // The next chunk's start is a block index, not a byte offset, matching what
                // sendAdvFileTransfer receives.
                BlocksSent += PayloadBlocks;
            }

            System.out.println(funName + "finished sending data across network,End of Loop for RDOC");
            status = 3;
        } finally {
            if (pd != null)
                pd.close();
            if (ImageInput != null) {
                try {
                    ImageInput.close();
                    // Close errors are ignored so they cannot replace an exception already
                    // propagating from the try block.
                    ImageInput = null;
                } catch (IOException ioe) { ; }
            }
        }
	}
}
