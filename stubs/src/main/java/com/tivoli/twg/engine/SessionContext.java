/* Stand-in for the management server API com.tivoli.twg.engine.SessionContext: an endpoint reached through a session, with its address. */
package com.tivoli.twg.engine;

public interface SessionContext {
    java.net.InetAddress getInetAddress() throws java.net.UnknownHostException;
}
