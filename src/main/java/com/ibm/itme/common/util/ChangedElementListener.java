package com.ibm.itme.common.util;

import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Listener that collects the modified and removed elements as they are reported
 * and notifies waiting threads once all expected elements have been processed.
 * 
 *
 */
public class ChangedElementListener implements IManageableElementListener {
	
	static final String COPYRIGHT = "\n\n"+ "Licensed Materials - Property of Sample Vendor, \n"+ 
    "(C) COPYRIGHT 2010\n" + "All Rights Reserved. US Government Users restricted Rights - \n"+ 
    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n\n\n";
	
	// Needed for logging
	private static final String CLASS = ChangedElementListener.class.getName();
	private static final Logger m_logger = Logger.getLogger("com.ibm.itme.common");
	
	// The total number of objects to be pushed into the listener
	private final int m_totalCount;
	
	// The list for storing all of the changed elements
	private final List<IManageableElement> m_changedElements;
	
	// The list that stores all of the removed elements
	private final List<IManageableElement> m_removedElements;
	
	// The original total elements
	private final List<IManageableElement> m_originalElements;
	
	/**
	 * Main constructor for the listener. It is initialized with the number of elements to execute the query on in order
	 * to be able to create the list of that size and reduce the amount of unnecessary growing of data. The listener provides
	 * a thread-safe place to add elements as they might be pushed into it by multiple threads.
	 * 
	 * @param totalCount The total number of elements to be pushed in the listener
	 */
	public ChangedElementListener(final int totalCount) {
	    this(totalCount, null);                           
	}
	
   /**
    * Main constructor for the listener. It is initialized with the
    * number of elements to execute the query on in order to be able to
    * create the list of that size and reduce the amount of unnecessary
    * growing of data. The listener provides a thread-safe place to add
    * elements as they might be pushed into it by multiple threads.
    *
    * @param totalCount Total number of elements to be pushed in the
    * listener
    * @param originalElements Original elements, or null if there are none
    */
   public ChangedElementListener(final int totalCount,
                                 final List<IManageableElement> originalElements) {
       m_totalCount = totalCount;
       // Vectors are used because events may arrive on several threads. The deleted handler is
       // synchronized on this listener, like the other handlers that change the original elements.
       m_changedElements = new Vector<IManageableElement>(totalCount);
       m_removedElements = new Vector<IManageableElement>();
       if (originalElements != null) {
           // The caller's list is copied because deleted and changed elements are removed from
           // this copy. This leaves the caller's list unchanged.
           m_originalElements = new ArrayList<IManageableElement>(originalElements);
       } else {
           m_originalElements = null;
       }
   }

	public void manageableElementCreated(final ManageableElementEvent event) {
		// Call the method to add the element to the list
		addElement((IManageableElement)event.getSource());
	}
	
   public synchronized void manageableElementDeleted(final ManageableElementEvent event) {
      // Remove the element from the original elements and track it
      // in the removed elements list
      final IManageableElement removedElement =
                      (IManageableElement)event.getSource();
      if (m_originalElements != null) {
          // A deleted element no longer counts toward completion, and it is never added back.
          // Deletions alone therefore cannot make isComplete() true.
          m_originalElements.remove(removedElement);
      }
      m_removedElements.add(removedElement);
	}

	public void manageableElementPropertiesChanged(final ManageableElementEvent event) {
		// Call the method to add the element to the list
		addElement((IManageableElement) event.getSource());
	}

   /**
    * This is the actual method used to add the element to the list. If the list has reached its
    * expected max then a notifyAll will be sent to unblock any waiting threads.
    * 
    * @param me The modified element to track
    * 
    */
   private synchronized void addElement(final IManageableElement me) {
        
	   // remove any earlier copy so the element is not tracked twice
	   if(m_originalElements != null){
	       // The element is moved from the original list to the changed list, so the total stays
	       // the same. For example, with 3 originals and a total of 5, changing one original gives
	       // 2 + 1 = 3.
	       m_originalElements.remove(me);
	   }
	   
       // Removing before adding makes repeated events for one element count once, while the latest
       // object is kept at the end.
       m_changedElements.remove(me);
	   m_changedElements.add(me);
	   
       if (m_logger.isLoggable(Level.FINEST)) {
           m_logger.logp(Level.FINEST,
                   CLASS,
                   "addElement",
                   "Added element to list: "+ me.getResourceType()+"="+me.getGUID());
       }
       // This is called with the instance lock held, which notifyAll() requires. Waiters must wait
       // on this listener object to be woken.
       if(isComplete()){
           // do not care how many notified
           notifyAll();
       }
	   
	}
	
	/**
	 * Returns the list of all the modified elements
	 * 
	 * @return List of all the modified elements
	 */
	public List<IManageableElement> getChangedElements() {
		// This returns the live synchronized list, not a copy, so callers see later additions.
		return m_changedElements;
	}
	
   /**
    * Returns the list of all of the removed elements
    *
    * @return List of all of the removed elements
    */
   public List<IManageableElement> getRemovedElements() {
       return m_removedElements;
   }
   
   /**
    * Returns a new list of all of the original elements added together with the changed
    * ones.
    *
    * @return List of all of the original and changed elements
    */
   public synchronized List<IManageableElement> getTotalElements() {
       // The result is a snapshot copy. The capacity is only a hint, so the list can grow past
       // totalCount.
       final List<IManageableElement> totalElements = new ArrayList<IManageableElement>(m_totalCount);
       if (m_originalElements != null) {
           totalElements.addAll(m_originalElements);
       }
       totalElements.addAll(m_changedElements);
       return totalElements;
   }
   
   /**
    * Returns the current number of elements that have been processed by the listener
    * either from the original list or from the changed list during the query operation
    *
    * @return Number of elements that have been processed by the listener
    */
   private int getCurrentNumberOfPrcessedMEs() {
       int count;
       if (m_originalElements != null) {
           count = m_originalElements.size() + m_changedElements.size();
       } else {
           count = m_changedElements.size();
       }
       return count;
   }
   
   /**
    * Determines whether the number of processed elements has reached the
    * total count, which indicates that the query is completed
    *
    * @return true if the query has been completed by the service
    */
   public synchronized boolean isComplete() {
       // The check uses >= rather than ==, so extra elements beyond the expected count still count
       // as complete. A totalCount of zero or less is complete at once.
       return (getCurrentNumberOfPrcessedMEs() >= m_totalCount);
   }
}
