package com.ibm.asm.remotekvm;

import BelleRel.Device;
import BelleRel.PassThroughCommand;

import com.ibm.itme.rpz.applet.ui.rmtmedia.MountDialog;

import java.awt.Component;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Vector;

/* 
 * DiskInterface.java
 * DiskInterface extends SuperDiskInterface.
 *
 */ 

public final class DiskInterface extends SuperDiskInterface {
	
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Fabrikam, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Fabrikam Corp.\n\n\n";

	private boolean running = true;
	private MountDialog ui = null;
	public static final java.lang.String ClASSNAME = "DiskInterface";

	
	public DiskInterface(Vector deviceList) {
		super(deviceList);
		
	}
	
	/**
	 * upload
	 * Not used by the remote drive; only records the status and dialog.
	 * 
	 */
	public void upload(Component comp, boolean readOnly) throws UploadCancelException, RDocException {
		// Status 2 is only recorded here; no upload is done.
		status = 2;
		System.out.println("DiskInterface:"+status);
		ui = (MountDialog)comp;
		// do nothing here.
	}
	
	
	public void removeImage(Component comp, boolean readOnly) throws RDocException {
		status = 7;
		System.out.println("DiskInterface:"+status);
		ui = (MountDialog)comp;
		
		// do nothing here
	}
	
	
	/**
	 * mount
	 * Override. 
	 * @param writeProtect : the state of redirection 
	 * @param bladeNumber : blade number in blade center
	 * @throws RDiskException : when the remote disk session fails
	 */
	public void mount(boolean writeProtect, int bladeNumber, MountDialog comp)
    throws RDiskException {

        // status 5: mounted
        status = 5;
        ui = comp;
        System.out.println("DiskInterface:"+status);
       
        // refuse a writable mount when a device is physically write protected.
        checkWriteProtect(writeProtect);

        // set properties for selected devices
        setDevicesProperties(writeProtect);


        // create virtual disk process
        try {
            // startup remote drive
            remoteDiskPath(writeProtect, bladeNumber);

        }
        // handle special socket error
        catch(SocketTimeoutException te){
        	te.printStackTrace();
        	// once unmounted, a timeout is expected and not reported
        	if(status == 5) {
        		throw new RDiskException("Remote disk session closed due to a session inactivity timeout, AMM reset, or network connection issue."); //$NON-NLS-1$

        	}
        	return;
        } catch(SocketException se){
        	se.printStackTrace();
        	// once unmounted, a disconnect is expected and not reported
        	if(status == 5) {
        		String msg = se.getMessage();
        		if(msg == null || msg.length() == 0) {
        			msg = "Socket disconnect";
        		}
        		throw new RDiskException(msg); 
        	}
        	return;
        }catch (Exception ex) {
        	ex.printStackTrace();
            String msg = ex.getMessage();
            if(msg == null || msg.length() == 0) {
            	msg = "Remote Disk Server Error";
            }
            throw new RDiskException(msg);
            
        } finally {
            // if error, deselect device
            // for example: select local device and bind started currently,
            // if bind exception happens, the file device will still be open, so
            // call deSelectDevice() here is necessary
            deSelectDevices();
        }
	}
	
	
	/**
	 * umount
	 * Override
	 */
    public void umount(boolean writeProtect, int bladeNumber) throws IOException {
    	
        // Sends the logout PDU (identifier 6) and marks the status as 6, which makes the socket
        // errors that follow be ignored by mount.
        System.out.println("Logout Remote Drive Service");
        RdriveTransportPDU pdu = RdriveTransportPDU.createEmptyPDU();
        // logout
        pdu.setIdentifier(6);
        sp.sendRdriveTransportPDU(pdu);
        status = 6;
    }
  
    
    /**
     * cleanup
     * Override
     */
    public void cleanup() {
    	// unmount
        if(status == 5) { // if status is mounted, in order not to impact the normal procedure of "umount"
        	deSelectDevices();
        }
	}
    
    
	/**
	 * checkWriteProtect
	 * Call native layer method PassThroughCommand.DetectWriteProtect to check 
	 * whether the device is write protected.
	 * 
	 * @param writeProtect
	 * @throws RDiskException
	 */
	private void checkWriteProtect(boolean writeProtect) throws RDiskException {
		// Only devices with InterfaceType 2, the physical drives, are checked; a write-protected
		// one may still be mounted with writeProtect on.
		for (int x = 0; x < deviceId.size(); x++) {
			Device dev = (Device) deviceId.get(x);
			
            // just check physical drives
            if (dev != null && dev.InterfaceType == 2) {
                int isPhysicalWriteProtect = PassThroughCommand.DetectWriteProtect(dev.PnpId, dev.FilePathName);
                // A physically write protected device cannot be mounted writable
               	 if(isPhysicalWriteProtect == 1) {
                    if (writeProtect == false) {
                        // notify user that the device is physically write protected;
                        // user should check the write protect option to go to next step
                        String msg = dev.DeviceName + " is physically write protected.\n"; //$NON-NLS-1$
                        msg += "Please physically enable it writable or check the \"Write Protect\" checkbox before trying again.\n"; //$NON-NLS-1$
                        throw new RDiskException(msg);
                    }
                }
            }
		}
	}
	
	
	/**
	 * remoteDiskPath
	 * This function is remote drive's main loop.
	 */
	private void remoteDiskPath(boolean writeProtect, int bladeNumber) throws IOException {
		 
		 // Blocks for as long as the session lasts; it ends when running is cleared or an
		 // IOException is thrown.
		 sp.rdriveBind(writeProtect, bladeNumber, getNumberOfDrives(), getDeviceSN(), getLunState());
		 
		 while(running) {
			 
			 // read PDU from server
			 RdriveTransportPDU pdu = sp.readRdriveTransportPDU();

			 // A null PDU or one with a negative state ends the session with an IOException.
			 if (pdu == null || pdu.getState() < 0) {
				throw new IOException("Invalid PDU received"); //$NON-NLS-1$
			 }
			 pduDispatcher(pdu);
		 }
		 
	}
	
	/**
	 * PDU Dispatcher
	 * PDU messages sent from server are dispatched here.
	 */
	private void pduDispatcher(RdriveTransportPDU pdu) throws IOException {
		
		// 0 is a ping, 1 a SCSI command and 38 stops the loop; any other identifier is ignored.
		switch (pdu.getIdentifier()) {
			case 0:
				// ping
				processPingCMD(pdu);
				break;
			case 1:
				// SCSI command
				if(processSCSICMD(pdu) == false){
	                running = false;
	        	}
				break;
			case 38:
				running = false;
				break;
			default:
				// nothing to do
				break;
		}
		
		
	}
	
	
	/**
		 * processSCSICMD 
		 * This function reads the SCSI CDB from the PDU, sends it to the
		 * device and returns the response PDU to the server.
		 *
		 * @param pdu : the SCSI command PDU
		 * @return true
	 	*/
	  private boolean processSCSICMD(RdriveTransportPDU pdu) throws IOException {        
	    	
	        // declare a buffer to hold the parsing data.
	        byte[] scsiCmd = new byte[22];
	        byte[] scsiData = null;
	 
	        // packet out CDB to SCSI Kit.
	        scsiCmd[0] = (byte) pdu.copyCDB(scsiCmd, 1);
	        
	        // get device by LUN
	        Device dev = getCurrentDevice((byte)pdu.getLUN());
	        System.out.println("-DevNo: 0x" + Integer.toHexString(pdu.getLUN()) + ", DevName: " + dev.PnpId);

	        
	        
	        int dataLength = pdu.getExpectedTransferLength();
	        if (dataLength < 0) {
	            throw new IOException("Invalid transfer length: " + dataLength); //$NON-NLS-1$
	        }
	        if(pdu.isWriteOperation()) {
	            // For write; assign the received data from server
	        	scsiData = pdu.getDataSegment();
	            // If the data actually received differs in length from the expected one, the
	            // length of the received data is used.
	            if (scsiData.length != dataLength) {
	                System.out.println("Error: expected transfer length != mass out data length!!!");
	                // the device transfers only the data actually received
	                dataLength = scsiData.length;
	            }
	        } else {
	            //For Read, Assign a buffer to store result
	            scsiData = new byte[dataLength];
	        }
	        
	        
	        System.out.print("Sending SCSI ");
	        System.out.print(pdu.isWriteOperation() ? "write " : (pdu.isReadOperation() ? "read " : "None "));
	        System.out.println("command to disk: (data length " + dataLength + ")");
	        for (int i = 0; i < 17; i++) {
	            System.out.print(Integer.toHexString(scsiCmd[i] & 0x00FF) + " ");
	        }
	        System.out.println();

	        
	        // set value of field cmdLength, 4 bytes.
	        scsiCmd[17]= (byte) (dataLength & 0xFF);
	        scsiCmd[18]= (byte) (((dataLength & 0xFF00) >> 8));
	        scsiCmd[19]= (byte) (((dataLength & 0xFF0000) >> 16));
	        scsiCmd[20]= (byte) (((dataLength & 0xFF000000) >> 24));


	        // set data direction
	        if(pdu.isReadOperation()) {
	            // Bit 0x80 marks a read and bit 0x40 a write; both are ORed into the length byte.
	            scsiCmd [0] |= 0x80;
	        }
	        if(pdu.isWriteOperation()) {
	            scsiCmd [0] |= 0x40;
	        }
	        
	        
	        System.out.println("Data size set to: "+ scsiCmd[20] + " " +scsiCmd[19] + " "+ scsiCmd[18] + " "+ scsiCmd[17]);
	        
	        System.out.println("Calling SendSCSICommand()");
	        // call SCSI Kit to send SCSI Cmd
	        int scsiResponseStatus = PassThroughCommand.SendSCSICommand(dev.PnpId, dev.FilePathName, scsiCmd, scsiData);
			// transmitted length
			int processedLength = ((scsiCmd[17] & 0x000000FF) |
	                               ((scsiCmd[18]<<8) & 0x0000FF00) |
	                               ((scsiCmd[19]<<16)& 0x00FF0000) |
	                               ((scsiCmd[20]<<24)& 0xFF000000)); 
 	        // Warning message
	        if(processedLength < 0){
	            System.out.println("processedLength is a Negative number");
	        }

	        System.out.print("Results from SendSCSICommand(), status = " + scsiResponseStatus);
	        System.out.println("Processed Length = " + processedLength);
	        for (int i = 0; i < scsiData.length; i++) {
	        	System.out.print(Integer.toHexString(scsiData[i] & 0x00FF) + " ");
	        }
	        System.out.println();


	        // SEND CONFIRMATION PDU.
	        RdriveTransportPDU rspPdu = RdriveTransportPDU.createEmptyPDU();
	        // SCSI response
	        rspPdu.setIdentifier(33);
	        rspPdu.setResponse(0);	        
	        // set status field
	        rspPdu.setSCSIStatus(scsiResponseStatus);
	        
	        rspPdu.setCMDSN(pdu.getCMDSN());
	        // Residual is under-run, which equals expected length minus transfer length
	        rspPdu.setResidual(dataLength - processedLength);
	        
	        if (scsiResponseStatus == 0) {
	            if(pdu.isReadOperation() && processedLength > 0) {
	                // send back data to the server with data only for read.
	                rspPdu.appendRspDataSegment(scsiData, Math.min(processedLength, scsiData.length));
	            }
	        }
	        
	        // send PDU to server.
	        sp.sendRdriveTransportPDU(rspPdu);
	       
	        return (true);
	    }
	  

    private boolean processPingCMD(RdriveTransportPDU pdu) throws IOException{
        // ping response
        pdu.setIdentifier(32);
        sp.sendRdriveTransportPDU(pdu);
        return(true);
    }

	
	
}
