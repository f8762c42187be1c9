package com.valtarex.kvm.net;

import java.beans.PropertyChangeListener;

public interface TemporaryCredentialsListener extends PropertyChangeListener
{
    /**
     * Process the temporary credentials sent from the DVC
     *
     * @param username the temporary username
     * @param password the temporary password
     */
    public void temporaryCredentialsReceived (String username, String password);
}
