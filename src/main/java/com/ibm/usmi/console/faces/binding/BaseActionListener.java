package com.ibm.usmi.console.faces.binding;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;

/**
 * The base ActionListener implementation
 */
public abstract class BaseActionListener
extends BaseStateHolder
implements ActionListener
{
    /**
     * processAction
     * @see javax.faces.event.ActionListener#processAction(javax.faces.event.ActionEvent)
     */
    public abstract void processAction( ActionEvent event )
    throws AbortProcessingException;
}
