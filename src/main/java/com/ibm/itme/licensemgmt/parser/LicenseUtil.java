/*
 * Stateless helpers. The parser cuts a field out with getSubByteArray, reads it as a number or as
 * text, and reverses numbers to undo the file's byte order.
 */
package com.ibm.itme.licensemgmt.parser;

import java.nio.charset.StandardCharsets;

/**
 * Byte helpers for LicenseKeyParser. Multi-byte fields of a key file are read as big-endian
 * numbers by convertBytesToInt/Long; the parser then reverses them with reverseInt/Long, since
 * the key file stores them least significant byte first.
 */
public class LicenseUtil {

	/**
	 * Copies length bytes from offset. A slice that does not lie within the array throws, so a
	 * short or corrupted key file is rejected by the parser.
	 */
	public static byte[] getSubByteArray(byte[] content, int offset, int length) {
		byte[] sub = new byte[length];
		// An out-of-range slice throws IndexOutOfBoundsException here; a negative length has
		// already thrown NegativeArraySizeException above.
		System.arraycopy(content, offset, sub, 0, length);
		return sub;
	}

	/** Unsigned big-endian value of up to 4 bytes. */
	public static int convertBytesToInt(byte[] bytes) {
		int value = 0;
		for (byte b : bytes) {
			// The & 0xff stops sign extension, so {0x01, 0xFF} gives 511. A first byte of 0x80 or
			// more in four bytes makes the int negative, and any bytes beyond four are shifted
			// out.
			value = (value << 8) | (b & 0xff);
		}
		return value;
	}

	/** Unsigned big-endian value of up to 8 bytes. */
	public static long convertBytesToLong(byte[] bytes) {
		long value = 0;
		for (byte b : bytes) {
			value = (value << 8) | (b & 0xff);
		}
		return value;
	}

	/** Reverses the order of the low width bytes of value: reverseInt(0x0102, 2) is 0x0201. */
	public static int reverseInt(int value, int width) {
		// The mask keeps a negative int from filling the high bytes with sign bits before the long
		// reversal.
		return (int) reverseLong(value & 0xffffffffL, width);
	}

	/** Reverses the order of the low width bytes of value. */
	public static long reverseLong(long value, int width) {
		long result = 0;
		for (int i = 0; i < width; i++) {
			// Takes bytes lowest first: reverseLong(0x0A0B0C, 3) builds 0x0C, then 0x0C0B, then
			// 0x0C0B0A. Bytes above width are dropped.
			result = (result << 8) | ((value >>> (8 * i)) & 0xff);
		}
		return result;
	}

	/** The bytes from offset on as text (one character a byte), without trailing NUL padding. */
	public static String convertByteArrayToString(byte[] bytes, int offset) {
		int end = bytes.length;
		// Only trailing NULs are removed and embedded ones stay, so {'A','B',0,0} from offset 0
		// gives "AB". An offset equal to the length gives an empty string.
		while (end > offset && bytes[end - 1] == 0) {
			end--;
		}
		return new String(bytes, offset, end - offset, StandardCharsets.ISO_8859_1);
	}
}
