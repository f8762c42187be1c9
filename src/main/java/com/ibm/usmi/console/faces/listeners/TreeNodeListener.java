package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.model.ITreeNode;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ValueChangeEvent;
import javax.faces.event.ValueChangeListener;

/**
 * The ValueChangeListener for TreeView/TreeNode.
 */
public class TreeNodeListener implements ValueChangeListener
{
	private static Logger m_logger = 
		Logger.getLogger(TreeNodeListener.class.getName());
	
    /**
     * Constructor
     */
    public TreeNodeListener() 
    {
		if (m_logger.isLoggable(Level.FINER)){
	        m_logger.logp(Level.FINER, this.toString(), "<init>", "Change listener created"); //$NON-NLS-1$ //$NON-NLS-2$
		}
    }

    /**
     * Handle expansion, click and highlight changes of a tree node, then reset its user data.
     */
	public void processValueChange(ValueChangeEvent event) throws AbortProcessingException 
	{
		if (m_logger.isLoggable(Level.FINER)){
	        m_logger.entering(this.toString(), "processValueChange"); //$NON-NLS-1$
		}

		// Both old and new values are dereferenced without null checks, so both must be tree
		// nodes.
		ITreeNode oldValue = (ITreeNode)event.getOldValue();
		ITreeNode newValue = (ITreeNode)event.getNewValue();

		if (m_logger.isLoggable(Level.FINER)){
	        m_logger.logp(Level.FINER, this.toString(), "processValueChange", "Old Value: " + oldValue); //$NON-NLS-1$ //$NON-NLS-2$
	        m_logger.logp(Level.FINER, this.toString(), "processValueChange", "New Value: " + newValue); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// Check for the lazy load
		if( "folder-open".equals(newValue.getNodeType()) &&
		    !newValue.getNodeType().equals(oldValue.getNodeType())){
			if (m_logger.isLoggable(Level.FINER)){
		        m_logger.logp(Level.FINER, this.toString(), "processValueChange", "Expanding node..."); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if( !oldValue.isLoaded() ){
				if (m_logger.isLoggable(Level.FINER)){
			        m_logger.logp(Level.FINER, this.toString(), "processValueChange", "Lazy loading node..."); //$NON-NLS-1$ //$NON-NLS-2$
				}
				newValue.setLoaded(true);
			}
		}
		
		// Read before the user data is reset below.
		boolean wasSelected = newValue.isHighlighted();
		// Check for node clicked
		if( oldValue.isDefaultAction() &&
				"click".equals(newValue.getUserData())){ //$NON-NLS-1$
			if( wasSelected ){
				if (m_logger.isLoggable(Level.FINER)){
			        m_logger.logp(Level.FINER, this.toString(), "processValueChange", "Node clicked..."); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		}
		
		// Check for node highlighted
		if( !oldValue.isHighlighted() &&
		    newValue.isHighlighted() ){
			if (m_logger.isLoggable(Level.FINER)){
		        m_logger.logp(Level.FINER, this.toString(), "processValueChange", "Node Highlighted"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}

		// reset the user data
		newValue.setUserData(null);
		
		if (m_logger.isLoggable(Level.FINER)){
	        m_logger.exiting(this.toString(), "processValueChange"); //$NON-NLS-1$
		}

	}
	
}
