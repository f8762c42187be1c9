package com.valtarex.kvm.net;

/**
 * Listener interface for callbacks when program status changes and must be
 * propagated to some controller.
 * 
 */

public interface MessageListener
{

    /**
     * Callback with an event code, a value and a text.
     * 
     * @param event event code.
     * @param WidthAdjust value for the event.
     * @param message text for the event.
     * 
     */
    void notifyMessage(int event, int WidthAdjust, String message);

    /**
     * This callback occurs when a text message must be logged.
     * 
     * @param messageType integer referencing a message type
     * @param text string message to be logged
     */
    void notifyText(int messageType, String text);

    /**
     * This callback occurs when a message must be logged.
     * 
     * @param messageType integer referencing a message type
     */
    void notifyCode(int messageType);
}
