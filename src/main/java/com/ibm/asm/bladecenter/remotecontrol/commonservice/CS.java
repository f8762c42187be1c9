package com.ibm.asm.bladecenter.remotecontrol.commonservice;

/**
 * This class contained some helper functions
 * and constants for Common Service.
 *
 */
public class CS
{
    static final String COPYRIGHT =
        "\n\n" +
        "Licensed Materials - Property of Example Corp, \n" +
        "(C) COPYRIGHT 2011\n" +
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
        "Contract with Example Corp.\n\n\n";
        
    /* Common service command code and subcode */
    /** No such command and sub command, only for internal use */
    public static final byte CMD_NONE = 0;
    /** Common service main command */
    public static final byte CMD_COMM = 1;

    public static final byte CMD_SOFTKEY = 2;

    /** Blade alert package */
    public static final byte CMD_BLADE = 3;
    /** SDS alert package */
    public static final byte CMD_SDS = 4;
    /** Configuration change package */
    public static final byte CMD_CONFIGURATION = 5;

    public static final short SUBCMD_NONE = 0;

    /* CMD_BLADE subcommands */
    /** Get all blade slot status */
    public static final short SUBCMD_BLADE_LIST = 1;
    /** A blade inserted alert message */
    public static final short SUBCMD_BLADE_INSERT = 2;
    /** A blade removed alert message */
    public static final short SUBCMD_BLADE_REMOVE = 3;
    /** A blade attribute change message */
    public static final short SUBCMD_BLADE_ATTRIBUTE_CHANGE = 4;
    /** A blade power state change message */
    public static final short SUBCMD_BLADE_POWER_STATE_CHANGE = 6;

    /* CMD_COMM subcommands */
    /** register as a Message client */
    public static final short SUBCMD_COMM_REGISTER_CLIENT = 1;
    /** unregister as a Message client */
    public static final short SUBCMD_COMM_UNREGISTER_CLIENT = 2;
    /** disconnect message socket connection */
    public static final short SUBCMD_COMM_DISCONNECT = 3;
    /**
     * Sent when RBS detect invalid remote session.
     */
    public static final short SUBCMD_COMM_RBS_INVALID = 4;
    /** RPNS port change notification */
    public static final short SUBCMD_COMM_RPNS_PORT_CHANGE = 5;
    /**
     * Get md5 for a function
     */
    public static final short SUBCMD_COMM_GET_MD5 = 7;
    /**
     * Get download file information
     */
    public static final short SUBCMD_COMM_DOWNLOAD_FILE = 8;

    /* CMD_SDS subcommands */
    /** Get sds volume list */
    public static final short SUBCMD_SDS_VOLUME_LIST = 1;
    /** Get sds volume topology */
    public static final short SUBCMD_SDS_VOLUME_TOPOLOGY = 2;
    /** notify sds volume change */
    public static final short SUBCMD_SDS_VOLUME_CHANGE = 3;

    /* CMD_CONFIG subcommands */
    public static final short SUBCMD_CONFIG_MTOWNER = 1;
    public static final short SUBCMD_CONFIG_KVMOWNER = 2;
    public static final short SUBCMD_CONFIG_TRESPASS_WARNING = 3;
    public static final short SUBCMD_CONFIG_CHASSIS_INFO = 4;

    /** internal used. Get privileges of remote power control */
    public static final short SUBCMD_CONFIG_QUERY_POWER_CONTROL_PRIVILEGES = 6;

    /* Common service message package type */
    public static final byte TYPE_APPLET_REQUEST = 1;
    public static final byte TYPE_RPSERV_RESPONSE = 2;
    /** Notification frame */
    public static final byte TYPE_RPSERV_NOTIFICATION = 3;
    public static final byte TYPE_APPLET_CONFIRM = 4;
    public static final byte TYPE_APPLET_QUERY = 5;

    /**
     * Common service package return codes
     */
    public static final short ERR_SUCCESS = 0;
    public static final short ERR_GENERIC_FAILED = 1;
    public static final short ERR_ACCESS_DENY = 2;
    public static final short ERR_UNSUPPORTED_COMMAND = 3;
    public static final short ERR_PARAMETER_INVALID = 4;
    public static final short ERR_SERVICE_DISABLED = 5;
    /**
     * Common service is busy.
     */
    public static final short ERR_SERVICE_BUSY = 6;
    
    /**
     * return next serial number. each call will increase SN by 1.
     * @return a 2-Byte number.
     */
    public static short getNextSN() {
        // Post-increment: first call returns 1. Short overflow wraps 32767 to -32768. The counter
        // is not synchronized.
        return m_next_key++;
    }
    
    /**
     * get error string for a error code in
     * common package error code
     * @param errorNo
     * @return corresponding Error description
     */
    public static String getErrorString(int errorNo) {
        String msg;
    
        switch( errorNo ) {
            case ERR_SUCCESS: msg = "Success"; break;
            case ERR_GENERIC_FAILED: msg = "Failed"; break;
            case ERR_ACCESS_DENY: msg = "Access Deny"; break;
            case ERR_UNSUPPORTED_COMMAND: msg = "Unsupported Command"; break;
            case ERR_PARAMETER_INVALID: msg = "Invalid Parameter"; break;
            case ERR_SERVICE_DISABLED: msg = "Service disabled"; break;
            case ERR_SERVICE_BUSY: msg = "Service busy"; break;
            default:
                msg = "Unknow error";
        }
        return msg;
    }
    
    /**
     * Hex dump, 8 bytes per row followed by printable ASCII (32..125, others shown as '.'). Null
     * or empty input gives "(null)\n".
     */
    public static String printHexByteArray( byte[] data ) {
        StringBuffer sb = new StringBuffer();
    
        if( data == null || data.length == 0 ) {
            sb.append("(null)\n");
            return sb.toString();
        }
    
        int i;
    
        for ( i=0; i < data.length/8; i++ ) {
        
            for (int j=0; j<8; j++ ) {
                // Masking with 0xff prints negative bytes as 00..ff instead of a sign-extended
                // int.
                String hex = Integer.toHexString( data[i*8+j]&0xff);
                if( hex.length() == 1 )
                    hex = "0" + hex;

                sb.append( hex + " ");
            }
            sb.append(" ");
            for (int j=0; j<8; j++ ) {
                if( data[i*8+j] >= 32 && data[i*8+j] < 126 ) {
                    sb.append( new Character((char)data[i*8+j]) );
                }
                else {
                    sb.append(".");
                }
            }
            sb.append("\n");
        }

        // Partial last row: missing hex columns are padded with three spaces each so the ASCII
        // part stays aligned; e.g. 5 bytes gives 5 hex entries plus 3 blanks.
        if( (data.length % 8) != 0 ) {
            for (int j=0; j<8; j++ ) {
                if( j< (data.length % 8) ) {
                    String hex = Integer.toHexString( data[i*8+j]&0xff);
                    if( hex.length() == 1 )
                        hex = "0" + hex;

                    sb.append( hex + " ");
                }
                else {
                    sb.append( "   " );
                }
            }
            sb.append(" ");
            for (int j=0; j< (data.length % 8); j++ ) {
                if( data[i*8+j] >= 32 && data[i*8+j] < 126 ) {
                    sb.append( new Character((char)data[i*8+j]) );
                }
                else {
                    sb.append(".");
                }
            }
        }
    
        return sb.toString();
    }
    
    public static void main(String[] args) {

        System.out.println("Testing ...");
        
        System.out.print("getNextSN() ... ");
        System.out.println( (getNextSN() != getNextSN() )? "OK" : "Failed");
        
        System.out.println( printHexByteArray(null) );
        
        System.out.println( printHexByteArray("Short".getBytes() ) );
    }

    private static short  m_next_key = 1;
}
