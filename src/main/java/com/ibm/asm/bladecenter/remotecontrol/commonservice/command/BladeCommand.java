/*
 * Builds and runs two blade commands as anonymous Command subclasses that share type 0x05 and code
 * 0x03 and differ by subcode. The blade list query sends no payload and turns the response stream
 * into a BladeListData. The power change sends a two-byte payload and keeps the base response
 * handling.
 */
package com.ibm.asm.bladecenter.remotecontrol.commonservice.command;

import com.ibm.asm.bladecenter.remotecontrol.commonservice.Command;
import com.ibm.asm.bladecenter.remotecontrol.commonservice.CommandResponse;
import com.ibm.asm.bladecenter.remotecontrol.commonservice.Message;
import com.ibm.asm.bladecenter.remotecontrol.commonservice.data.BladeListData;

import java.io.DataInputStream;
import java.io.IOException;

public class BladeCommand
{
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
    
    /**
     * Retrieves blade information
     * @param timeout - the timeout passed on to the command execution
     * @return instance of CommandResponse

     * @throws IOException
     */
    public static CommandResponse GetBladeList(int timeout) throws IOException
    {
        Command getBladeList = new Command((byte) 0x05, (byte) 0x03, (short) 0x0001, "Get ItmeBlade List" )
        {
            protected Object parseResponseData(DataInputStream in)
                    throws IOException
            {
                return new BladeListData( in );
            }
        };
        System.out.println("get blade list");
        return getBladeList.exec(timeout);
    }
    
    public static CommandResponse powerControl(final long blade, final int cmd) throws IOException
    {
        Command powerControl = new Command((byte) 0x05, (byte) 0x03, (short) 0x0006, "Change Power State" )
        {
            public Message buildCommandMessage() throws IOException
            {
                // Takes the message the base class builds and appends two bytes. Only the low 8
                // bits of each value are sent, so blade 258 goes out as 2.
                Message msg = super.buildCommandMessage();
                msg.getDataOutputStream().writeByte( (byte)blade);
                msg.getDataOutputStream().writeByte( (byte)cmd );
                return msg;
            }
        };
        System.out.println("power control list");
        // This method takes no timeout parameter, so exec always receives 0.
        return powerControl.exec(0);
    }
    
    /**
     * Retrieves blade information
     * @return instance of CommandResponse
     * @throws IOException
     */
    public static CommandResponse GetBladeList() throws IOException
    {
        // Runs the same query with a timeout of 0.
        return BladeCommand.GetBladeList(0);
    }
}
