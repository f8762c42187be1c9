/*
 * DataInputStream that also keeps its Socket; FilteredInputStream reads the shared static debug
 * flag.
 */
package com.valtarex.kvm.viewer.stream;

import java.io.DataInputStream;
import java.io.InputStream;
import java.net.Socket;

public class SocketInputStream extends DataInputStream
{
	Socket socket;
	public static boolean debug = false;
	public SocketInputStream(InputStream in, Socket socket) 
	{
		super(in);
		this.socket = socket;
	}
	


}
