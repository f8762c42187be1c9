/*
 * Base for listeners that serve several alert kinds: subclasses record (code, sub code, name)
 * entries with hookToAlert. Alert.addHandler and removeHandler read them through getCount, getCode
 * and getSubCode. When an alert arrives, updateAlert finds the first entry with the same code pair
 * and passes the alert's data stream to onAlert, catching anything it throws.
 */
package com.ibm.asm.bladecenter.remotecontrol.commonservice;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Convenience class for handler other alerts. 
 * 
 */
public abstract class AlertHandler implements AlertListener
{
    static final String COPYRIGHT =
        "\n\n" +
        "Licensed Materials - Property of Example Corp, \n" +
        "(C) COPYRIGHT 2011\n" +
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
        "Contract with Example Corp.\n\n\n";

    /**
     * Kept in hook order; duplicates are allowed and the first match wins in updateAlert.
     */
    private ArrayList alertCodeList;

    class AlertCode {
        public byte code;
        public short subCode;
        public String alertName;
    }
    
    public AlertHandler() {
        alertCodeList = new ArrayList();
    }
    
    /**
     * Must be called before Alert.addHandler, which reads the list only once at registration.
     */
    public void hookToAlert( byte code, short subCode, String alertName ) {
        AlertCode alertCode = new AlertCode();
        alertCode.code = code;
        alertCode.subCode = subCode;
        alertCode.alertName = alertName;
        alertCodeList.add( alertCode );
    }
    
    public final int getCount() {
        return alertCodeList.size();
    }
    
    /**
     * An index out of range yields 0 rather than an exception.
     */
    public final byte getCode( int index ) {
        if ( index>=0 && index < alertCodeList.size() ) {
            AlertCode alertCode = (AlertCode) alertCodeList.get( index );
            return alertCode.code;
        }
        else {
            return 0;
        }
    }
    
    public final short getSubCode( int index ) {
        if ( index>=0 && index < alertCodeList.size() ) {
            AlertCode alertCode = (AlertCode) alertCodeList.get( index );
            return alertCode.subCode;
        }
        else {
            return 0;
        }
    }
    
    /**
     * An index out of range yields null.
     */
    public final String getListenerName( int index ) {
        if ( index>=0 && index < alertCodeList.size() ) {
            AlertCode alertCode = (AlertCode) alertCodeList.get( index );
            return alertCode.alertName;
        }
        else {
            return null;
        }
    }

    /**
     * No match is only logged; exceptions from onAlert are caught here, so they never reach
     * Alert's reader thread.
     */
    public final void updateAlert( Message alert ) {
        int i = 0;

        while ( i < getCount() ) {
            if ( getCode(i) == alert.getCode() && 
                getSubCode(i) == alert.getSubCode() ) {
                 
                break;
            }
            else {
                i++;
            }
        }
        
        if ( i >= getCount() ) {
            System.out.println("Process alert error : " );
            System.out.println(alert);
            return;
        }
        
        try {
            onAlert( getCode(i), getSubCode(i), alert.getDataInputStream());
        }
        catch ( Exception e ) {
            System.out.println("Process " + getListenerName(i) + " ItmeAlert error : " + e );
            System.out.println(alert);
            e.printStackTrace();
        }
    }
    
    protected abstract void onAlert(byte alertCode, short subCode, DataInputStream alert) throws IOException;
}
