/*
 * Declares the two client operations, listing a server's services and opening a connection to one,
 * plus the return codes carried by InvalidServiceRequestException. Codes 1 to 6 arrive from the
 * server in a response's return-code field and are mapped to messages by NetworkService.
 * IO_CONNECT, IO_SOCKET_ERROR, SVC_SSL_HANDSHAKE_ERROR, SVC_OLD_PROTO and SVC_UNSUPPORTED_PROTOCOL
 * are raised by the client itself.
 */
package com.ibm.asm.bladecenter.remotecontrol.networkservices;

import java.net.Socket;

public interface NetworkServicesAPI {

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" +
    "(C) COPYRIGHT 2011\n" +
    "All Rights Reserved. US Government Users restricted Rights - \n" +
    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    public final static int SVC_GENERIC_SUCCESS         =    0;
    public final static int SVC_GENERIC_FAILURE                =    1;

    public final static int SVC_WRONG_AUTHTYPE          =    2;
    public final static int SVC_AUTH_FAILURE                   =    3;
    public final static int SVC_SERVICE_UNAVAILABLE            =    4;
    public final static int SVC_SERVICE_DISABLED               =    5;
    public final static int SVC_PROTO_UNMATCHED                =    6;
    public final static int IO_SOCKET_ERROR                       =      7;
    public final static int IO_CONNECT                               =      8;

    //Server speaks an old protocol
    public final static int SVC_OLD_PROTO              =    9;
    public final static int SVC_SSL_HANDSHAKE_ERROR            = 10;
    public final static int SVC_SSL_DISABLED                   = 11;
    public final static int SVC_UNSUPPORTED_PROTOCOL           = 12;


    /**
     * NetworkService closes this connection before returning, whereas the request-service call
     * hands its open socket to the caller.
     */
    public  ServiceEntry [] rp_services_api_list_service(String hostAddr, int svc_port, AuthCredential authCredential) throws InvalidServiceRequestException;

    public Socket rp_services_api_request_service(String hostAddr, int svc_port, ServiceEntry service,AuthCredential authCredential) throws InvalidServiceRequestException;
    
}
