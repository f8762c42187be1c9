/*
 * Holds the process-wide state of a blade chassis session: the known blades, the selected blade,
 * alerts, inventory counters, chassis type and version, and the listener lists the UI registers.
 * create builds the single instance and, for mixed or ITME-only connections, a connection store
 * and JMS client. ammInitialize then reads chassis info, registers management-module alert
 * handlers, loads power privileges and starts the alert service. Those handlers, and fireListener
 * for named events, change the blade list and notify listeners, mostly by queuing the notification
 * on the Swing event thread with SwingUtilities.invokeLater. insertBlade and removeBlade are the
 * synchronized entry points that guard the blade list against duplicate AMM and ITME entries.
 */
package com.ibm.itme.rpz.core;

import com.ibm.asm.bladecenter.remotecontrol.commonservice.CommandResponse;
import com.ibm.asm.bladecenter.remotecontrol.commonservice.command.ConfigurationCommand;
import com.ibm.asm.bladecenter.remotecontrol.commonservice.data.BladeListData;
import com.ibm.asm.bladecenter.remotecontrol.commonservice.data.BladeSystemInfo;
import com.ibm.asm.bladecenter.remotecontrol.commonservice.handler.BladeAttributeChangedHandler;
import com.ibm.asm.bladecenter.remotecontrol.commonservice.handler.BladeInsertRemoveHandler;
import com.ibm.asm.bladecenter.remotecontrol.commonservice.handler.BladePowerStateChangedHandler;
import com.ibm.asm.bladecenter.remotecontrol.commonservice.handler.OwnerChangedHandler;
import com.ibm.asm.bladecenter.remotecontrol.commonservice.handler.RBSInvalidHandler;
import com.ibm.asm.bladecenter.remotecontrol.commonservice.handler.SyncBladeListHandler;
import com.ibm.itme.rpz.core.amm.AmmBlade;
import com.ibm.itme.rpz.core.amm.AuthenticationManager;
import com.ibm.itme.rpz.core.amm.BladeSystemKVM;
import com.ibm.itme.rpz.core.itme.ItmeBlade;
import com.ibm.itme.rpz.core.kvm.MediaTray;
import com.ibm.itme.rpz.core.listeners.BladeListener;
import com.ibm.itme.rpz.core.listeners.BladeSystemEventListener;
import com.ibm.itme.rpz.core.listeners.DefaultBladeSystemEventListener;
import com.ibm.itme.rpz.dataservice.BladeData;
import com.ibm.itme.rpz.dataservice.InventoryUtility;
import com.ibm.itme.rpz.jms.JMSClient;
import com.ibm.itme.rpz.jms.JobStatus;
import com.ibm.itme.rpz.network.ConnectionStore;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.SessionStore;

import java.io.IOException;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class BladeSystem {
	public Logger logger = GlobalLogger.getLogger(); 
	
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems, \n" + 
		"(C) COPYRIGHT 2011, 2013\n" +
		"All Rights Reserved. US Government Users restricted Rights - \n" +
		"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n" +	
		"\n\n";
	
    
   	public synchronized Blade  getCurrentBlade() {
		return currentBlade;
	}
	/**
	 * Notifies each system event listener with the old and new blade, synchronously on the calling
	 * thread while this instance's lock is held. Setting the same reference again returns early,
	 * so listeners see no repeated change: switching from A to B calls currentBladeChanged(A, B),
	 * and setting B again does nothing.
	 */
	public synchronized void  setCurrentBlade (Blade blade) {
		if ( blade == this.currentBlade ) return;
		Blade old = this.currentBlade;
		this.currentBlade = blade;
		for(int i=0; i<bladeSystemEventListeners.size(); i++) {
			bladeSystemEventListeners.get(i).currentBladeChanged(old, this.currentBlade);
		}
	}

    public void itmeInitialize() {        	
		setupItmeListeners();
	}
    
    /**
     * Handlers are registered on the alert singleton before the service is started, so they are in
     * place when it begins delivering. An IOException from starting the service is logged, not
     * rethrown, so initialization finishes without the alert service.
     */
    public void ammInitialize() {
    	loadAmmChassisTypeAndVersion();
        setupAmmListeners();
        updatePrivileges();

        try {
			startCommonService();
		} catch (IOException e) {
			logger.log(Level.SEVERE, "Exception Occurred initializing applet services.",e);
		}
	}
	
	public synchronized void setConnectionType(String connType) {
		this.connType = connType;
	}
	public synchronized String getConnectionType() {
		return this.connType;
	}
	
	//returns the singleton instance of the Blade System (set up by create)
	public static BladeSystem getInstance() {
		return bSystemInstance;
	}
	
	//the method to create a bladeSystem instance
	//if the connection type is mixed mode or ITME only, also create a connStoreInstance
	public static void create(String conn) {
		if(bSystemInstance == null) {
			bSystemInstance = new BladeSystem();
		}
		
		if( ( conn.equals("Connection Type Mixed Mode") || conn.equals("Connection Type ITME Only") )
			&& connStoreInstance == null) {
			
			connStoreInstance = new ConnectionStore("Connection Type ITME");
			getInstance().setJmsInstance(false);
		}
		
		getInstance().setConnectionType(conn);
	}

	//creates the JMS client if there is none yet or a refresh is forced
	public void setJmsInstance( boolean forceRefresh ) {
		if ( (null == jmsInstance) || forceRefresh ) {
			jmsInstance = new JMSClient( SessionStore.getInstance().getCurrent().getHostName(), 
					SessionStore.getInstance().getCurrent().getUserName(), SessionStore.getInstance().getCurrent().getPassword() );
		}
	}
	
	public JMSClient getJmsInstance() {
		return jmsInstance;
	}
	
	public JFrame getUIFrame() {
		return this.frame;
	}
	
	public void setUIFrame( JFrame frame ) {
		this.frame = frame;
	}
	
	/**
	 * Returns the live Vector, not a copy, so callers holding it see later inserts and removals
	 * made by the alert handlers.
	 */
	public synchronized Vector<Blade> getBladeList() {
		return blades;
	}

	public Blade getBladeFromOid(long inOid) {
		Blade blade = null;
		for(Blade b:blades) {
			// Entries that are not ITME blades are skipped. Returns null when no oid matches.
			if ( b instanceof ItmeBlade && ((ItmeBlade)b).getBladeOid()==inOid) {
				blade = b;
				return b;
			}
		}
		return blade;		
	}	
	
	public MediaTray getMediaTray() {
		return this.mediaTray;
	}
	
	public BladeSystemKVM getLocalKVM() {
		return this.localKVM;
	}
	
	public ConnectionStore getConectionStoreInstance() {
		return connStoreInstance;
	}
	
	public synchronized void addBladeSystemEventListener( BladeSystemEventListener listener ) {
		bladeSystemEventListeners.add( listener );
	}

	public synchronized void removeBladeSystemEventListener( BladeSystemEventListener listener ) {
		bladeSystemEventListeners.remove( listener );
	}

	public synchronized void addBladeListener( BladeListener listener ) {
		bladeListeners.add( listener );
	}
	
	public synchronized void removeBladeListener( BladeListener listener ) {	
		bladeListeners.remove( listener );
	}
	
	/**
	 * Each recognized type queues its work on the Swing event thread, so listeners run later and
	 * outside this lock. Types with empty branches are accepted silently, and an unknown type is
	 * logged as severe. The try only covers scheduling; an exception thrown inside a queued
	 * runnable is not caught here.
	 */
	public synchronized void fireListener( final String type, final Blade blade, final Object inputData ) {
		try {
			if ( type.equals( "Listener Blade Attributes Changed" ) ) {
				SwingUtilities.invokeLater( new Runnable() { public void run() {
					for(int i=0; i<bladeListeners.size(); i++) {
						bladeListeners.get(i).attributesChanged( blade );
					}
				}});
			}
			else if ( type.equals( "Listener Critical Blade Attributes Changed" ) ) {
				// Critical changes must carry a Vector; any other input type is dropped without
				// notice.
				if ( inputData instanceof Vector ) { 
					SwingUtilities.invokeLater( new Runnable() { public void run() {
						InventoryUtility.processCriticalChange( blade, (Vector)inputData );
					}});
				}
			}
			else if ( type.equals( "Listener Chassis Attributes Changed" ) ) {
				SwingUtilities.invokeLater( new Runnable() { public void run() {
					for(int i=0; i<bladeListeners.size(); i++) {
						bladeListeners.get(i).attributesChanged( blade );
					}
				}});
			}
			else if ( type.equals( "Listener Chassis Critical Attribute Changed" ) ) {
				if ( inputData instanceof Vector ) {
					SwingUtilities.invokeLater( new Runnable() { public void run() {
						// Chassis-level critical changes pass a null blade to the inventory
						// processing.
						InventoryUtility.processCriticalChange( null, (Vector)inputData );
					}});
				}
			}
			else if ( type.equals( "Listener Blade Added" ) ) {
				SwingUtilities.invokeLater( new Runnable() { public void run() {
					// inputData must be a Long holding an oid. Only when the inventory lookup
					// returns blade data is the partial list updated, and listeners are told of
					// the insert only if a blade was also supplied.
					BladeData bladeData = InventoryUtility.processBladeAdded( (Long)inputData );
					if ( null != bladeData ) {
						InventoryUtility.updatePartialBladeList("Blade List Add", bladeData);
						if ( null != blade ) {
							for(int i=0; i<bladeSystemEventListeners.size(); i++) {
								bladeSystemEventListeners.get(i).bladeInserted( blade );
							}
						}
					}
				}});
			}
			else if ( type.equals( "Listener Blade Removed" ) ) {
				SwingUtilities.invokeLater( new Runnable() { public void run() {
					BladeData bladeData = InventoryUtility.processBladeRemoved( (Long)inputData );
					if ( null != bladeData ) {
						int timeout = 0; 
						// The removed blade is resolved by oid from the returned data, and it
						// shadows the blade parameter. Listeners receive bladeRemoved before the
						// partial list gets its "Blade List Remove" update, and neither happens
						// when no ITME blade matches.
						ItmeBlade blade = (ItmeBlade) InventoryUtility.getItmeBladeByOid( bladeData.getBladeOid(timeout) ); 
						if ( null != blade ) {
							for(int i=0; i<bladeSystemEventListeners.size(); i++) {
								bladeSystemEventListeners.get(i).bladeRemoved(blade);
							}				
							InventoryUtility.updatePartialBladeList("Blade List Remove", bladeData);	
						}
					}
				}});
			} 
			else if ( type.equals( "Listener Current Blade Changed" ) ) {
			}
			else if ( type.equals( "Listener Info Message" ) ) {				
			}
			else if ( type.equals( "Listener Blade Power State Changed" ) ) {
				SwingUtilities.invokeLater( new Runnable() { public void run() {
					for(int i=0; i<bladeListeners.size(); i++) {
						// blade must be non-null for this type. The power state is read when the
						// runnable runs on the Swing thread, so listeners get the value at that
						// moment rather than when the event was fired.
						bladeListeners.get(i).powerStateChanged( blade.getPowerState() , blade );
					}
				}});
			} else if ( type.equals( "Remote Media Mount State Changed" ) ) {
				SwingUtilities.invokeLater( new Runnable() { public void run() {
					for(int i=0; i<bladeListeners.size(); i++) {
						bladeListeners.get(i).remoteMediaMountStateChanged( blade );
					}
				}});
			} else if ( type.equals( "Remote Media Notify Error Occurred" ) ) {
				SwingUtilities.invokeLater( new Runnable() { public void run() {
					for(int i=0; i<bladeListeners.size(); i++) {
						// inputData must be a String here; for the job status event below it must
						// be a JobStatus.
						bladeListeners.get(i).remoteMediaNotifyErrorOccurred( blade, (String)inputData );
					}
				}});
			}
			else if ( type.equals( "Power Operation Job Status Changed" ) ) {
				SwingUtilities.invokeLater( new Runnable() { public void run() {
					for(int i=0; i<bladeListeners.size(); i++) {
						bladeListeners.get(i).powerOperationJobStatusChanged( blade, (JobStatus) inputData );
					}
				}});
			}
			else if ( type.equals( "Permission Change for Remote Control" ) ) {
			}
			else if ( type.equals( "Listener Network Services Interrupted" ) ) {
				SwingUtilities.invokeLater( new Runnable() { public void run() {
					for(int i=0; i<bladeSystemEventListeners.size(); i++) {
						bladeSystemEventListeners.get(i).networkServicesInterrupted();
					}
				}});
			}
			else if ( type.equals( "Listener Network Services Resumed" ) ) {
				SwingUtilities.invokeLater( new Runnable() { public void run() {
					for(int i=0; i<bladeSystemEventListeners.size(); i++) {
						bladeSystemEventListeners.get(i).networkServicesResumed();
					}
				}});
			}
			else {
				logger.log( Level.SEVERE, "Invalid listener type specified for firing. Type := " +type );
			}
		} 
		catch(Exception e) {
			logger.log( Level.SEVERE, "Exception occurred executing listener " +type, e );
		}
	}		
		
	/**
	 * Removal uses the list's equality match, and the return value says whether an entry was
	 * removed. For AMM blades the 0x80 bit of the attribute bitmap is cleared and bladeRemoved is
	 * queued even when the blade was not in the list; for example, a bitmap of 0xC1 becomes 0x41.
	 * A null blade skips the AMM branch and returns false unless the list holds a null.
	 */
	public synchronized boolean removeBlade( final Blade blade ) {
		boolean bladeRemoved = blades.remove( blade );
		
		if( null != blade && blade.getBladeArchType().equals( "Blade Type AMM" ) ) {	
			if(null != blade) 
				((AmmBlade)(blade)).setAttributeBitmap( ((AmmBlade)(blade)).getAttributeBitmap() & ~0x80 );
			
			SwingUtilities.invokeLater( new Runnable() {
				public void run() {
					for(int i=0; i<bladeSystemEventListeners.size(); i++) {
						bladeSystemEventListeners.get(i).bladeRemoved( (AmmBlade)(blade) );
					}
				}
			});		
		}	
		
		return(bladeRemoved);
	}
	
	/**
	 * Bitmask with one bit per slot, tested by getBladePowerControlPrivilege. It stays zero until
	 * updatePrivileges succeeds, so until then every slot reads as having no power control
	 * privilege.
	 */
	private int powerControlPrivileges = 0;
  
    /**
     * Delivers the message to every system event listener on the Swing event thread, after the
     * call has returned.
     */
    public void info(final String message) {
		SwingUtilities.invokeLater( new Runnable() {
			public void run() {
				for(int i=0; i<bladeSystemEventListeners.size(); i++) {
					bladeSystemEventListeners.get(i).infoMessage(message);
				}
			}
		});	
	}
	
    /**
     * Registers six handlers on the common-service alert singleton. Some update the blade list
     * directly on the delivering thread and others defer the work to the Swing thread with
     * invokeLater.
     */
    public void setupAmmListeners() {
    	com.ibm.asm.bladecenter.remotecontrol.commonservice.Alert alert = com.ibm.asm.bladecenter.remotecontrol.commonservice.Alert.getInstance();
    	
    	alert.addHandler(new SyncBladeListHandler(){    		    
    		public void onSyncBladeList(BladeListData blist) {
    			// Each entry of a full sync list goes through insertBlade, so an AMM blade already
    			// known by display name, chassis IP and slot is skipped rather than duplicated.
    			for(int i=0; i<blist.getCount(); i++) {  
    				Blade blade = BladeFactory.getNewBlade( "Blade Type AMM", blist, i );
    				insertBlade(blade);
    			}
    		}
    	});
    	
    	alert.addHandler(new BladeAttributeChangedHandler() {

			@Override
			public void onAttributeChanged(final String ammIp, final int slot, final String bladeName, 
										   final int attrBitMap, final String ammDisplayName) {
				final Blade blade = InventoryUtility.getBladeByName(ammIp, bladeName);
				if(blade != null) { 
					String name = blade.getBladeHostName();
					// An alert whose name and bitmap both equal the cached blade's values is
					// treated as a repeat and dropped. Otherwise the cached blade is updated in
					// place and listeners are notified. Example: cached bitmap 5 and incoming 5
					// with the same name is discarded; incoming 7 is stored and
					// bladeAttributesChanged fires. The found blade is cast to AmmBlade.
					if( name.equals( bladeName ) && (((AmmBlade)blade).getAttributeBitmap() == attrBitMap) ) {
						logger.log( Level.INFO, "Discard garbage messages, blade attributes doesn't change, slot:" + slot );
						return;
					} else {
						blade.setBladeHostName(bladeName);
						((AmmBlade)blade).setAttributeBitmap( attrBitMap );
		
						SwingUtilities.invokeLater( new Runnable() {
							public void run() {
								for(int i=0; i<bladeSystemEventListeners.size(); i++) {
									bladeSystemEventListeners.get(i).bladeAttributesChanged( blade );
								}
							}
						});	    
					}
				}
				else {
					// An attribute change for a blade name not found for that IP creates and
					// inserts a new AMM blade instead.
					insertBlade( BladeFactory.getNewBlade( "Blade Type AMM", bladeName, ammIp, slot, 
																			         attrBitMap, ammDisplayName ) );
				}
			}    		
		});
    	
    	alert.addHandler(new BladeInsertRemoveHandler() {			    		
				public void onInsert(final String ammIP, final int slot, final String ammDisplayName, 
									 final int attrValue, final String hostname ) {
	    				SwingUtilities.invokeLater( new Runnable() {
				    			public void run() {
				    				// The insert runs on the Swing thread, so the blade appears in
				    				// the list only after this handler has returned.
				    				insertBlade( BladeFactory.getNewBlade( "Blade Type AMM", ammDisplayName, ammIP, slot, attrValue, hostname ) );				    			
				    			}
				    	});
		    		}
	    		
	    		public void onRemove(String ip,String displayname) {
	    			Blade blade = InventoryUtility.getBladeByName(ip, displayname);	
	    			// When no blade matches the IP and display name, removeBlade receives null,
	    			// returns false and notifies no one.
	    			removeBlade(blade);				
	      		}
    	});

    	
    	alert.addHandler(new BladePowerStateChangedHandler() {			
			public void onChange(final String chassisIp, final int slot,final int state) {
				SwingUtilities.invokeLater( new Runnable() {
					public void run() {			
						// Both the lookup and the state update happen on the Swing thread; an
						// unknown slot is only logged at FINEST.
						AmmBlade blade = (AmmBlade)(InventoryUtility.getBladeBySlot( chassisIp, slot ));	
						if(null != blade) {		
							blade.setPowerState( state );
						} else {
							logger.log(Level.FINEST,"Power state changed. Blade slot := " +slot+ " does not exist." );
						}
					}
				});
			}
    	});

    	alert.addHandler( new RBSInvalidHandler() {
			public void onInvalid() {
				logger.log(Level.INFO,"RBS invalid");			
				SwingUtilities.invokeLater( new Runnable() {
					public void run() {
						for(int i=0; i<bladeSystemEventListeners.size(); i++) {
							bladeSystemEventListeners.get(i).rbsInvalid();
						}
					}
				});
			}
    	});
    	
    	alert.addHandler( new OwnerChangedHandler() {
			public void onKVMOwnerChanged(int kvmOwner) {
				// Owner changes go straight to the KVM and media tray objects this instance
				// created, on the thread that delivers the alert.
				localKVM.setOwner( kvmOwner );
			}
			public void onMTOwnerChanged(int mtOwner) {
				mediaTray.setOwner( mtOwner );
			}    		
    	});
    }

    /**
     * Registers a default listener that revokes remote control permission on each ITME blade when
     * network services are interrupted; resume and removal do nothing here. Permission is not
     * restored on resume; insertBlade copies it from a re-reported blade with the same oids.
     */
    public synchronized void setupItmeListeners() {
    	getInstance().addBladeSystemEventListener( new DefaultBladeSystemEventListener() {
    		public void networkServicesInterrupted() {
    			Vector<Blade> bladeList = InventoryUtility.getItmeBladeList();
    			for( int i=0; i<bladeList.size(); i++ ) {
    				ItmeBlade blade = (ItmeBlade) bladeList.get(i);
    				blade.setRemoteControlPermission(false);
    			}
    		}
    		public void networkServicesResumed() {}
    		public void bladeRemoved(Blade blade) {}	
    	});
    }
    
	public synchronized String getType() {
		return type;
	}
	public synchronized void setType(String type) {
		this.type = type;
	}
	
	public synchronized String getVersion() {
		return versionNum;
	}
	public synchronized void setVersion(String version) {
		this.versionNum = version;
	}
	
	public synchronized void addAlert(Alert alert) {
		alerts.add( alert );
	}
	/**
	 * Passing null clears all alerts by swapping in a new empty Vector. Callers still holding the
	 * Vector from an earlier getAlerts keep its old contents.
	 */
	public synchronized void removeAlert(Alert alert) {
		if ( alert == null ) {
			alerts = null;
			alerts = new Vector<Alert>();
		}
		else {
			alerts.remove( alert );
		}
	}	
	public synchronized Vector<Alert> getAlerts() {
		return alerts;
	}	

	/**
	 * Duplicate rules differ by kind. AMM blades match on display name, chassis IP and slot; ITME
	 * blades match on blade oid and chassis oid, and a match copies the new blade's remote control
	 * permission onto the cached one. Blades of any other class never match and are always
	 * appended. Returns true only when the blade was appended, and only AMM appends queue
	 * bladeInserted here; ITME appends fire no event from this method.
	 */
	public synchronized boolean insertBlade(final Blade blade) {
		boolean bladeExist = false;
		for(int i=0; i<blades.size(); i++) {
			Blade b = blades.get(i);
			if ( blade instanceof AmmBlade && b instanceof AmmBlade &&
				 b.getBladeDisplayName().equals( blade.getBladeDisplayName() ) && 
				 b.getChassisIp().equals( blade.getChassisIp() ) &&
				 b.getBladeSlot() == blade.getBladeSlot() ) {					
				bladeExist = true;
				logger.log( Level.INFO, "AMM blade already exists." );
				break;
			}
			else if ( blade instanceof ItmeBlade && b instanceof ItmeBlade ) {
				ItmeBlade cachedBlade = ((ItmeBlade)b);
				ItmeBlade newBlade = ((ItmeBlade)blade);
				if ( ( cachedBlade.getBladeOid() == newBlade.getBladeOid() ) &&
				     ( cachedBlade.getChassisOid() == newBlade.getChassisOid() ) ) {
					bladeExist = true;
					cachedBlade.setRemoteControlPermission(newBlade.userHasRemoteControlPermission());
					logger.log( Level.INFO, "ITME blade with oid := " +((ItmeBlade)blade).getBladeOid()+ " already exists." );
					break;
				}
			}
		}
			
		if ( bladeExist == false ) {
			blades.add( blade );
			
			if ( blade.getBladeArchType().equals("Blade Type AMM") ) {
				SwingUtilities.invokeLater( new Runnable() {
					public void run() {
						for(int i=0; i<bladeSystemEventListeners.size(); i++) {
							bladeSystemEventListeners.get(i).bladeInserted( (AmmBlade)(blade) );
						}
					}
				});
			}
			return true;
		}

		return false;
	}
	
	/**
	 * Chassis model labels that loadAmmChassisTypeAndVersion stores in type.
	 */
	public static final String BC_1 = "BladeCenter chassis";
	public static final String BC_T = "BladeCenter T chassis";
	public static final String BC_H = "BladeCenter H chassis";
	public static final String BC_HT = "BladeCenter HT chassis";
	public static final String BC_TR = "BladeCenter T R chassis";
	public static final String BC_S = "BladeCenter S chassis";

    /**
     * Both fields are reset to "unknown" first, so a failed query leaves "unknown" rather than the
     * initial BC_1 default. The matched type codes are powers of two; for example 16 maps to
     * BC_HT, and any other code yields "unknown". An IOException is printed and swallowed, and
     * both results are also written to standard output.
     */
    private void loadAmmChassisTypeAndVersion(){
        type = "unknown";
        versionNum = "unknown";

        try {
            CommandResponse resp = ConfigurationCommand.GetChassisInfo(15000);
            BladeSystemInfo ci = (BladeSystemInfo)resp.getData();

            // chassis type codes reported by the management module
            switch (ci.getType()) {
                case 1:
                    type = BC_1;
                    break;
                case 2:
                    type = BC_H;
                    break;
                case 4:
                    type = BC_T;
                    break;
                case 8:
                    type = BC_TR;
                    break;
                case 16:
                    type = BC_HT;
                    break;
                case 32:
                    type = BC_S;
                    break;
                default:
                    type = "unknown";
                	break;

            }

            versionNum = ci.getSPLevel();
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println("BladeSystem Type : " + type);
        System.out.println("SP Level : " + versionNum);
    }
    
    /**
     * Only an IOException is caught; on failure the previous bitmask is kept and the stack trace
     * is printed.
     */
    public void updatePrivileges() {
        try {
			powerControlPrivileges =(Integer)ConfigurationCommand.QueryPowerControlPrivileges().getData();
			logger.log( Level.INFO, "Got privileges map:" +powerControlPrivileges );
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	//starts the common alert service with the current credentials
	public void startCommonService() throws IOException {	
		// Starts the alert service with whatever credentials the authentication manager holds at
		// the time of the call.
		com.ibm.asm.bladecenter.remotecontrol.commonservice.Alert.getInstance().startService(AuthenticationManager.instance().getAuthCredential());
	}
	
	/**
	 * Any exception from stopping is printed and swallowed, so callers never see a failure.
	 */
	public void stopCommonService() {
		try {
			com.ibm.asm.bladecenter.remotecontrol.commonservice.Alert.getInstance().stopService();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Tests the bit whose index equals the slot. Example: privileges 6 (binary 0110) with slot 2
	 * gives 6 & 4 = 4, so true; slot 3 gives 6 & 8 = 0, so false. Because an int shift uses only
	 * the low five bits of the count, slot 33 tests the same bit as slot 1.
	 */
	public boolean getBladePowerControlPrivilege( AmmBlade blade ) {
		return (( powerControlPrivileges ) & ( 1 << ((int)( blade.slot ))))  != 0;
	}
	
	/**
	 * The inventory counters below are synchronized on this instance, so a read sees the latest
	 * write from any thread.
	 */
	public synchronized void setInventoryBladesProcessed( int processed ) {
		bladeInventoryProcessed = processed;
	}	
	public synchronized int getInventoryBladesProcessed() {
		return bladeInventoryProcessed;
	}
	
	public synchronized void setInventoryBladesSize( int count ) {
		bladeInventoryCount = count;
	}	
	public synchronized int getInventoryBladesSize() {
		return bladeInventoryCount;
	}
	
	public synchronized void setInventoryBladesReturnCode( int rc ) {
		bladeInventoryReturnCode = rc;
	}	
	public synchronized int getInventoryBladesReturnCode() {
		return bladeInventoryReturnCode;
	}

	private Vector<Alert> alerts = new Vector<Alert>();
	private Vector<Blade> blades = new Vector<Blade>();	
	private int bladeInventoryCount = 0;
	private int bladeInventoryProcessed = 0;
	private int bladeInventoryReturnCode = 8000;
	private MediaTray mediaTray = new MediaTray();
	private BladeSystemKVM localKVM = new BladeSystemKVM();
	private Vector<BladeSystemEventListener> bladeSystemEventListeners = new Vector<BladeSystemEventListener>();
	private Vector<BladeListener> bladeListeners = new Vector<BladeListener>();
	private Blade currentBlade;
	/**
	 * type starts as BC_1 and keeps it until loadAmmChassisTypeAndVersion replaces it.
	 */
	private String type = BC_1, versionNum = "unknown";
	public String name;
	/**
	 * Static and set once by create; getInstance returns null until then.
	 */
	private static BladeSystem bSystemInstance;
	private static JMSClient jmsInstance;
	private JFrame frame;
	private static ConnectionStore connStoreInstance;
	/**
	 * Default used until create stores the caller's connection type.
	 */
	private String connType = "Connection Type ITME Only";
}
