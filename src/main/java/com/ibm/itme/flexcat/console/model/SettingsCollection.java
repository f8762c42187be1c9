package com.ibm.itme.flexcat.console.model;

import com.ibm.itme.flexcat.Activator;
import com.ibm.itme.flexcat.mri.ConsoleStringFetcher;
import com.ibm.itme.flexcat.server.exceptions.FSMFlexCatServiceException;
import com.ibm.itme.flexcat.server.exceptions.ServiceUnavailableException;
import com.ibm.itme.flexcat.server.services.FSMFlexCatService;
import com.ibm.itme.flexcat.server.services.OSDeployCollectionAdapter;
import com.ibm.itme.flexcat.server.services.OSDeployCollectionListener;
import com.ibm.itme.flexcat.server.utils.FSMFlexCatPreferences;
import com.ibm.itme.flexcat.server.xcat.pojo.Passwd;
import com.ibm.sysmgmt.utils.LocalizedMessage;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class represents the root collection to display global properties
 * for Flex Cat.
 */
public class SettingsCollection extends NavCollectionAdapter implements INavTableColumnConstructor {

  static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2012, 2013\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

  protected static final String ID = "FLEXCAT_GLOBAL_SETTINGS";

	private static final String CLASS = SettingsCollection.class.getName();
	private static final Logger LOGGER = Activator.getLogger();

	// Service to get Flex Cat info
	private FSMFlexCatService flexcatService;
	// Listener to receive Flex Cat data changes.
	private OSDeployCollectionListener flexcatListener;

	// USMi task id for this collection
	private final ITask GLOBAL_SETTINGS_ITASK;

	// USMi task objects for this collection
	private  UsmiTask globalSettingsNavTask;
	

	protected List<INavTableColumnDescriptor> defaultColumns;

	
	public SettingsCollection(final String[] parms) throws NavException {
		super();
		
		// First invoke to initialize the collection
		initialize();
		// Register Listeners to dynamically update the collection when data changes 
		// in the plug-in service bundle.
		setupListeners();

		// Get the the ITask (USMi task data object) for this collection's 
		// navigation tasks.
		this.GLOBAL_SETTINGS_ITASK = UsmiService.Task.getByTaskID("com.ibm.itme.flexcat.console.task.GlobalSettingsDialogTask");
		
	}
	
	
    private void initialize() throws NavException {
        
        // Get the Flex Cat service to get the Flex Cat settings values
        FSMFlexCatService service = getFlexCatService();
        // A null service ends construction with a NavException, so the calls below run only with a
        // service present.
        if(service == null){
        	throwServiceErrorException();
        }
        
        // Add Node for the xCAT network mode setting
        FSMFlexCatService.FLEXCAT_MODE mode = service.getFlexcatMode();
        String modeStr = "";
        if(mode != null){
        	modeStr = mode.getXcatString();
        }
        addNode(new SettingNode("NETWORK_MODE", modeStr));
        
        // Add Node for the Default System password setting
        Passwd passwd = service.getDefaultOSCredential(FSMFlexCatService.DEFAULT_OS_CRED_KEY.SYSTEM);
        String passStr = "";
        if(passwd != null){
        	// The raw password is kept as the node value; toString() masks it so it never reaches
        	// the log.
        	passStr = passwd.getPassword();
        }
        addNode(new SettingNode("PASSWORD", passStr));
        
        // Add Node for the Max concurrent deployment setting
        int maxDeploymentValue = FSMFlexCatPreferences.getFlexCatMaxConcurrentDeployment();
        // The preference value is read once here and no listener updates it, so later changes show
        // only when the collection is rebuilt.
        addNode(new SettingNode("MAX_CONCURRENT_DEPLOYMENTS", 
        		                 Integer.toString(maxDeploymentValue)));
        
        // The level check avoids building the toString() text when FINE logging is off.
        if(LOGGER.isLoggable(Level.FINE)){
			 LOGGER.logp(Level.FINE, CLASS, "initialize", "SettingsCollection data: " + toString() );
		}
	}
    
    
	@Override
	public String toString() {
		
		String nl = System.getProperty("line.separator");
		StringBuffer buf = new StringBuffer( nl + "SettingCollection data:");
		List nodes = getAllNodes();
		String retVal;
		if(nodes != null){
			Iterator<INavNode> iter = nodes.iterator();
			while(iter.hasNext()){
				INavNode node = iter.next();
				if(node instanceof SettingNode){
					SettingNode sNode = (SettingNode)node;
					// The password value is masked
					if(sNode.getID().equals("PASSWORD")){
						buf.append( nl + "ID=" + sNode.getID() + "  Value=*****" );
					}else{
						buf.append( nl + "ID=" + sNode.getID() + "  Value=" + sNode.getValue() );
					}
				}
			}
			retVal = buf.toString();
		}else{
			retVal = nl + "<EMPTY COLLECTION>";
		}
		
		return retVal;
	}
	
	
	 /**
     * This helper method gets the Flex Cat service needed get the Flex Cat data.
     * 
     * @return FSMFlexCatService or null - The Flex Cat services.
     * @throws ServiceUnavailableException
     */
    protected FSMFlexCatService getFlexCatService() throws ServiceUnavailableException {
    	
        // If the service is still null,
        if (flexcatService == null) {
            // Try to get it from the Activator.
            flexcatService = com.ibm.itme.flexcat.Activator.getFSMFlexCatService();
        } 
 
        return flexcatService;
    }
    
    
    protected void setupListeners() throws NavException {
    	
        // Register for dynamic updates to the displayed values. 
        setupFlexCatListeners();
    }

    
    /**
     * This method sets up the listeners for the Flex Cat service. The OSDeployCollectionListener
     * is defined to listen for networkModeChanged().
     * 
     * @throws NavException
     */
    private void setupFlexCatListeners() throws NavException {
    	
        try {
            // If this returns null, the register call below throws a NullPointerException, which
            // neither catch clause handles.
            FSMFlexCatService service = getFlexCatService();
            
			// Create the OSDeployCollectionListener to listen for Flex Cat service data
			// changes.
            flexcatListener = new OSDeployCollectionAdapter(){

				public void networkModeChanged(FSMFlexCatService.FLEXCAT_MODE oldMode,
						       				   FSMFlexCatService.FLEXCAT_MODE newMode) {
		        	
					if( LOGGER.isLoggable(Level.INFO) ){
						LOGGER.logp(Level.INFO, CLASS, "networkModeChanged", 
								"Received networkModeChanged event.  oldMode = " + oldMode + "  newMode = " + newMode);
					}

					// Get the current collection nodes
					List nodes = getAllNodes();
					// getAllNodes() is not null-checked here, unlike in toString(); this handler
					// assumes the collection was populated by initialize() before any event
					// arrives.
					Iterator<INavNode> iter = nodes.iterator();
					while(iter.hasNext()){
						INavNode node = iter.next();

						if(node instanceof SettingNode){
							SettingNode sNode = (SettingNode)node;
							// Only the node whose ID is "NETWORK_MODE" is updated; the ID must
							// match the one added in initialize(), or mode changes are silently
							// ignored.
							if(sNode.getID().equals("NETWORK_MODE")){
								String modeStr = "";
								// A null newMode is shown as an empty string, the same rule
								// initialize() applies to a null mode.
								if(newMode != null){
									modeStr = newMode.getXcatString();
								}
								
								// Set the new value in the node's member data
								sNode.setValue(modeStr);
								
								// Fire a collection node property changed notification.
								List<String> propList = new ArrayList<String>();
								// The property ID must match the "SETTING_VALUE" column ID in
								// getDefaultTableColumnDescriptors() so the table refreshes that
								// column for this node.
								propList.add("SETTING_VALUE");
								fireCollectionNodePropertyIdsChanged(sNode, propList);
							}
						}
					}
				}
			};
			
            // Register the collection listener using the Flex Cat service
			// Note: The listener should be unregistered when the collection is destroyed.
            service.registerOSDeployListener(flexcatListener);
            
        } catch (ServiceUnavailableException e) {
        	// Both service failures are logged and rethrown as the same NavException with message
        	// DNZFM8501E, so callers see one error type.
        	LOGGER.logp(Level.SEVERE, CLASS, "setupFlexCatListeners", "ServiceUnavailableException", e);
            throwServiceErrorException();
            
        } catch (FSMFlexCatServiceException e) {
        	LOGGER.logp(Level.SEVERE, CLASS, "setupFlexCatListeners", "FSMFlexCatServiceException", e);
            throwServiceErrorException();
        }
    }

    
    public String getLabel() {
		
		return ConsoleStringFetcher.getString("GLOBAL_SETTINGS_COLLECTION_LABEL", ConsoleStringFetcher.getLocale());
    }
    
    
    /**
     * This method get the defined tasks for this node.
     * 
     * @param selection A selection indicator of which nodes in this collection 
     *        are to be the target for a context menu or the drill through.
     * @return a list of navTask (UsmiTasks) objects.
     * @throws NavException
     */
    public List<INavTask> getTasks( INavCollectionSelection selection )
            throws NavException {

		List<INavTask> tasks = new ArrayList<INavTask>();
		// Every selection gets the same single task; the selection argument is not consulted.
		tasks.add(getGlobalSettingsTask());
		
		return tasks;
    }

    
    /**
     * This method return the UsmiTask for the Global-Settings context menu.
     * 
     * @return a UsmiTask object
     */
    private UsmiTask getGlobalSettingsTask() {
		
		if( globalSettingsNavTask == null ) {
			// The UsmiTask is created once and reused on later calls; 100 is passed as given to
			// the UsmiTask constructor.
			globalSettingsNavTask = new UsmiTask(GLOBAL_SETTINGS_ITASK, 100);
		}
		
		return globalSettingsNavTask;
    }

   
    @Override
    public void destroy() {
		
    	// Unregister the listener
    	try{
    		// Only a listener that was actually created is unregistered.
    		if(flexcatListener != null){
    			FSMFlexCatService service = getFlexCatService();
    			service.unRegisterOSDeployListener(flexcatListener);
    		}
    	}catch(ServiceUnavailableException sExc){
			LOGGER.logp(Level.SEVERE, CLASS, "destroy", "ServiceUnavailableException", sExc);
    	}catch(FSMFlexCatServiceException fsmExc){
			LOGGER.logp(Level.SEVERE, CLASS, "destroy", "FSMFlexCatServiceException", fsmExc);
    	}
    	
    	try{
    		super.destroy();
    	}catch(NavException navExc){
			LOGGER.logp(Level.SEVERE, CLASS, "destroy", "NavException", navExc);
    	}
	}
	
    
	private void throwServiceErrorException() throws NavException {
		
		String ms_summary = ConsoleStringFetcher.getString("DNZFM8501E_TITLE", ConsoleStringFetcher.getLocale());
		String ms_details = ConsoleStringFetcher.getString("DNZFM8501E_DESCRIPTION", ConsoleStringFetcher.getLocale());
		// Summary and details are joined with one space into a single localized message under ID
		// DNZFM8501E.
		throw new NavException(new LocalizedMessage("DNZFM8501E", ms_summary + " " + ms_details));
	}

	
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
		
		// The column list is built once and the same list instance is returned on every call, so
		// callers share it.
		if (defaultColumns == null) {
			defaultColumns = new ArrayList<INavTableColumnDescriptor>();
			ClassLoader loader = SettingsCollection.this.getClass().getClassLoader();
			defaultColumns.add(new NavTableColumnDescriptor("SETTING_ID",
					0, false, true, 
					-1,
					-1, 
					loader, "com.ibm.itme.flexcat.mri.ConsoleMRI"));
			defaultColumns.add(new NavTableColumnDescriptor("SETTING_VALUE",
					0, false, true, 
					-1, 
					-1,
					loader, "com.ibm.itme.flexcat.mri.ConsoleMRI"));
		}
		return defaultColumns;
	}
	

	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		
		// The available columns are exactly the default columns, the same list instance.
		return getDefaultTableColumnDescriptors();
		
	}
	
	
	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
		
		INavTableColumnDescriptor column = null;
		String className = NavAbstractTableColumnDescriptor.getClassName(byteArray);
		// Only serialized NavTableColumnDescriptor data is rebuilt; any other class name returns
		// null.
		if (className.equals(NavTableColumnDescriptor.class.getName())) {
			column = new NavTableColumnDescriptor(byteArray, 
									SettingsCollection.class.getClassLoader(),
									"com.ibm.itme.flexcat.mri.ConsoleMRI");
		} 

		return column;
	}
	
	
}
