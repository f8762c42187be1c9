/*
 * Callbacks for session creation, errors, login status, image list and space changes, upload
 * progress and completion, and image creation results, each invoked by a matching SessionImpl fire
 * or dispatch method.
 */
package com.valtarex.device.session;

public interface SessionListener
{
    public void sessionCreated(Session session);

    public void notifyError(int aError, String aMessage, Object aException);

    public void imageListUpdated();

    public void imageSpaceUpdated(int aTransactionID, long inUse, long available);

    public void loginResponse(int aStatusCode);

    public void uploadProgress(int aTransactionID, long aCurrent, long aTotal);

    public void imageCreateResponse(int aTransactionID, int aReason);

    public void uploadComplete(int aTransactionId);
}
