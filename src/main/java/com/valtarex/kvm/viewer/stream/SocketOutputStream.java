/*
 * DataOutputStream over the given stream. Its two array-write overrides only call the superclass,
 * so behaviour and the written-byte count stay the same.
 */
package com.valtarex.kvm.viewer.stream;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SocketOutputStream extends DataOutputStream
{
	public SocketOutputStream(OutputStream out) {
		super(out);
	}

	public void write(byte[] b) throws IOException {	
		super.write(b);
	}

	public void write(byte[] b, int off, int len) throws IOException {
		super.write(b, off, len);
	}
	
}
