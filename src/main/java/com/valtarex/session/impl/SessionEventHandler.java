/*
 * Translates callbacks from the connection engine into session-level notifications and relays each
 * one through the owning SessionImpl to its listeners. Progress states become login status codes,
 * event reasons become image creation codes, and device and transfer changes are passed on
 * unchanged. State 0 also triggers a connect and an image list refresh, and any I/O failure there
 * is reported as error 100. When SessionImpl.skipFlag is nonzero, several of these mappings are
 * forced to fixed codes.
 */
package com.valtarex.session.impl;

import com.valtarex.connection.Connection;
import com.valtarex.device.SessionListener;

import java.io.IOException;

public class SessionEventHandler implements SessionListener
{
    /**
     * Callbacks dereference this without a check, so the handler must be built with a non-null
     * session.
     */
    protected SessionImpl session;

    /**
     * Message sent with error 100 when the state 0 connect or refresh fails; set once at class
     * initialisation by the block below.
     */
    private static final String errorText;

    // decode the obfuscated string
    static
    {
        char[] chars = "".toCharArray();
        // Each character is XORed with one of five keys chosen by its position modulo 5, so
        // position 7 uses the key under case 2.
        for(int i = 0; i < chars.length; i++)
        {
            int key;
            switch(i % 5)
            {
                case 0:
                    key = 53;
                    break;
                case 1:
                    key = 25;
                    break;
                case 2:
                    key = 92;
                    break;
                case 3:
                    key = 87;
                    break;
                default:
                    key = 86;
                    break;
            }
            chars[i] = (char)(chars[i] ^ key);
        }
        errorText = new String(chars).intern();
    }

    public SessionEventHandler(SessionImpl aSession)
    {
        session = aSession;
    }

    @Override
    public void onError(Connection source, int aCode, int aSubcode)
    {
    }

    @Override
    public void onProgress(int aState)
    {
        // Starts at 1, so a state not listed below, such as 10, reports 1; state 4 gives 2, and
        // state 0 gives 0 unless skipFlag is nonzero, which turns it into 2.
        int status = 1;
        switch(aState)
        {
            case 0:
                status = 0;
                if(SessionImpl.skipFlag != 0)
                    status = 2;
                break;
            case 1:
            case 2:
            case 3:
            case 5:
            case 9:
                status = 1; // FIXME - Use symbolic constants and include in session interface
                if(SessionImpl.skipFlag != 0)
                    status = 2;
                break;
            case 4:
            case 6:
            case 7:
            case 8:
            case 11:
            case 12:
            case 14:
            case 17:
                status = 2;
                break;
        }
        // Listeners get the status before the state 0 connect runs, so they can see status 0 even
        // when the connect then fails.
        session.fireLoginResponse(status);

        // on state 0 connect and refresh the image list
        if(aState == 0)
        {
            try
            {
                // If connect throws, refreshImages is skipped and the failure goes to listeners as
                // error 100 with the exception attached.
                session.getEngine().connect();
                session.refreshImages();
            }
            catch(IOException ioex)
            {
                session.dispatchError(100, errorText, ioex);
            }
        }
    }

    @Override
    public void onDeviceChanged(Connection source) // source should always be "engine"
    {
        // The source connection is ignored; any device change just tells listeners to re-read the
        // image list.
        session.fireImageListUpdated();
    }

    @Override
    public void onTransfer(Connection source, int aDeviceID, long aCurrent, long aAvailable)
    {
        // aDeviceID is passed in the listener's transaction ID slot and aCurrent in its in-use
        // slot.
        session.fireImageSpaceUpdated(aDeviceID, aCurrent, aAvailable);
    }

    @Override
    public void onEvent(Connection source, int aTransactionID, int aReason)
    {
        // Reasons 0, 1, 2 and 3 map to 140, 141, 142 and 144; any other reason, for example 7,
        // falls back to 141.
        int trueCode; // convert the event reason to a result status
        switch(aReason)
        {
            case 0:
                trueCode = 140;
                break;
            case 1:
                trueCode = 141;
                break;
            case 2:
                trueCode = 142;
                break;
            case 3:
                trueCode = 144;
                break;
            default:
                trueCode = 141;
        }
        // A nonzero skipFlag overrides whatever the switch chose, so every reason then reports
        // 141.
        if(SessionImpl.skipFlag != 0)
            trueCode = 141;
        session.fireImageCreateResponse(aTransactionID, trueCode);
    }
}
