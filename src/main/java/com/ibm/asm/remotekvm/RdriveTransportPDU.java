/*
 * Wraps a 48-byte PDU header and an optional data segment, reading and writing fields at fixed
 * byte offsets in big-endian order. The header constructor and appendHeader parse the identifier
 * from byte 0 and a 24-bit data length from bytes 5 to 7. Both record bad input in state, which
 * makes getHeader return null. For replies, createEmptyPDU allocates a zeroed header that the
 * setters fill. appendRspDataSegment copies the payload and writes its length back into the
 * header. The no-argument constructor leaves hdr null, so header setters need a PDU from
 * createEmptyPDU or a valid header.
 */
package com.ibm.asm.remotekvm;

/**
 * Identifier of each PDU: 0 = NOP Out PDU, 32 = NOP In PDU, 1 = SCSI command
 * PDU, 33 = SCSI response PDU, 3 = BIND, 35 = BIND response.
 */

public class RdriveTransportPDU {
    static final String COPYRIGHT =   "\n\n" +
    "Licensed Materials - Property of Example Corp, \n" +
    "(C) COPYRIGHT 2011\n" +
    "All Rights Reserved. US Government Users restricted Rights - \n" +
    "Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
    "Contract with Example Corp.\n\n\n";
	
	/*
	 * Constants
	 */
	public static final int RT_PDU_HEADER_LENGTH = 48;
	public static final int CDB_LENGTH = 16;
	

	public static final int RT_PDU_GOOD = 0;
	public static final int RT_PDU_ERROR = -1;

	public static final byte READ_FLAG = (byte) 0x40;
	public static final byte WRITE_FLAG = (byte) 0x20;

	// PDU identifiers
	public static final int NOP_OUT = 0;
	public static final int NOP_IN = 0x20;
	public static final int SCSI_CMD = 1;
	public static final int SCSI_CMD_RSP = 0x21;
	public static final int BIND = 3;
	public static final int BIND_RSP = 0x23;
	public static final int UNBIND = 6;
	public static final int UNBIND_RSP = 0x26;
	public static final int ASYNC_MSG = 0x32;

	/*
	 * variables
	 */
	private int identifier = -1; // currently parsed identifier
	private int data_segment_length; // the length of data_segment
	private int lun; // lun

	private byte[] hdr = null;
	private byte[] data_segment = null; // data section specified by
	// this.data_segment_length

	private int state; // current state of parsing routine

	/*
	 * methods
	 */
	public RdriveTransportPDU() {
		state = RT_PDU_GOOD;
	}

	public RdriveTransportPDU(byte[] header) {
		// check if the header is valid
		if (header == null || header.length != RT_PDU_HEADER_LENGTH) {
			state = RT_PDU_ERROR;
		} else {
			hdr = header;
			identifier = hdr[0] & 0xff;
			// Bytes 5 to 7 form an unsigned 24-bit length; 0x00 0x02 0x00 gives 512, and the
			// largest possible value is 0xFFFFFF.
			data_segment_length = (hdr[5] & 0xff) << 16 | (hdr[6] & 0xff) << 8 | (hdr[7] & 0xff);

			state = RT_PDU_GOOD;
		}
	}

	public static RdriveTransportPDU createEmptyPDU() {
		RdriveTransportPDU pdu = new RdriveTransportPDU();
		pdu.hdr = new byte[RT_PDU_HEADER_LENGTH];
		return pdu;
	}

	public void appendHeader(byte[] header) {
		// check if the header is valid
		if (header == null || header.length != RT_PDU_HEADER_LENGTH) {
			state = RT_PDU_ERROR;
		} else {
			hdr = header;
			identifier = hdr[0] & 0xff;
			data_segment_length = (hdr[5] & 0xff) << 16 | (hdr[6] & 0xff) << 8 | (hdr[7] & 0xff);

			state = RT_PDU_GOOD;
		}
	}

	public byte[] getHeader() {
		if (state != RT_PDU_GOOD) {
			return null;
		}

		return hdr;
	}

	public void appendDataSegment(byte[] data) {
		// The data must match the parsed length exactly; a mismatch or null sets the error state,
		// which only a later valid appendHeader clears.
		if (data == null || data.length != data_segment_length) {
			state = RT_PDU_ERROR;
		} else {
			data_segment = data;
		}
	}

	public void appendRspDataSegment(byte[] data, int length) {
		if (length > 0 && data != null) {
			// The copy is clipped to the array size: a length of 600 with a 512-byte array stores
			// 512. A non-positive length or null data leaves the PDU unchanged.
			if (data.length < length)
				length = data.length;

			data_segment_length = length;
			data_segment = new byte[length];
			System.arraycopy(data, 0, data_segment, 0, length);

			// Writes the new length back big-endian into bytes 5 to 7; lengths above 0xFFFFFF lose
			// their high bits.
			hdr[5] = (byte) (data_segment_length >> 16);
			hdr[6] = (byte) (data_segment_length >> 8);
			hdr[7] = (byte) data_segment_length;
		}
	}

	public byte[] getDataSegment() {
		return data_segment;
	}

	public int getState() {
		return state;
	}

	public int getDataSegmentLength() {
		return data_segment_length;
	}

	public void setDataSegmentLength(int length) {
		data_segment_length = length;
	}

	public int getIdentifier() {
		return identifier;
	}

	public void setIdentifier(int id) {
		// Writes only byte 0; getIdentifier still returns the value parsed from the header.
		hdr[0] = (byte) id;
	}

	public int getCDBLength() {
		return (int) hdr[4];
	}

	public int copyCDB(byte[] buffer, int offset) {
		// The CDB occupies the last 16 header bytes, from offset 32, and byte 4 gives how many of
		// them to copy.
		int cdblen = (int) hdr[4];
		System.arraycopy(hdr, RT_PDU_HEADER_LENGTH - CDB_LENGTH, buffer, offset,
				cdblen);
		return cdblen;
	}

	public int getLUN() {
		return hdr[9] & 0xff;
	}

	public boolean isReadOperation() {
		return ((hdr[1] & READ_FLAG) == READ_FLAG);
	}

	public boolean isWriteOperation() {
		return ((hdr[1] & WRITE_FLAG) == WRITE_FLAG);
	}

	public int getExpectedTransferLength() {
		// Bytes 20 to 23 form a 32-bit big-endian value; results above Integer.MAX_VALUE come out
		// negative.
		return (hdr[20] & 0xff) << 24 | (hdr[21] & 0xff) << 16 | (hdr[22] & 0xff) << 8 | (hdr[23] & 0xff);
	}

	public void setResponse(int response) {
		hdr[2] = (byte) response;
	}

	int getResponse() {
		return hdr[2] & 0xff;
	}
	
	public void setSCSIStatus(int status) {
		hdr[3] = (byte) status;
	}

	public long getCMDSN() {
		// Masking with long constants keeps the 32-bit number unsigned; four 0xFF bytes give
		// 4294967295 rather than -1.
		return ((hdr[24] & 0xffL) << 24 | (hdr[25] & 0xffL) << 16
				| (hdr[26] & 0xffL) << 8 | (hdr[27] & 0xffL));
	}

	public void setCMDSN(long cmdsn) {
		hdr[24] = (byte) ((cmdsn >> 24) & 0xffL);
		hdr[25] = (byte) ((cmdsn >> 16) & 0xffL);
		hdr[26] = (byte) ((cmdsn >> 8) & 0xffL);
		hdr[27] = (byte) (cmdsn & 0xffL);
	}

	public void setVersion(byte major, byte minor) {
		// Shares bytes 2 and 3 with setResponse and setSCSIStatus, so whichever setter runs last
		// decides their contents.
		hdr[2] = major;
		hdr[3] = minor;
	}
	
	public int getStatusClass() {
		return hdr[36] & 0xff;
	}

	public int getStatusDetail() {
		return hdr[37] & 0xff;
	}
	
	public void setResidual(int residual) {
		hdr[44] = (byte) ((residual >> 24) & 0xff);
		hdr[45] = (byte) ((residual >> 16) & 0xff);
		hdr[46] = (byte) ((residual >> 8) & 0xff);
		hdr[47] = (byte) (residual & 0xff);
	}
}
