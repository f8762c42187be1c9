/*
 * Adapts a native SCSI pass-through library to the DeviceDriver interface. It keeps a list of
 * IbmLocalDevice objects built from the library's supported-device list, and turns read, write,
 * capacity, eject, table-of-contents, sense and test-unit-ready requests into command packets sent
 * through PassThroughCommand.SendSCSICommand. Every packet has the same 21-byte layout: a flag
 * byte (0x80 for the reading commands, 0x40 for write) ORed with the CDB length, the CDB copied
 * from offset 1, and the data buffer length stored little-endian at offsets 0x11 to 0x14. Device
 * status changes go to the com.valtarex.device.DeviceManager set by attach. Log text and property
 * names come from a static table decoded when the class loads, and the constructor's
 * system-property checks decide whether anything is logged.
 */
package com.valtarex.ibm.passthrough;

import BelleRel.Device;
import BelleRel.PassThroughCommand;

import com.valtarex.device.DeviceDriver;
import com.valtarex.device.DeviceStatus;
import com.valtarex.device.LocalDevice;
import com.valtarex.kvm.viewer.video.PacketBase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

/**
 * Shares its simple name with the listener type, which is why that type is always written fully
 * qualified here.
 */
public class DeviceManager
    implements DeviceDriver
{
    /**
     * Null until attach is called; readData skips its status notice while it is null, but
     * removeDevice uses it without a check.
     */
    protected com.valtarex.device.DeviceManager listener;
    /**
     * Post-incremented by refreshDevices and addDevice, so ids start at 1 and each is handed out
     * once until disconnect resets it.
     */
    protected int nextId = 1;
    /**
     * Zero makes listDevices refresh before building its result; disconnect puts it back to zero.
     */
    protected long lastRefresh = 0;
    protected PrintStream logStream;
    /**
     * When true, log echoes each line to System.out as well as to the log file.
     */
    protected boolean verbose = false;

    /**
     * Raw list of IbmLocalDevice objects; refreshDevices edits it in place, while disconnect swaps
     * in a new list.
     */
    protected ArrayList devices = new ArrayList();

    /**
     * Set by the constructor when either logging property is present; log writes nothing while it
     * is false.
     */
    private boolean logging = false;
    /**
     * Text table indexed by the number after each entry; each entry passes through decode once at
     * class load, and the code reads strings[n] instead of literals.
     */
    static private final String[] strings = {
    decode(""), // 0
    decode(""), // 1
    decode(""), // 2
    decode(""), // 3
    decode(""), // 4
    decode(""), // 5
    decode(""), // 6
    decode(""), // 7
    decode(""), // 8
    decode(""), // 9
    decode(""), // 10
    decode(""), // 11
    decode(""), // 12
    decode(""), // 13
    decode(""), // 14
    decode(""), // 15
    decode(""), // 16
    decode(""), // 17
    decode(""), // 18
    decode(""), // 19
    decode(""), // 20
    decode(""), // 21
    decode(""), // 22
    decode(""), // 23
    decode(""), // 24
    decode(""), // 25
    decode(""), // 26
    decode(""), // 27
    decode(""), // 28
    decode(""), // 29
    decode(""), // 30
    decode(""), // 31
    decode(""), // 32
    decode(""), // 33
    decode(""), // 34
    decode(""), // 35
    decode(""), // 36
    decode(""), // 37
    decode(""), // 38
    decode(""), // 39
    };

    // Reverses the XOR scrambling of the string table entries
    private static String decode(String encoded)
    {
        // Works on a copy of the characters, so the argument string is left unchanged.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            int key;
            // Keys repeat every five characters: position 7 gives 7 % 5 = 2 and so uses 104, and
            // position 5 wraps back to 31.
            switch (i % 5)
            {
                case 0:
                    key = 31;
                    break;
                case 1:
                    key = 79;
                    break;
                case 2:
                    key = 104;
                    break;
                case 3:
                    key = 107;
                    break;
                default:
                    key = 124;
                    break;
            }
            // XOR is its own inverse, so running an entry through this routine twice gives back
            // the starting text.
            chars[i] = (char) (chars[i] ^ key);
        }
        // Interning lets equal table entries share one String instance.
        return new String(chars).intern();
    }


    /****************************************************************************
     * Reads the logging options from the system properties and opens the log
     * file when one is configured.
     ***************************************************************************/
    public DeviceManager()
    {
        String property = null;
        try
        {
            // A zero-length name is treated as unset, because System.getProperty throws
            // IllegalArgumentException on an empty key, which would jump to the catch and skip the
            // verbose check.
            property = (strings[25].length() == 0 ? null : System.getProperty(strings[25]));
            if (property != null)
            {
                System.out.println(strings[24] + property);
                File file = new File(property);
                // FileOutputStream truncates an existing file; if it cannot be opened, the
                // exception reaches the catch, logging stays false and the second property is
                // never read.
                logStream = new PrintStream(new FileOutputStream(file));
                logging = true;
            }

            property = (strings[23].length() == 0 ? null : System.getProperty(strings[23]));
            if (property != null)
            {
                property = property.trim();
                // After trimming, any non-blank value turns verbose output on.
                verbose = (property.length() > 0) || property.equalsIgnoreCase(strings[21]);
                logging = true;
            }
        }
        catch (Exception e)
        {
            // property holds whichever value was read last, so the message shows the log path when
            // opening that file failed.
            System.out.println(strings[22] + property);
        }
    }

    /***************************************************************************
     * Clears the internal device list so repeated connects can be done.
     **************************************************************************/
    @Override
    public void disconnect()
    {
        // Resetting ids and the refresh time together with the list lets the next listDevices
        // rebuild every device with ids starting again at 1.
        nextId = 1;
        lastRefresh = 0;
        devices = new ArrayList(); // Set to empty array
    }

    /***************************************************************************
     * Refreshes the device list from PassThroughCommand and returns all the
     * known devices.
     **************************************************************************/
    @Override
    public LocalDevice[] listDevices()
    {
        // The flag is read once at entry, so the loop below uses that value even if writeData
        // flips it during the call.
        boolean bypass = IbmLocalDevice.bypass;
        log(strings[2]);

        long current = System.currentTimeMillis();
        // With lastRefresh at 0, as after construction or disconnect, refreshDevices always runs
        // before the array is built.
        if ((lastRefresh == 0) || ((current - lastRefresh) < 10 * 1000))
        {
            refreshDevices();
        }

        // A fresh array is returned, so callers cannot change the internal list through it; when
        // bypass is set the loop stops after the first element and the other slots stay null.
        LocalDevice[] deviceList = new LocalDevice[devices.size()];
        for (int i = 0; i < devices.size(); i++)
        {
            deviceList[i] = (LocalDevice) devices.get(i);
            if (bypass) break;
        }
        log(strings[1] + deviceList.length + "\n");
        return deviceList;
    }

    /***************************************************************************
     * Sends a READ command for the requested block offset and block count to
     * the pass-thru library and returns the number of bytes received, or -1
     * on failure.
     **************************************************************************/
    @Override
    public int readData(LocalDevice device, long offset, int type, byte[] buf)
        throws IOException
    {
        boolean bypass = IbmLocalDevice.bypass;
        log(strings[34] + device.getName() +
                "" + offset + "" + type + "");

        String Vpa;
        String filepathname;
        // Types 104, 105 and 106 use table entry 37 as the address and the device's own file path;
        // under bypass they instead use the underlying Device's PnpId and file path, and flip
        // PacketBase.toggle, which writeData checks.
        if (device.getDeviceType() == 105 || device.getDeviceType() == 104
            || device.getDeviceType() == 106)
        {
            Vpa = strings[37];
            filepathname = ((IbmLocalDevice) device).getFilePathName();
            if (bypass)
            {
                PacketBase.toggle = !PacketBase.toggle;
                Vpa = ((IbmLocalDevice) device).getDevice().PnpId;
                filepathname = ((IbmLocalDevice) device).getDevice().FilePathName;
            }
        }
        else
        {
            Vpa = ((IbmLocalDevice) device).getDevice().PnpId;
            filepathname = ((IbmLocalDevice) device).getDevice().FilePathName;
        }
        // The type argument is used as the block count that goes into CDB bytes 7 and 8; blockSize
        // is only logged.
        int blockSize = getType(device);
        int length = type;
        log(strings[32] + Vpa + strings[33] + blockSize +
                strings[35] + length);

        // Prepare a CDB (command descriptor buffer) for the read
        byte[] cdb = new byte[12];
        // 0x28 is the SCSI READ(10) opcode: a 4-byte big-endian block address in bytes 2 to 5 and
        // a 2-byte block count in bytes 7 and 8.
        cdb[0] = (byte) 0x28; // Read command...
        cdb[1] = 0; // LUN
        long blk = offset; // Block offset of first block to read
        // Only the low 32 bits of the offset are sent; an offset of 0x12345 gives bytes 00 01 23
        // 45.
        cdb[2] = (byte) ((blk >> 24) & 0xFF);
        cdb[3] = (byte) ((blk >> 16) & 0xFF);
        cdb[4] = (byte) ((blk >> 8) & 0xFF);
        cdb[5] = (byte) (blk & 0xFF);
        blk = 0;
        // blk was zeroed just above, so this byte is always 0.
        cdb[6] = (byte) ((blk >> 16) & 0xFF); // Spare byte

        // Only the low 16 bits of the count fit; a count of 16 gives 0x00, 0x10, and 65536 would
        // wrap to 0.
        cdb[7] = (byte) ((length >> 8) & 0xFF); // Number of blocks to
                                                // read
        cdb[8] = (byte) (length & 0xFF);
        cdb[9] = 0; // Spare bytes
        logBytes(strings[30], cdb);

        // Format a packet with the CDB and the size of the receive buffer
        byte[] sendPacket = new byte[0x15];
        // ORing in the CDB length of 12 gives a first byte of 0x8C; the 0x1F mask keeps the length
        // within five bits.
        sendPacket[0] = (byte) 0x80;
        sendPacket[0] |= (byte) (cdb.length & 0x1F);
        // Buffer length is stored low byte first: a 2048-byte buf gives 00 08 00 00 at 0x11 to
        // 0x14.
        sendPacket[0x11] = (byte) (buf.length & 0xFF);
        sendPacket[0x12] = (byte) ((buf.length >> 8) & 0xFF);
        sendPacket[0x13] = (byte) ((buf.length >> 16) & 0xFF);
        sendPacket[0x14] = (byte) ((buf.length >> 24) & 0xFF);
        // The CDB fills bytes 1 to 12, leaving bytes 13 to 16 zero.
        System.arraycopy(cdb, 0, sendPacket, 1, cdb.length);

        int rtn = PassThroughCommand.SendSCSICommand(Vpa, filepathname,
                                                     sendPacket, buf);
        // Rebuilds the little-endian value from 0x11 to 0x14 after the call; if the library left
        // those bytes unchanged, this is just buf.length.
        length = (sendPacket[0x14] & 0xFF) << 24
                | (sendPacket[0x13] & 0xFF) << 16
                | (sendPacket[0x12] & 0xFF) << 8
                | (sendPacket[0x11] & 0xFF);
        log(strings[31] + rtn +
                strings[36] + length);

        // On a zero return the length is recorded and, when a listener is attached, a status
        // notice is sent before returning it; with bypass set, control goes on into the error path
        // and -1 is returned.
        if (rtn == 0)
        {
            device.setBytesTransferred(length);
            if (listener == null)
                return length;
            // The cast requires the device to also implement DeviceStatus, otherwise a
            // ClassCastException escapes.
            listener.fireDeviceStatusUpdated((DeviceStatus) device);
            if (!bypass)
                return length;
        }

        // Reached for any nonzero library return.
        device.setError(strings[39]);
        log(strings[38] + Vpa +
                strings[11] + filepathname);
        return -1;
    }

    /**
     * Hex digits are appended with no separator or zero padding, so 0x08 prints as "8" and 0x28 as
     * "28"; under bypass only the first byte is shown.
     */
    void logBytes(String prefix, byte[] bytes)
    {
        boolean bypass = IbmLocalDevice.bypass;
        StringBuffer sb = new StringBuffer(prefix + strings[19]);
        for (int i =0; i < bytes.length; i++)
        {
            sb.append(Integer.toHexString(bytes[i] & 0xFF));
            if (bypass) break;
        }
        log(sb.toString());
    }

    /***************************************************************************
     * Sends a WRITE command for the given byte length, rounded up to whole
     * sectors of the device, at the requested block offset.
     **************************************************************************/
    @Override
    public int writeData(LocalDevice device, byte[] buf, long blkOffset,
                         int length) throws IOException
    {
        boolean bypass = IbmLocalDevice.bypass;
        // Any device that is not an IbmLocalDevice fails here with ClassCastException.
        IbmLocalDevice ibmDevice = (IbmLocalDevice) device;
        // A sector size of 0 makes the division below throw ArithmeticException.
        int nativeByteSize = device.getSectorSize();
        // Example: 5000 bytes with 2048-byte sectors gives 2 whole blocks and a remainder of 904,
        // so the check below raises the count to 3.
        int blkCount = length / nativeByteSize;
        log(strings[10] + blkOffset +
                strings[4] + blkCount);

        // A partial last sector still counts as a whole block
        if (length % nativeByteSize != 0)
        {
            log(strings[8] + nativeByteSize + strings[9]);
            blkCount++; // pick the next sector..
        }

        // Format a packet for the CDB...
        byte[] cdb = new byte[12];
        // 0x2A is the SCSI WRITE(10) opcode, with the same address and count layout as the READ in
        // readData.
        cdb[0] = (byte) 0x2A; // Write command
        cdb[1] = 0; // LUN
        // Unsigned and signed shifts give the same byte here once masked with 0xFF; bits above 32
        // are dropped.
        cdb[2] = (byte) ((blkOffset >>> 24) & 0xFF);
        cdb[3] = (byte) ((blkOffset >>> 16) & 0xFF);
        cdb[4] = (byte) ((blkOffset >>> 8) & 0xFF);
        cdb[5] = (byte) (blkOffset & 0xFF);
        cdb[6] = 0;
        // Like the read count, only the low 16 bits of blkCount are sent.
        cdb[7] = (byte) ((blkCount >> 8) & 0xFF); // HB of blocks to write
        cdb[8] = (byte) (blkCount & 0xFF); // LB of blocks to write
        cdb[9] = 0; // Spare
        cdb[10] = 0; // Spare
        cdb[11] = 0; // Spare
        logBytes(strings[7], cdb);

        // Set up a packet for the write command including the block
        // data and leader CDB
        byte[] sendPacket = new byte[0x15];
        // 0x40 ORed with the CDB length 12 gives 0x4C; the length field below holds buf.length,
        // not blkCount times the sector size.
        sendPacket[0] = (byte) 0x40;
        sendPacket[0] |= (byte) (cdb.length & 0x1F);
        sendPacket[0x11] = (byte) (buf.length & 0xFF);
        sendPacket[0x12] = (byte) ((buf.length >> 8) & 0xFF);
        sendPacket[0x13] = (byte) ((buf.length >> 16) & 0xFF);
        sendPacket[0x14] = (byte) ((buf.length >> 24) & 0xFF);
        System.arraycopy(cdb, 0, sendPacket, 1, cdb.length);

        log(strings[6] + ibmDevice.getDevice().PnpId +
        strings[5] + ibmDevice.getDevice().FilePathName);

        // Unlike readData, every device type here is addressed through its underlying Device's
        // PnpId and file path.
        int rtn = PassThroughCommand.SendSCSICommand(
            ibmDevice.getDevice().PnpId, ibmDevice.getDevice().FilePathName, sendPacket, buf);
        log(strings[3] + rtn);
        // When readData has left PacketBase.toggle set, bypass is set to the opposite of the value
        // read at entry.
        if (PacketBase.toggle)
        {
            IbmLocalDevice.bypass = !bypass;
        }
        // Returns the raw library code, not a byte count as readData does.
        return rtn;
    }

    /***************************************************************************
     * Returns the block size of the device, 2048 by default.
     **************************************************************************/
    @Override
    public int getType(LocalDevice device)
    {
        // Devices that are not IbmLocalDevice get 2048; type 105 also keeps 2048 unless bypass is
        // set, and every other IBM type uses its Device's BlockSize.
        int length = 2048;
        if (device instanceof IbmLocalDevice)
        {
            IbmLocalDevice ibmDevice = (IbmLocalDevice) device;
            if (ibmDevice.getDeviceType() == 105)
            {
                length = 2048;
                if (IbmLocalDevice.bypass)
                {
                    length = ibmDevice.getDevice().BlockSize;
                }
            }
            else
            {
                length = ibmDevice.getDevice().BlockSize;
            }
        }
        log(strings[26] + length);
        return length;
    }

    /***************************************************************************
     * Queries the media capacity and returns the number of blocks.
     **************************************************************************/
    @Override
    public long getSize(LocalDevice device)
    {
        boolean bypass = IbmLocalDevice.bypass;
        IbmLocalDevice ibmDevice = (IbmLocalDevice) device;
        int retryCount = 0;
        long rtn = 0;
        long mediaSize = 0L;

        // Each pass sends a fresh READ CAPACITY; the loop runs ten passes, ending after the first
        // pass that reaches its end when bypass is set.
        for (; retryCount < 10; retryCount++)
        {

            // Format a CDB request for the media capacity
            byte[] cdb = new byte[10];
            // 0x25 is SCSI READ CAPACITY(10): a 10-byte CDB and an 8-byte reply holding the last
            // block address in bytes 0 to 3 and the block length in bytes 4 to 7, both big-endian.
            cdb[0] = 0x25; // Read capacity command...

            byte[] receivePacket = new byte[8];
            byte[] sendPacket = new byte[0x15];
            sendPacket[0] = (byte) 0x80;
            // A CDB length of 10 gives a first byte of 0x8A.
            sendPacket[0] |= (byte) (cdb.length & 0x1F);
            sendPacket[0x11] = (byte) (receivePacket.length & 0xFF);
            sendPacket[0x12] = (byte) ((receivePacket.length >> 8) & 0xFF);
            sendPacket[0x13] = (byte) ((receivePacket.length >> 16) & 0xFF);
            sendPacket[0x14] = (byte) ((receivePacket.length >> 24) & 0xFF);
            System.arraycopy(cdb, 0, sendPacket, 1, cdb.length);

            rtn = PassThroughCommand.SendSCSICommand(ibmDevice.getPnpId(),
                ibmDevice.getFilePathName(), sendPacket, receivePacket);
            if (rtn != 0)
            {
                log(strings[12] + ibmDevice.getPnpId() +
                        strings[11] + ibmDevice.getFilePathName());

                // Without bypass a failed pass skips the decoding, so mediaSize keeps the value
                // from the last pass that succeeded.
                if (!bypass)
                    continue;
            }

            int filesize = (sendPacket[0x14] & 0xFF) << 24
                        | (sendPacket[0x13] & 0xFF) << 16
                        | (sendPacket[0x12] & 0xFF) << 8
                        | (sendPacket[0x11] & 0xFF);
            // Big-endian last block address; reply bytes 00 00 FF FF give 65535.
            mediaSize = (long) (receivePacket[3] & 0xFF)
                | (long) ((receivePacket[2] & 0xFF) << 8)
                | (long) ((receivePacket[1] & 0xFF) << 16)
                | (long) ((receivePacket[0] & 0xFF) << 24);
            long bytesPerBlock = (long) (receivePacket[7] & 0xFF)
                                 | (long) ((receivePacket[6] & 0xFF) << 8)
                                 | (long) ((receivePacket[5] & 0xFF) << 16)
                                 | (long) ((receivePacket[4] & 0xFF) << 24);
            if (bypass) break;

        }

        // READ CAPACITY reports the address of the last block, so adding 1 gives the count: 65535
        // becomes 65536. If no pass ever succeeds, mediaSize stays 0 and 1 is returned.
        return mediaSize + 1L;
    }

    /***************************************************************************
     * Sends a START STOP UNIT command with the eject bit to the device.
     **************************************************************************/
    @Override
    public void reconnect(LocalDevice device) throws Exception
    {
        IbmLocalDevice ibmDevice = ((IbmLocalDevice) device);
        log(strings[16] + ibmDevice.getPnpId() +
                strings[15] + ibmDevice.getFilePathName() +
                "");

        // Only type 101 receives the eject unless bypass is set, in which case every type does.
        if (device.getDeviceType() != 101)
        {
            log(strings[17]);
            if (!IbmLocalDevice.bypass)
                return;
        }
        byte[] cdb = new byte[12];
        // 0x1B is SCSI START STOP UNIT; 0x02 in byte 4 sets the load/eject bit with the start bit
        // clear, which asks the unit to eject.
        cdb[0] = 0x1B; // Start stop unit command...
        cdb[4] = 0x02; // bit-1 = eject

        byte[] sendPacket = new byte[0x15];
        // The empty buffer makes all four length bytes zero, since no data is exchanged.
        byte[] dummyData = new byte[0];
        sendPacket[0] = (byte) 0x80;
        sendPacket[0] |= (byte) (cdb.length & 0x1F);
        sendPacket[0x11] = (byte) (dummyData.length & 0xFF);
        sendPacket[0x12] = (byte) ((dummyData.length >> 8) & 0xFF);
        sendPacket[0x13] = (byte) ((dummyData.length >> 16) & 0xFF);
        sendPacket[0x14] = (byte) ((dummyData.length >> 24) & 0xFF);
        System.arraycopy(cdb, 0, sendPacket, 1, cdb.length);

        int rtn = PassThroughCommand.SendSCSICommand(ibmDevice.getPnpId(),
                                                       ibmDevice.getFilePathName(),
                                                       sendPacket, dummyData);
        // A failure is only logged; no exception is thrown despite the throws clause.
        if (rtn != 0)
        {
            log(strings[14] + ibmDevice.getPnpId() +
                    strings[11] + ibmDevice.getFilePathName());

        }
    }

    /**
     * Always 0; the cast still throws ClassCastException for devices that are not IbmLocalDevice.
     */
    @Override
    public int getStatus(LocalDevice device)
    {
        IbmLocalDevice ibmDevice = ((IbmLocalDevice) device);

        return 0;
    }

    @Override
    public byte[] getBytes(LocalDevice device)
    {
        IbmLocalDevice ibmDevice = ((IbmLocalDevice) device);
        
        // Type 105 gets an empty array without any command being sent.
        if (ibmDevice.getDeviceType() == 105) return new byte[] {};

        // Format a READ TOC request for the device
        byte[] cdb = new byte[16];
        // 0x43 is the SCSI READ TOC command; its reply starts with a 2-byte big-endian length that
        // counts the bytes after itself.
        cdb[0] = 0x43; // Read toc command...
        cdb[7] = 0x04;
        cdb[8] = (byte) 0;

        byte[] dummyData = new byte[804];
        byte[] sendPacket = new byte[0x15];
        sendPacket[0] = (byte) 0x80;
        // A 16-byte CDB gives a first byte of 0x90.
        sendPacket[0] |= (byte) (cdb.length & 0x1F);
        sendPacket[0x11] = (byte) (dummyData.length & 0xFF);
        sendPacket[0x12] = (byte) ((dummyData.length >> 8) & 0xFF);
        sendPacket[0x13] = (byte) ((dummyData.length >> 16) & 0xFF);
        sendPacket[0x14] = (byte) ((dummyData.length >> 24) & 0xFF);
        System.arraycopy(cdb, 0, sendPacket, 0x1, cdb.length);

        // The library's return code is ignored, so a failed call yields whatever the zeroed buffer
        // holds: a length of 0 and a 2-byte result.
        PassThroughCommand.SendSCSICommand(
            ibmDevice.getDevice().PnpId,
            ibmDevice.getDevice().FilePathName, sendPacket, dummyData);
        // Example: first bytes 0x00 0x12 give 18, so 20 bytes including the length field are
        // copied; a length above 802 makes arraycopy throw IndexOutOfBoundsException.
        int offset = ((dummyData[0] & 0xFF) << 8)
                     | ((dummyData[1] & 0xFF) << 0);
        byte[] trackdata = new byte[2 + offset];
        System.arraycopy(dummyData, 0, trackdata, 0, offset + 2);

        return trackdata;
    }

    @Override
    public boolean isReady(LocalDevice device)
    {
        IbmLocalDevice ibmDevice = ((IbmLocalDevice) device);
        // Returns true only when DetectWriteProtect answers exactly 1.
        int writeProtected = PassThroughCommand.DetectWriteProtect(
            ibmDevice.getPnpId(), ibmDevice.getFilePathName());
        return (writeProtected == 1);
    }

    public byte[] requestSense(LocalDevice device)
    {
        boolean bypass = IbmLocalDevice.bypass;
        int waitCount;
        // clearSense runs five times before the real request, or once when bypass is set.
        for (waitCount = 0; waitCount < 5; waitCount++)
        {
            clearSense(device);
            if (bypass) break;
        }
        byte[] senseCdb = new byte[12];
        // 0x03 is SCSI REQUEST SENSE with an allocation length of 18 in byte 4, matching the
        // buffer size; the 18 bytes are returned whatever the library reports.
        senseCdb[0] = 0x03;
        senseCdb[4] = 18;

        byte[] senseData = new byte[18];
        byte[] sendPacket = new byte[0x15];
        sendPacket[0] = (byte) 0x80;
        sendPacket[0] |= (byte) (senseCdb.length & 0x1F);
        sendPacket[0x11] = (byte) (senseData.length & 0xFF);
        sendPacket[0x12] = (byte) ((senseData.length >> 8) & 0xFF);
        sendPacket[0x13] = (byte) ((senseData.length >> 16) & 0xFF);
        sendPacket[0x14] = (byte) ((senseData.length >> 24) & 0xFF);
        System.arraycopy(senseCdb, 0, sendPacket, 1, senseCdb.length);

        IbmLocalDevice ibmDevice = (IbmLocalDevice) device;
        PassThroughCommand.SendSCSICommand(
                ibmDevice.getPnpId(), ibmDevice.getFilePathName(),
                sendPacket, senseData);
        int offset = ((sendPacket[0x14] & 0xFF) << 24)
                     | ((sendPacket[0x13] & 0xFF) << 16)
                     | ((sendPacket[0x12] & 0xFF) << 8)
                     | ((sendPacket[0x11] & 0xFF) << 0);

        return senseData;
    }

    protected void clearSense(LocalDevice device)
    {
        // Sends the same REQUEST SENSE as requestSense but throws the reply away.
        log(strings[0]);

        byte[] senseCdb = new byte[12];
        senseCdb[0] = 0x03;
        senseCdb[4] = 18;

        byte[] senseData = new byte[18];
        byte[] sendPacket = new byte[0x15];
        sendPacket[0] = (byte) 0x80;
        sendPacket[0] |= (byte) (senseCdb.length & 0x1F);
        sendPacket[0x11] = (byte) (senseData.length & 0xFF);
        sendPacket[0x12] = (byte) ((senseData.length >> 8) & 0xFF);
        sendPacket[0x13] = (byte) ((senseData.length >> 16) & 0xFF);
        sendPacket[0x14] = (byte) ((senseData.length >> 24) & 0xFF);
        System.arraycopy(senseCdb, 0, sendPacket, 1, senseCdb.length);

        IbmLocalDevice ibmDevice = (IbmLocalDevice) device;
        PassThroughCommand.SendSCSICommand(
            ibmDevice.getPnpId(), ibmDevice.getFilePathName(),
            sendPacket, senseData);

    }

    // Perform a test unit ready command on the device
    protected int testUnitReady(LocalDevice device)
    {
        byte[] auData = new byte[12];
        // Opcode 0x00 is SCSI TEST UNIT READY; the length bytes stay zero, matching the empty
        // receive buffer.
        auData[0] = 0x00;
        byte[] sendPacket = new byte[0x15];
        sendPacket[0] = (byte) 0x80;
        sendPacket[0] |= (byte) (auData.length & 0x1F);
        byte[] receivePacket = new byte[0];
        System.arraycopy(auData, 0, sendPacket, 1, auData.length);
        IbmLocalDevice ibmDevice = (IbmLocalDevice) device;
        int rtn = PassThroughCommand.SendSCSICommand(
            ibmDevice.getPnpId(), ibmDevice.getFilePathName(),
            sendPacket, receivePacket);

        int status = ((sendPacket[0x14] & 0xFF) << 24)
                     | ((sendPacket[0x13] & 0xFF) << 16)
                     | ((sendPacket[0x12] & 0xFF) << 8)
                     | ((sendPacket[0x11] & 0xFF) << 0);
        // Returns the library's return code, which canAccess compares with 0 and 1.
        return rtn;
    }

    /***************************************************************************
     * Qualify a device by sending a test unit ready cdb down to it, retrying
     * while it reports 1. If the unit answers, the sense data is checked for
     * the medium not present code (0x3A).
     **************************************************************************/
    @Override
    public boolean canAccess(LocalDevice device)
    {
        boolean bypass = IbmLocalDevice.bypass;
        boolean ready = true;
        int waitCount;
        int status = testUnitReady(device);
        // A result of 1 triggers up to five more tries and only the last result is kept; under
        // bypass only one more try is made.
        if (status == 1)
        {
            for (waitCount = 0; waitCount < 5; waitCount++)
            {
                status = testUnitReady(device);
                if (bypass) break;
            }
        }

        if ((status == 0) || (status == 1))
        {
            // last check sense data
            byte[] sense = requestSense(device);
            // Byte 12 of fixed-format sense data is the additional sense code; 0x3A means no
            // medium is present.
            if (sense[12] == 0x3A)
                ready = false;
            // Without bypass a 0 or 1 result returns here; every other code, and any path under
            // bypass, ends with false.
            if (!bypass)
                return ready;
        }

        ready = false;
        return ready;
    }

    public void refreshDevices()
    {
        boolean bypass = IbmLocalDevice.bypass;

        Vector current;
        try
        {
            current = PassThroughCommand.GetSupportedDevices().ListOfDevices;
        }
        catch (Throwable t)
        {
            // the pass-through library is missing or failed: the device list stays as it is
            log(t.toString());
            return;
        }

        // Make a copy of the list so we can remove items as we process
        ArrayList previous = new ArrayList(devices);

        // For each item in the current list check whether it was listed
        // previously; those not found are new devices.
        ArrayList added = new ArrayList();
        // A reported device matches a known one when the stored device id equals its PnpId,
        // ignoring case.
        for (int i = 0; i < current.size(); i++)
        {
            Device currentDevice = (Device) current.get(i);
            boolean found = false;
            int j = 0;
            while (j < previous.size())
            {
                IbmLocalDevice previousDevice = (IbmLocalDevice) previous.get(j);
                if (previousDevice.getDeviceId().equalsIgnoreCase(currentDevice.PnpId))
                {
                    found = true;
                    // Removing the match means it cannot match again, and whatever stays in
                    // previous is a device no longer reported; the removal shifts later entries
                    // down, which is why the search leaves right after a match.
                    previous.remove(j);
                    if (!bypass) break;
                }
                j++;
                if (bypass) break;
            }

            if (!found) // new device
            {
                // New devices are collected first and added only after the removal pass below.
                LocalDevice dev = new IbmLocalDevice(currentDevice,
                    nextId++);
                added.add(dev);
            }
            if (bypass) break;
        }

        // Devices no longer reported are dropped unless still in use
        for (int i = 0; i < previous.size(); i++)
        {
            LocalDevice oldDevice = (LocalDevice) previous.get(i);

            // A device that still has a connection stays in the list even though it is no longer
            // reported.
            if (oldDevice.getConnection() == null)
                devices.remove(oldDevice);
            if (bypass) break;
        }

        for (int i = 0; i < added.size(); i++)
        {
            LocalDevice addedDevice = (LocalDevice) added.get(i);
            log(strings[13]);
            log(addedDevice.getInfo().toString());
            // Each new device is logged with its info before being added.
            devices.add(addedDevice);
            if (bypass) break;
        }
    }

    /***************************************************************************
     * Creates a new device from the given one and returns it.
     **************************************************************************/
    public IbmLocalDevice addDevice(IbmLocalDevice device)
    {
        log(strings[18]);
        // The copy gets the next id, the same type, base name and underlying Device, and the
        // current listener, which may be null; it is not added to devices.
        IbmLocalDevice ibmDevice = new IbmLocalDevice(nextId++, device.getDeviceType(), device
                .getDevice().BaseName, device.getDevice(),
            getListener());
        log(ibmDevice.getInfo().toString());

        return ibmDevice;
    }

    /***************************************************************************
     * Passes the device to the listener.
     **************************************************************************/
    public void removeDevice(IbmLocalDevice device)
    {
        log(strings[20]);
        // Passes the device to the listener's addLocalDevice; a NullPointerException follows if
        // attach was never called.
        listener.addLocalDevice(device);
    }

    /***************************************************************************
     * Writes a timestamped line to the log file and, in verbose mode, to the
     * console.
     **************************************************************************/
    protected synchronized void log(String log)
    {
        // Synchronized so that concurrent callers cannot interleave their lines in the log stream.
        boolean bypass = IbmLocalDevice.bypass;
        if (logging)
        {
            DateFormat dateformat = DateFormat
                    .getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
            // The prefix is the short date and time followed by three table entries.
            String timeLength = dateformat.format(new Date()) +
                                strings[29] +
                                strings[28] +
                                strings[27];

            // Writing starts just after the newline where this search stops: "a\nb" writes "b",
            // while "abc\n" writes nothing because length then equals the string length.
            int cr = log.indexOf('\n');
            int length = 0;
            while (cr != -1)
            {
                length = cr + 1;
                cr = log.indexOf('\n', length + 1);
                if (bypass) break;
            }

            try
            {
                if (length < log.length())
                {
                    // print adds no line break, so any line ending has to come from the message
                    // text.
                    logStream.print(timeLength + log.substring(length));
                    if (verbose)
                        System.out.println(timeLength +
                                           log.substring(length));
                }
            }
            catch (StringIndexOutOfBoundsException exc)
            {
                // The trace goes to the log file, and to the console as well in verbose mode.
                exc.printStackTrace(logStream);
                if (verbose)
                {
                    exc.printStackTrace();
                }
            }
        }
    }

    /***************************************************************************
     * Sets the listener that is told about device status changes.
     **************************************************************************/
    @Override
    public void attach(com.valtarex.device.DeviceManager deviceMgr)
    {
        // The listener set here is the one readData notifies and addDevice hands to new devices.
        listener = deviceMgr;
    }

    public com.valtarex.device.DeviceManager getListener()
    {
        return listener;
    }

}
