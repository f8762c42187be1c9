/*
 * Builds, serializes and parses a binary request/response message: a fixed big-endian header
 * (magic number, version, type, command code, one data word, extra-data length) followed by a
 * variable extra-data block. A sender sets the fields, appends payload through
 * getDataOutputStream, then calls toByteArray. A receiver calls getMessageFromInputStream, which
 * checks magic and version before filling the same fields, and then reads the payload back through
 * getDataInputStream.
 */
package com.ibm.itme.rpz.cli;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

public class CLIMessage implements Cloneable {
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n" +
    		"(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \n" +
    		"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n\n";
    
    /**
     * Held as a short so it compares directly with the signed result of readShort; the cast gives
     * both sides the same negative short value.
     */
    private static final short MAGIC_NUM = (short)0xbeef;
    private static final byte VERSION_NUM = 0x01; 
    /**
     * Sum of the fixed fields: 2 + 1 + 1 + 4 + 4 + 4 = 16 bytes.
     */
    private static final int MSG_HEADER_SIZE = 16;
    
    public static final byte TYPE_REQUEST = 0;
    public static final byte TYPE_RESPONSE = 1;
    
    public static final int CMD_GET_PORT = 1;
    public static final int CMD_MOUNT_DEV = 2;
    public static final int CMD_UNMOUNT_ALL = 3;
    public static final int CMD_EXIT = 4;

    /*
     * raw message format:
     * 2 bytes magic number: 0xbeef
     * 1 byte version id: 0x01,
     * 1 byte message type: 0 = request, 1 = response
     * 4 byte command code
     * 4 byte data (optional)
     * 4 bytes extra data block size
     * .... extra data block 
     */
    
    private byte type = TYPE_REQUEST;
    
    private int code = 0;
    
    private int data = 0;
    
    /**
     * Payload buffer; every stream from getDataOutputStream appends to it and nothing here clears
     * it, so repeated writes accumulate.
     */
    private ByteArrayOutputStream extra_data = new ByteArrayOutputStream();
    
    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    /**
     * Output length is 16 plus the payload size, so a message with 4 payload bytes yields 20
     * bytes.
     */
    public byte[] toByteArray() throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buf);
        out.writeShort(MAGIC_NUM);
        out.writeByte(VERSION_NUM);
        out.writeByte(getType());

        out.writeInt(getCode());
        out.writeInt(getData());
       
        out.writeInt(extra_data.size());
        if (extra_data.size() > 0)
            out.write(extra_data.toByteArray());
        return buf.toByteArray();
    }
    
    public DataOutputStream getDataOutputStream() {
        return new DataOutputStream(extra_data);
    }
    
    /**
     * Reads from a copy taken at this call; bytes appended afterwards are not seen by the returned
     * stream.
     */
    public DataInputStream getDataInputStream() {
        return new DataInputStream(new ByteArrayInputStream(extra_data.toByteArray()));
    }
    
    public static CLIMessage getMessageFromInputStream(DataInputStream in) throws IOException {
        CLIMessage msg = new CLIMessage();
        
        if (in.readShort() != MAGIC_NUM) 
            throw new IOException("Unknow protocol");
        if (in.readByte() != VERSION_NUM)
            throw new IOException("Unsupported version");
        
        msg.setType(in.readByte());
        msg.setCode(in.readInt());
        msg.setData(in.readInt());
        
        int remaining = in.readInt();
        if (remaining < 0)
            throw new IOException("Invalid extra data size");
        DataOutputStream out = msg.getDataOutputStream();
        // The chunk buffer is capped at 8192 bytes so a large declared size is not allocated up
        // front; for 20000 bytes, full reads copy 8192, 8192, then 3616. A size of 0 gives an
        // empty array and skips the loop.
        byte extra_data[] = new byte[Math.min(remaining, 8192)];
        while (remaining > 0) {
            // read may return fewer bytes than asked, so the loop repeats until the declared size
            // is consumed.
            int n = in.read(extra_data, 0, Math.min(remaining, extra_data.length));
            if (n < 0)
                throw new EOFException();
            out.write(extra_data, 0, n);
            remaining -= n;
        }
        
        return msg;      
    }
    
}
