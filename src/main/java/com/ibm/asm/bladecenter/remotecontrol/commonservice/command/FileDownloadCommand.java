/*
 * Issues file commands of type 0x05 and code 0x01 as anonymous Command subclasses, each sending
 * the file identifier as a big-endian 4-byte int after the header. The MD5 query (subcode 0x0007)
 * decodes a 16-byte digest from the response. The download (subcode 0x0008) returns the response
 * stream itself for the caller to read. The overloads without a timeout pass 0.
 */
package com.ibm.asm.bladecenter.remotecontrol.commonservice.command;

import com.ibm.asm.bladecenter.remotecontrol.commonservice.Command;
import com.ibm.asm.bladecenter.remotecontrol.commonservice.CommandResponse;
import com.ibm.asm.bladecenter.remotecontrol.commonservice.Message;

import java.io.DataInputStream;
import java.io.IOException;

public class FileDownloadCommand {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	
	/**
	 * Retrieves the MD5 of a file
	 * @param fileIdentifier identifier of the file
	 * @param timeout - the timeout passed on to the command execution
	 * @return instance of CommandResponse
	 * @throws IOException
	 */
	public static CommandResponse getMD5( final int fileIdentifier, int timeout) throws IOException {
		Command getMD5Command = new Command( (byte) 0x05,
				(byte) 0x01, (short) 0x0007, "Get MD5" ) {

			public Message buildCommandMessage() throws IOException {
				Message msg = super.buildCommandMessage();
				msg.getDataOutputStream().writeInt( fileIdentifier );
				return msg;
			}
			
			protected Object parseResponseData(DataInputStream in)
					throws IOException
			{
				// Reads the first 16 payload bytes, the size of an MD5 digest, into the returned
				// array.
				byte md5[] = new byte[16];
				in.read(md5, 0, 16);
				return md5;
			}
		};
		
		return getMD5Command.exec(timeout);
	}
	
	public static CommandResponse getMD5( final int fileIdentifier) throws IOException {
		return getMD5(fileIdentifier, 0);
	}
	
	public static CommandResponse downloadFile(final int fileIdentifier, int timeout) throws IOException {
		Command downloadFileCommand = new Command( (byte) 0x05,
				(byte) 0x01, 
				(short) 0x0008, 
				"download file" ) 
		{

			public Message buildCommandMessage() throws IOException {
				Message msg = super.buildCommandMessage();
				msg.getDataOutputStream().writeInt( fileIdentifier );
				return msg;
			}
			
			protected Object parseResponseData(DataInputStream in)
					throws IOException
			{
				// Returns the response DataInputStream itself, leaving the file bytes unread so
				// the caller can consume them.
				return in;
			}
		};
		return downloadFileCommand.exec(timeout);
	}
	
	public static CommandResponse downloadFile(final int fileIdentifier) throws IOException {
		return downloadFile(fileIdentifier, 0);
	}
}
