package BelleRel;

/**
 * Decodes a command buffer where byte 0 is the CDB length and byte 1 the opcode. Every field
 * offset is therefore one past its position in a standard CDB.
 */
public final class ScsiCdbDecode {
static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	public long dataSize;
	public int  cdbDirection;
	public static int MASS_IN 	= 1;
	public static int MASS_OUT 	= 2;
	public static int MASS_NONE = 3;

	private long BLOCK_SIZE;

	/**
	 * No CDB yet: dataSize is -1 and cdbDirection is 0, so none of the isMass checks is true.
	 */
	public ScsiCdbDecode() {
		dataSize = -1;
	}

	public ScsiCdbDecode(byte[] currentCdb) {
		setCdb(currentCdb);
	}

	public void setCdb(byte[] currentCdb) {
		cdbDirection = getDataTransferDirection(currentCdb[1]);
		dataSize = getDataTransferLength(currentCdb);
	}

	/**
	 * Must be set before setCdb for Read/Write commands. Otherwise BLOCK_SIZE is 0 and the decoded
	 * length is 0.
	 */
	public void setBlockSize(long blockSize) {
		BLOCK_SIZE = blockSize;
	}

	public boolean isMassInCdb() {
		return cdbDirection == MASS_IN;
	}

	public boolean isMassOutCdb() {
		return cdbDirection == MASS_OUT;
	}
	public boolean isMassNoneCdb() {
		return cdbDirection == MASS_NONE;
	}

    private int getDataTransferDirection(byte cmd) {
    	int direction;
        switch (cmd) {
            case 0x00:  // Test Unit Ready
            case 0x1e:  // Prevent Allow Medium Removal
            case 0x1b:  // Start/Stop Unit
                direction = MASS_NONE;
                break;

            case 0x0a:  // Write(6)
            case 0x15:  // Mode Select(6)
            case 0x1d:	// Send Diagnostic
            case 0x2a:  // Write(10)
            case 0x2e:  // Write and Verify
            case 0x3b:	// Write Buffer
            case 0x3f:	// Write Long
            case 0x41:	// Write Same
            case 0x55:  // Mode Select(10)
                direction = MASS_OUT;
                break;

            // Opcodes not listed, including vendor ones, are treated as device-to-host.
            default:    // All Remaining are IN
                direction = MASS_IN;
                break;
        }
        return direction;
    }

    private long getDataTransferLength(byte[] currentCdb) {
    	byte cmd = currentCdb[1];
    	long length;
        switch (cmd) {
            case 0x00:    // Test Unit Ready
            case 0x1e:    // Prevent Allow Medium Removal
            case 0x1b:    // Start/Stop Unit
                length = 0;
                break;

            case 0x08:  // Read(6)
            case 0x0a:  // Write(6)
            case 0x28:    // Read(10)
            case 0x2a:    // Write(10)
                // The length field counts blocks. Example: a 10-byte Read(10) with bytes 8 and 9
                // equal to 00 10 gives 16 blocks, times 512 equals 8192 bytes.
                length = convertCdbSizeToInt(currentCdb) * BLOCK_SIZE;
                break;

            case 0x25:    // Read Capacity
                length = 8;
                break;

            case 0x12:    // Inquiry
            	// Allocation length is a single byte, so the maximum is 255.
            	length = currentCdb[5] & 0xff;
                break;

            default:
            	// Other commands carry a byte count directly, so no block scaling is applied.
            	length = convertCdbSizeToInt(currentCdb);
                break;
        }
        return length;
    }

    /**
     * Reads a big-endian length field whose position depends on the CDB length in byte 0. Any
     * other length yields 0.
     */
    private long convertCdbSizeToInt(byte[] currentCdb) {
    	byte cdbSize = currentCdb[0];
    	long currentSize =  0;
    	if(cdbSize == 0x06) {  // This is 6 byte so read length is in byte 5
    		currentSize = currentCdb[5] & 0xff;
    	}
    	else if(cdbSize == 0x0a) {  // This is 10 byte so read length is in byte 8, 9
    		currentSize =  (currentCdb[9] &0xff)  | ( (currentCdb[8] << 8)  & 0xff00);
    	}
    	else if (cdbSize == 0x0c) { // This is 12 byte so read length is in byte 7, 8, 9, 10 or 8, 9
    		// Byte 1 is the opcode here. Opcodes with the high bit set take a 4-byte length.
    		if((currentCdb[1] & 0x80) == 0x80) {  // size is in 4 bytes
    			currentSize = ( ((long)currentCdb[7] << 24) & 0xff000000) |
    			  ((currentCdb[8] << 16) & 0xff0000) |
    			  ((currentCdb[9] << 8)  & 0xff00)   |
    			  (currentCdb[10] & 0xff) ; 
    		}
    		else{  // size is in 2 bytes
     			currentSize =  (currentCdb[9] &0xff)  | ( (currentCdb[8] << 8)  & 0xff00);
    		}
    	}
    	else if (cdbSize == 0x10) { // This is 16 byte so read length is in byte 11, 12, 13, 14
    		currentSize = ( ((long)currentCdb[11] << 24) & 0xff000000) |
    					  ((currentCdb[12] << 16) & 0xff0000) |
    					  ((currentCdb[13] << 8)  & 0xff00)   |
    					  (currentCdb[14] & 0xff) ; 
    	}
		return currentSize;
    }
}
