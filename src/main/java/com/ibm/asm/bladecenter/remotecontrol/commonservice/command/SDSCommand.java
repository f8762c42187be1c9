package com.ibm.asm.bladecenter.remotecontrol.commonservice.command;

import com.ibm.asm.bladecenter.remotecontrol.commonservice.Command;
import com.ibm.asm.bladecenter.remotecontrol.commonservice.CommandResponse;
import com.ibm.asm.bladecenter.remotecontrol.commonservice.Message;

import java.io.DataInputStream;
import java.io.IOException;

public class SDSCommand {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	
	/**
	 * Retrieves the volume list
	 * @param volumeType this is the type of volume
	 * @param timeout - the timeout passed on to the command execution
	 * @return instance of CommandResponse
	 * @throws IOException
	 */
	public static CommandResponse GetVolumeList( final int volumeType, int timeout ) throws IOException
    {
        Command getVolumeList = new Command( (byte) 0x05, 
        		(byte) 0x04, (short) 0x0001, "Get Volume List" )
        {
            // The volume type goes into the payload as a 4-byte big-endian int after the header.
            public Message buildCommandMessage() throws IOException
            {
                Message msg = super.buildCommandMessage();
                // Write volume type
                msg.getDataOutputStream().writeInt( volumeType );
                return msg;
            }

            protected Object parseResponseData(DataInputStream in)
                    throws IOException
            {
            	// the raw stream is returned for the caller to parse
        		return in;
            }
        };
        return getVolumeList.exec(timeout);
    }
	
	/**
	 * Same code as the volume list but subcode 0x0002, with an empty request payload.
	 */
	public static CommandResponse GetVolumeTopology( int timeout ) throws IOException
	    {
	        Command getVolumeList = new Command( (byte) 0x05, 
	        		(byte) 0x04, (short) 0x0002, "Get Volume Topology" )
	        {
	            protected Object parseResponseData(DataInputStream in)
	                    throws IOException
	            {
	            	// the raw stream is returned for the caller to parse
	        		return in;
	            }
	        };
	        return getVolumeList.exec(timeout);
	    }
	public static CommandResponse GetVolumeList( final int volumeType ) throws IOException
    {
		return GetVolumeList( volumeType, 0);
	}
	
	public static CommandResponse GetVolumeTopology() throws IOException
    {
		return GetVolumeTopology( 0 );
	}
}
