/*
 * Wraps configuration reads and updates as anonymous Command subclasses that all use code 0x05 and
 * differ by subcode. Reads use type 0x05 and decode the response payload themselves. Owner updates
 * use type 0x01 and send the new owner as a 4-byte int. The MT and KVM get and set pairs share the
 * GetOwner and SetOwner helpers, using subcode 0x0001 or 0x0002, and each overload without a
 * timeout passes 0.
 */
package com.ibm.asm.bladecenter.remotecontrol.commonservice.command;

import com.ibm.asm.bladecenter.remotecontrol.commonservice.Command;
import com.ibm.asm.bladecenter.remotecontrol.commonservice.CommandResponse;
import com.ibm.asm.bladecenter.remotecontrol.commonservice.Message;
import com.ibm.asm.bladecenter.remotecontrol.commonservice.data.BladeSystemInfo;

import java.io.DataInputStream;
import java.io.IOException;

public class ConfigurationCommand {
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
    
    private static CommandResponse GetOwner( short subCode, String cmdName, int timeout ) throws IOException
    {
        // The response payload must start with a big-endian 4-byte int, which becomes the returned
        // Integer. A payload with fewer bytes makes readInt throw EOFException.
        Command getOwner = new Command( (byte)0x05, (byte)0x05, subCode, cmdName )
        {
            protected Object parseResponseData(DataInputStream in)
                    throws IOException
            {
                return new Integer( in.readInt() );
            }
            
        };
        return getOwner.exec( timeout );
    }
    
    /**
     * Uses the same request shape and decoding as GetOwner with subcode 0x0006, and always runs
     * with timeout 0.
     */
    public static CommandResponse QueryPowerControlPrivileges() throws IOException {
        Command getOwner = new Command( (byte)0x05, (byte)0x05, (short)0x0006, "Query Power Control Privileges" ) {
            protected Object parseResponseData(DataInputStream in)
                    throws IOException
            {
                return new Integer( in.readInt() );
            }
            
        };
        return getOwner.exec(0);
    }
    
    private static CommandResponse SetOwner( short subCode, String cmdName, int timeout, final int newOwner ) throws IOException
    {
        Command setOwner = new Command( (byte)0x01, (byte)0x05, subCode, cmdName )
        {
            
            // Appends the new owner after the message the base class builds, as four bytes with
            // the most significant byte first.
            public Message buildCommandMessage() throws IOException
            {
                Message msg = super.buildCommandMessage();
                msg.getDataOutputStream().writeInt( newOwner );
                return msg;
            }
            
        };
        return setOwner.exec( timeout );
    }
    
    public static CommandResponse GetKVMOwner(int timeout) throws IOException
    {
        return GetOwner( (short)0x0002, "Get KVM Owner", timeout );
    }
    
    public static CommandResponse GetKVMOwner() throws IOException
    {
        return GetKVMOwner( 0 );
    }
    
    public static CommandResponse GetMTOwner(int timeout) throws IOException
    {
        return GetOwner( (short)0x0001, "Get MT Owner", timeout );
    }
    
    public static CommandResponse GetMTOwner() throws IOException
    {
        return GetMTOwner( 0 );
    }
    
    public static CommandResponse SetKVMOwner( int newKVMOwner, int timeout ) throws IOException
    {
        return SetOwner( (short)0x0002, "Set KVM Owner", timeout, newKVMOwner );
    }
    
    public static CommandResponse setKVMOwner( int newKVMOwner ) throws IOException
    {
        return SetKVMOwner(newKVMOwner, 0);
    }
    
    public static CommandResponse SetMTOwner( int newMTOwner, int timeout ) throws IOException
    {
        return SetOwner( (short)0x0001, "Set MT Owner", timeout, newMTOwner );
    }
    
    public static CommandResponse setMTOwner( int newMTOwner ) throws IOException
    {
        return SetMTOwner( newMTOwner, 0 );
    }
    
    public static CommandResponse GetTrespassWarning( int timeout ) throws IOException
    {
    	Command getTrespassWarning = new Command( (byte)0x05, (byte)0x05, (short)0x0003, "Get Trespass Warning" )
        {
			protected Object parseResponseData(DataInputStream in)
					throws IOException 
			{
				// Takes every byte still available in the response stream and decodes it as text
				// with the platform default charset. An empty payload gives an empty string.
				byte[] buf = new byte[in.available()];
				in.read(buf);
				return new String(buf);
			}
        };
        return getTrespassWarning.exec( timeout );
    }
    
    public static CommandResponse GetTrespassWarning( ) throws IOException
    {
        return GetTrespassWarning(0);
    }
    
    
    public static CommandResponse GetChassisInfo(int timeout) throws IOException
    {
    	Command getChassisInfo = new Command( (byte)0x05, (byte)0x05, (short)0x0004, "Get Chassis Info" )
        {
			protected Object parseResponseData(DataInputStream in)
					throws IOException 
			{
				// The payload holds a 4-byte type, then a 4-byte length, then that many bytes of
				// text that becomes the SP level.
				BladeSystemInfo ci = new BladeSystemInfo();
				ci.setType(in.readInt());
				int len = in.readInt();
				if (len < 0)
					throw new IOException("Invalid data length: " + len);
				// Reads no more than remains in the stream, so a length of 10 with 6 bytes left
				// yields a 6-byte string. A negative length has already been rejected above.
				byte[] buf = new byte[Math.min(len, in.available())];
				in.read(buf);
				ci.setSPLevel(new String(buf));
				return ci;
				
			}
        };
        return getChassisInfo.exec(timeout);
    }
}
