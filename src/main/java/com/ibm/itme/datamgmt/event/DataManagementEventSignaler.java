/*
 * Fans each data-management callback out to every registered listener by acting as a listener
 * itself. Each event method logs the event at FINE level, then builds one DMEventKicker per entry
 * in the listeners vector and submits it to the threadPool inherited from ThreadedSignaler. A
 * kicker holds its target listener plus the event's payload in fields, and its run() forwards the
 * one matching call to that listener. The listener vector is the only state the event methods
 * share; registerListener and unregisterListener change it, and an event reaches a listener only
 * if it is in the vector when that event's loop runs.
 */
package com.ibm.itme.datamgmt.event;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.listeners.DataManagementEventListener;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.usmi.services.events.IEvent;

import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

public class DataManagementEventSignaler extends ThreadedSignaler implements DataManagementEventListener {
	/**
	 * Holds listeners in registration order, and each event submits one task per entry in that
	 * order. The constructor sets this to an empty Vector with initial capacity 2, which grows as
	 * needed.
	 */
	private Vector<DataManagementEventListener> listeners = null;
	
	/**
	 * Logger.getLogger returns the same logger to any code asking for this name. Every event
	 * method below writes its FINE message here before dispatching.
	 */
	protected Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");
	
	/**
	 * Carries one event and its payload to a single listener on a pool thread.
	 */
	class DMEventKicker extends Thread {
        /**
         * Every constructor sets this listener. Inside the anonymous run() bodies the name dmel
         * resolves to this inherited field rather than to the loop variable, and both hold the
         * same listener.
         */
        DataManagementEventListener dmel;
        /**
         * Stays null unless one of the constructors taking a Chassis is used.
         */
        Chassis chassis;
        IEvent event;
        /**
         * Only the (listener, Chassis, LogicalFRM) constructor, used by managedBySibling, fills
         * sibling. Only the (listener, LogicalFRM) constructor, used by the FRM events, fills frm.
         */
        LogicalFRM sibling, frm;
        /**
         * Passed unchanged to error(), and every listener receives the same list reference.
         */
        List<FRMDataMgmtException> exceptions;
        /**
         * Property name that propertyChanged forwards.
         */
        String property;
        /**
         * Payload for otherCreated and otherDeleted.
         */
        AbstractCollectionDataObject acdo;
        
        /**
         * Carries no payload and is used only by ldapConfigChanged.
         */
        public DMEventKicker(DataManagementEventListener listener) {
        	this.dmel = listener;
        }
        
        public DMEventKicker(DataManagementEventListener listener, Chassis c) {
        	this.dmel = listener;
        	this.chassis = c;
        }
        
        public DMEventKicker(DataManagementEventListener listener, AbstractCollectionDataObject ao) {
        	this.dmel = listener;
        	this.acdo = ao;
        }
        
        public DMEventKicker(DataManagementEventListener listener, LogicalFRM lfrm) {
        	this.dmel = listener;
        	this.frm = lfrm;
        }
        
        public DMEventKicker(DataManagementEventListener listener, IEvent e) {
        	this.dmel = listener;
        	this.event = e;
        }
        
        public DMEventKicker(DataManagementEventListener listener, Chassis c, String prop) {
        	this.dmel = listener;
        	this.chassis = c;
        	this.property = prop;
        }
        
        /**
         * Overload resolution picks this constructor over the String and List variants from the
         * static type of the third argument. So the argument types of each event method decide
         * which field gets filled.
         */
        public DMEventKicker(DataManagementEventListener listener, Chassis c, LogicalFRM lf) {
        	this.dmel = listener;
        	this.chassis = c;
        	this.sibling = lf;
        }
        
        public DMEventKicker(DataManagementEventListener listener, Chassis c, List<FRMDataMgmtException> exs) {
        	this.dmel = listener;
        	this.chassis = c;
        	this.exceptions = exs;
        }
	}
	
	/**
	 * super() runs ThreadedSignaler's constructor before the listener vector is created.
	 */
	public DataManagementEventSignaler() {
		super();
		listeners = new Vector<DataManagementEventListener>(2);
	}

	/**
	 * Vector.add is synchronized and does not check for duplicates, so a listener registered twice
	 * receives every event twice.
	 */
	public void registerListener (DataManagementEventListener listener) { 
		listeners.add(listener);
	}
	
	/**
	 * Vector.remove drops only the first entry equal to the listener and does nothing if the
	 * listener is absent. Tasks already submitted for the listener still run.
	 */
	public void unregisterListener (DataManagementEventListener listener) {
		listeners.remove(listener);
	}
	
	@Override
	public void discoveryPending (Chassis clone) {
		logger.fine("Event discoveryPending: " + clone);
        // The anonymous subclass of DMEventKicker overrides run() to make the matching call with
        // the stored chassis, and the same clone reference goes to each listener. The method
        // ignores what submit returns, so it does not itself wait for any listener. Every other
        // Chassis-only event below has this shape and differs only in the call inside run().
        for (DataManagementEventListener dmel : listeners) {
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.discoveryPending(chassis);
				}
			};
			// DMEventKicker is a Thread but is never started here; the pool calls its run() on a
			// pool thread.
			threadPool.submit(t);
		}
	}
	
	@Override
	public void discovered (Chassis clone) {
		logger.fine("Event discovered: " + clone);
        for (DataManagementEventListener dmel : listeners) {
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.discovered(chassis);
				}
			};
			threadPool.submit(t);
		}
	}
	
	@Override
	public void unlockPending (Chassis clone) {
		logger.fine("Event unlockPending: " + clone);
        for (DataManagementEventListener dmel : listeners) {
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.unlockPending(chassis);
				}
			};
			threadPool.submit(t);
		}
	}	
	
	@Override
	public void unlocked (Chassis clone) {
		logger.fine("Event unlocked: " + clone);
        for (DataManagementEventListener dmel : listeners) {
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.unlocked(chassis);
				}
			};
			threadPool.submit(t);
		}
	}	
	
	@Override
	public void finalizingManage (Chassis clone) {
		logger.fine("Event finalizingManage: " + clone);
        for (DataManagementEventListener dmel : listeners) {
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.finalizingManage(chassis);
				}
			};
			threadPool.submit(t);
		}
	}	
	
	@Override
	public void managed (Chassis clone) {
		logger.fine("Event managed: " + clone);
        for (DataManagementEventListener dmel : listeners) {
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.managed(chassis);
				}
			};
			threadPool.submit(t);
		}
	}	
	
	@Override
	public void lockPending (Chassis clone) {
		logger.fine("Event lockPending: " + clone);
        for (DataManagementEventListener dmel : listeners) {
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.lockPending(chassis);
				}
			};
			threadPool.submit(t);
		}
	}	
	
	@Override
	public void locked (Chassis clone) {
		logger.fine("Event locked: " + clone);
        for (DataManagementEventListener dmel : listeners) {
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.locked(chassis);
				}
			};
			threadPool.submit(t);
		}
	}	
	
	@Override
	public void unmanaged (Chassis clone) {
		logger.fine("Event unmanaged: " + clone);
        for (DataManagementEventListener dmel : listeners) {
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.unmanaged(chassis);
				}
			};
			threadPool.submit(t);
		}
	}	
	
	@Override 
	public void managedBySibling (Chassis clone, LogicalFRM siblingClone) {
		// Only the chassis is logged, not the sibling.
		logger.fine("Event managedBySibling: " + clone);
        for (DataManagementEventListener dmel : listeners) {
			// The LogicalFRM third argument selects the sibling constructor, so run() reads the
			// sibling field.
			DMEventKicker t = new DMEventKicker(dmel, clone, siblingClone) {
				public void run() {
					dmel.managedBySibling(chassis, sibling);
				}
			};
			threadPool.submit(t);
		}
	}	
	
	@Override
	public void siblingManagePending (Chassis clone) {
		logger.fine("Event siblingManagePending: " + clone);
        for (DataManagementEventListener dmel : listeners) {
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.siblingManagePending(chassis);
				}
			};
			threadPool.submit(t);
		}
	}	
	
	@Override
	public void siblingUnmanagePending (Chassis clone) { 
		logger.fine("Event siblingUnmanagePending: " + clone);
        for (DataManagementEventListener dmel : listeners) {
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.siblingUnmanagePending(chassis);
				}
			};
			threadPool.submit(t);
		}
	}
	
	@Override
	public void error (Chassis clone, List<FRMDataMgmtException> exceptionList) {
		logger.fine("Event error: " + clone + " - " + exceptionList);
        for (DataManagementEventListener dmel : listeners) { 
			// The List third argument selects the constructor that fills exceptions. Each listener
			// gets the same list object, so a listener that changes the list changes it for the
			// others too.
			DMEventKicker t = new DMEventKicker(dmel, clone, exceptionList) {
				public void run() {
					dmel.error(chassis, exceptions);
				}
			}; 
			threadPool.submit(t);
		}
	}
	
	@Override
	public void endpointDeleted (Chassis clone) {
		logger.fine("Event endpointDeleted: " + clone);
        for (DataManagementEventListener dmel : listeners) {
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.endpointDeleted(chassis);
				}
			};
			threadPool.submit(t);
		}
	}
 
	@Override
	public void propertyChanged (Chassis clone, String prop) { 
		// Unlike the other events, this message puts the property before the chassis.
		logger.fine("Event property Changed: " + prop + ":" + clone);
        for (DataManagementEventListener dmel : listeners) { 
			// The String third argument selects the property constructor, so run() hands both
			// chassis and property to the listener.
			DMEventKicker t = new DMEventKicker(dmel, clone, prop) {
				public void run() { 
					dmel.propertyChanged(chassis, property);
				}
			}; 
			threadPool.submit(t);
		}
	}
	
	@Override
	public void inventoryChanged (Chassis clone) { 
		logger.fine("Event inventoryChanged: " + clone);
        for (DataManagementEventListener dmel : listeners) { 
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.inventoryChanged(chassis);
				}
			};
			threadPool.submit(t);
		}
	}

	@Override
	public void chassisCreated (Chassis clone) { 
		logger.fine("Event chassisCreated: " + clone);
        for (DataManagementEventListener dmel : listeners) { 
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.chassisCreated(chassis);
				}
			};
			threadPool.submit(t);
		}
	}

	@Override
	public void chassisDeleted (Chassis clone) { 
		logger.fine("Event chassisDeleted: " + clone);
        for (DataManagementEventListener dmel : listeners) { 
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.chassisDeleted(chassis);
				}
			};
			threadPool.submit(t);
		}
	}

	@Override
	public void frmCreated (LogicalFRM clone) { 
		logger.fine("Event frmCreated: " + clone);
        for (DataManagementEventListener dmel : listeners) { 
			// A single LogicalFRM argument selects the constructor that fills frm, so chassis
			// stays null in these tasks; frmDeleted and frmUpdated take the same path.
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.frmCreated(frm);
				}
			};
			threadPool.submit(t);
		}
	}
	
	@Override
	public void frmDeleted (LogicalFRM clone) { 
		logger.fine("Event frmDeleted: " + clone);
        for (DataManagementEventListener dmel : listeners) { 
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.frmDeleted(frm);
				}
			};
			threadPool.submit(t);
		}
	}

	@Override
	public void frmUpdated (LogicalFRM clone) { 
		logger.fine("Event frmUpdated: " + clone);
        for (DataManagementEventListener dmel : listeners) { 
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.frmUpdated(frm);
				}
			};
			threadPool.submit(t);
		}
	}

	@Override
	public void otherCreated (AbstractCollectionDataObject clone) { 
		logger.fine("Event otherCreated: " + clone);
        for (DataManagementEventListener dmel : listeners) { 
			// The AbstractCollectionDataObject argument selects the acdo constructor, and
			// otherDeleted below follows the same path.
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.otherCreated(acdo);
				}
			};
			threadPool.submit(t);
		}
	}

	@Override
	public void otherDeleted (AbstractCollectionDataObject clone) { 
		logger.fine("Event otherDeleted: " + clone);
        for (DataManagementEventListener dmel : listeners) { 
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.otherDeleted(acdo);
				}
			};
			threadPool.submit(t);
		}
	}

	@Override
	public void siblingDiscoveryPending (Chassis clone) { 
		logger.fine("Event siblingDiscoveryPending: " + clone);
        for (DataManagementEventListener dmel : listeners) { 
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.siblingDiscoveryPending(chassis);
				}
			};
			threadPool.submit(t);
		}
	}

	@Override
	public void siblingDiscovered (Chassis clone) { 
		logger.fine("Event siblingDiscovered: " + clone);
        for (DataManagementEventListener dmel : listeners) { 
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.siblingDiscovered(chassis);
				}
			};
			threadPool.submit(t);
		}
	}
	
	@Override
	public void siblingUnlockPending (Chassis clone) { 
		logger.fine("Event siblingUnlockPending: " + clone);
        for (DataManagementEventListener dmel : listeners) { 
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.siblingUnlockPending(chassis);
				}
			};
			threadPool.submit(t);
		}
	}
	
	@Override
	public void siblingUnlocked (Chassis clone) { 
		logger.fine("Event siblingUnlocked: " + clone);
        for (DataManagementEventListener dmel : listeners) {
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.siblingUnlocked(chassis);
				}
			};
			threadPool.submit(t);
		}
	}
	
	@Override
	public void siblingFinalizingManage (Chassis clone) { 
		logger.fine("Event siblingFinalizingManage: " + clone);
        for (DataManagementEventListener dmel : listeners) { 
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.siblingFinalizingManage(chassis);
				}
			};
			threadPool.submit(t);
		}
	}
	
	@Override
	public void siblingLockPending (Chassis clone) { 
		logger.fine("Event siblingLockPending: " + clone);
        for (DataManagementEventListener dmel : listeners) { 
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.siblingLockPending(chassis);
				}
			};
			threadPool.submit(t);
		}
	}

	@Override
	public void siblingLocked (Chassis clone) { 
		logger.fine("Event siblingLocked: " + clone);
        for (DataManagementEventListener dmel : listeners) { 
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.siblingLocked(chassis);
				}
			};
			threadPool.submit(t);
		}
	}
	
	@Override
	public void siblingDeletePending (Chassis clone) {
		logger.fine("Event siblingDeletePending: " + clone);
        for (DataManagementEventListener dmel : listeners) { 
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.siblingDeletePending(chassis);
				}
			};
			threadPool.submit(t);
		}
	}

	@Override
	public void siblingDeleted (Chassis clone) { 
		logger.fine("Event siblingDeleted: " + clone);
        for (DataManagementEventListener dmel : listeners) { 
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.siblingDeleted(chassis);
				}
			};
			threadPool.submit(t);
		}
	}

	@Override
	public void siblingUnmanaged (Chassis clone) { 
		logger.fine("Event siblingUnmanaged: " + clone);
        for (DataManagementEventListener dmel : listeners) { 
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.siblingUnmanaged(chassis);
				}
			};
			threadPool.submit(t);
		}
	}

	@Override
	public void deletePending (Chassis clone) { 
		logger.fine("Event deletePending: " + clone);
        for (DataManagementEventListener dmel : listeners) { 
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.deletePending(chassis);
				}
			};
			threadPool.submit(t);
		}
	}

	/** {@inheritDoc}	 */
	@Override
	public void ldapConfigChanged() {
		logger.fine("Event ldapConfigChanged");
        for (DataManagementEventListener dmel : listeners) {
			// The single-argument constructor leaves every payload field null, and run() calls the
			// listener with no arguments.
			DMEventKicker t = new DMEventKicker(dmel) {
				public void run() {
					dmel.ldapConfigChanged();
				}
			};
			threadPool.submit(t);
		}
	}

	/** {@inheritDoc}	 */
	@Override
	public void profileServicesChangeOccured(IEvent event) {
		// Unlike the other events, this message omits the payload.
		logger.fine("Event profileServicesChangeOccured");
        for (DataManagementEventListener dmel : listeners) {
			DMEventKicker t = new DMEventKicker(dmel, event) {
				public void run() {
					// this.event names the kicker's field explicitly. The bare name event would
					// also resolve to that inherited field rather than to the method parameter,
					// and both refer to the same object.
					dmel.profileServicesChangeOccured(this.event);
				}
			};
			threadPool.submit(t);
		}
	}

	@Override
	public void centralizedComplete (Chassis clone) {
		logger.fine("Event centralizedComplete: " + clone);
		for (DataManagementEventListener dmel : listeners) {
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.centralizedComplete(chassis);
				}
			};
			threadPool.submit(t);
		}
	}

	@Override
	public void ntpConfigured (Chassis clone) {
		logger.fine("Event ntpConfigured: " + clone);
		for (DataManagementEventListener dmel : listeners) {
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.ntpConfigured(chassis);
				}
			};
			threadPool.submit(t);
		}
	}

	@Override
	public void inventoryComplete (Chassis clone) {
		logger.fine("Event inventoryComplete: " + clone);
		for (DataManagementEventListener dmel : listeners) {
			// Tasks are submitted in vector order, but when each listener actually runs depends on
			// the pool.
			DMEventKicker t = new DMEventKicker(dmel, clone) {
				public void run() {
					dmel.inventoryComplete(chassis);
				}
			};
			threadPool.submit(t);
		}
	}
}
