package com.ibm.itme.console.settings.datetime.pagebean;

import com.ibm.itme.console.settings.common.Activator;
import com.ibm.itme.console.settings.common.Utils;
import com.ibm.itme.console.settings.datetime.task.NTPPageAddTask;
import com.ibm.itme.console.settings.datetime.task.NTPPageRemoveTask;
import com.ibm.itme.console.settings.network.listener.ICollectionUpdateListener;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.portlet.IPortletCloseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/** This is a navigator model collection implementation that will provide
 *  the information for the NTP summary rules
*/
public class NTPCollection extends NavCollectionAdapter
		implements INavTableColumnConstructor,IPortletCloseListener, ICollectionUpdateListener
{

	/**
	 * Shared by every instance; the class holds no other static state except the lazily created
	 * singleton below.
	 */
	private static Logger m_logger = Activator.getLogger();
	
	/**
	 * Created on first getInstance call; NTPExtension builds its own instances with the
	 * constructor, so more than one collection can exist.
	 */
	private static NTPCollection mInstance = null;

	/**
     * List of all column descriptors supported by this collection.
     */
    private List<INavTableColumnDescriptor> m_defaultColumns = null;
    
    private NTPPageAddTask m_addTask = null;
    
    private NTPPageRemoveTask m_removeTask = null;
    
    private List<INavTask> m_taskList = null;

    private INavCollectionSelection m_selection = null;
    
    public INavCollectionSelection getM_selection() {
    	return m_selection;
    }
    
    public void setM_selection(INavCollectionSelection m_selection) {
    	this.m_selection = m_selection;
    }
    
    /**
     * Constructor for NTP Collection.
     * @throws Exception
     */
    public NTPCollection() throws Exception {
		
		// Columns and tasks must exist before populate runs, because populate adds nodes that the
		// table renders with these descriptors.
		super();	
		
		//List of all column descriptors supported by this collection.
		m_defaultColumns = new ArrayList<INavTableColumnDescriptor>();
		//Time server configured column
		m_defaultColumns.add(new NavTableColumnDescriptor(Utils.getResouceString("COLUMN_TIME_SERVER"),
				0,  true, true, -1,
                150, Activator.getDefault().getClass().getClassLoader(),
                "com.ibm.itme.console.settings.datetime") );

		//ntp_version latest column
		m_defaultColumns.add(new NavTableColumnDescriptor(Utils.getResouceString("COLUMN_NTP_VERSION"),
				0,  true, true, -1,
                100, Activator.getDefault().getClass().getClassLoader(),
                "com.ibm.itme.console.settings.datetime") );
		
		//NTP v3 authentication index
		m_defaultColumns.add(new NavTableColumnDescriptor(Utils.getResouceString("COLUMN_NTP_KEY_INDEX"),
				0,  true, true, -1,
                100, Activator.getDefault().getClass().getClassLoader(),
                "com.ibm.itme.console.settings.datetime") );
				
		// The same two task objects are reused for every selection; getGlobalTasks only changes
		// their enabled flag and selection.
		m_addTask	= new NTPPageAddTask("NTPPageAddTask");
		m_removeTask	= new NTPPageRemoveTask("NTPPageRemoveTask");
		m_taskList	= new ArrayList<INavTask>();
		m_taskList.add	(m_addTask);
		m_taskList.add	(m_removeTask);

		// Registers before populate so this collection receives add, remove and change callbacks
		// from the page bean; each new instance adds another listener.
		NTPPageBean.getInstance().registerCollectionListener(this);
		populate();
	}
	
	/**
	 * Synchronized so two first callers cannot each construct a collection; a failed constructor
	 * leaves the field null and the next call tries again.
	 */
	public synchronized static NTPCollection getInstance() throws Exception {
		
		if(mInstance==null) {
			mInstance = new NTPCollection();
		}
		return mInstance;
	}
	
	/**
	 * Implements method defined in the INavTableColumnConstructor interface.
	 * Returns an INavTableColumnDescriptor for the specified definition.
	 */
	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] definition) {
	
		return (INavTableColumnDescriptor)new NavTableColumnDescriptor(definition,
				Activator.getDefault().getClass().getClassLoader(), "com.ibm.itme.console.settings.datetime");
	}

	/**
	 * Implements method defined in the INavTableColumnConstructor interface.
	 * Returns an list of all the column descriptors supported by this collection.
	 */
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
	
		// The same list backs the default, available and current column descriptors, so a change
		// made through one is seen by all three.
		return m_defaultColumns;
	}
	
	/**
	 * Add is always enabled; remove is enabled only when at least one node is selected, and keeps
	 * its previous selection when none is.
	 */
	public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException {
	
		// If no nodes are selected the remove task is disabled.
		//
		if ( selection.getNodeCount() == 0 ) 
		{
			m_addTask.setEnabled( true );
			m_addTask.setSelection(selection);
			m_removeTask.setEnabled( false );
		} 
		else 
		{
			m_addTask.setEnabled( true );
			m_addTask.setSelection(selection);
			m_removeTask.setEnabled( true );
			m_removeTask.setSelection(selection);
		}
		return m_taskList;
	}
    
	public String getLabel()
	{
		return Utils.getResouceString("TIME_SERVERS_LINK");
	}
	
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors( )
	{
		return m_defaultColumns;
	}
	
	public List<INavTableColumnDescriptor> getTableColumnDescriptors( )
	{
		return m_defaultColumns;
	}
	
/* Populates the collection with a copy of each NTP node held by the page bean,
    each under a newly generated node id.
*/    
    protected void populate() throws Exception {
  
		// Each page bean node is copied under a fresh random id, so ids differ from those in the
		// bean and from earlier populations.
		List<NTPNode>  nodes = NTPPageBean.getInstance().getNodeList();
		String node_id;
		
		for (int i=0;i<nodes.size();i++)
		{
			NTPNode temp = nodes.get(i);
			String timeServer = temp.getTimeServer();
			String ntpVersion = temp.getNtpVersion();
			String ntpKeyIndex = temp.getNtpV3AuthKeyIndex();
			// Ids come from the clock plus random numbers and are not checked for collisions
			// against nodes already added.
			node_id = NTPNodeId.getInstanceId();
			NTPNode node = new NTPNode(node_id);
			node.setTimeServer(timeServer);
			node.setNtpVersion(ntpVersion);
			node.setNtpV3AuthKeyIndex(ntpKeyIndex);
			
			addNode(node);
		}
    }

    /**
     * Called when the portlet is closed.
     */
    public void portletClosed() {
    }

    /**
     * Called when the navigator lets go of this collection; it stops receiving the bean's
     * callbacks, so the collection shown next receives the add and remove selections.
     */
    @Override
    public void destroy() throws NavException {
    	NTPPageBean.getInstance().getMCollectionListener().remove(this);
    	super.destroy();
    }
    
    /**
     * Collection content changed. Fires a collection change event to listeners.
     */
    @Override
    public void collectionChanged() {
    	// Exceptions are printed and swallowed so a listener failure does not propagate back into
    	// the page bean.
    	try {
			fireCollectionChanged();
		} catch (Exception e) {
			System.out.println("Collection Changed Exception");
			e.printStackTrace();
		}
    }
    
	@Override
	public void collectionApplied() {
	}
	
	/**
	 * Collection updated. Adds or removes the node selected in the page bean
	 * and records the change in the bean's change list.
	 */
	@Override
	public void collectionUpdated() 
	{
		// Both selections are handled in one call, add first and then remove, so a bean holding
		// both produces two entries in the change list.
		try 
		{
			NTPNode addNode = NTPPageBean.getInstance().getM_selectedAddNode();
			NTPNode removeNode = NTPPageBean.getInstance().getM_selectedRemoveNode();
			m_logger.log(Level.FINEST, "----------------add node is -----" + addNode);
			m_logger.log(Level.FINEST, "----------------remove node is -----" + removeNode);
			if(addNode != null)
			{
				// Cleared before the node is processed so a later update callback does not add the
				// same node twice.
				NTPPageBean.getInstance().setM_selectedAddNode(null);
				addNode.setAdd(true);
				m_logger.log(Level.FINEST, "----------------set add node");
				m_logger.log(Level.FINEST, "----------------remove is : " + addNode.isRemove());
				m_logger.log(Level.FINEST, "----------------add is : " + addNode.isAdd());

				m_logger.log(Level.FINEST, "----------------addNode id : " + addNode.getNodeId().toString());
				m_logger.log(Level.FINEST, "----------------addNode server : " + addNode.getTimeServer());
				m_logger.log(Level.FINEST, "----------------addNode version : " + addNode.getNtpVersion());
				// The add node itself, flagged with setAdd, is recorded in the change list and
				// also shown in the table.
				NTPPageBean.getInstance().setChangeNodeList(addNode);
				addNodeAndNotify(addNode);
			}
			if(removeNode != null)
			{
				// Cleared first so the same removal is not repeated by a later callback.
				NTPPageBean.getInstance().setM_selectedRemoveNode(null);
				NTPNode node = new NTPNode(NTPNodeId.getInstanceId());
				m_logger.log(Level.FINEST, "----------------set remove node");
				m_logger.log(Level.FINEST, "----------------remove is : " + removeNode.isRemove());
				m_logger.log(Level.FINEST, "----------------add is : " + removeNode.isAdd());

				m_logger.log(Level.FINEST, "----------------removeNode id : " + removeNode.getNodeId().toString());
				m_logger.log(Level.FINEST, "----------------removeNode server : " + removeNode.getTimeServer());
				m_logger.log(Level.FINEST, "----------------removeNode version : " + removeNode.getNtpVersion());
				// The displayed node is removed, while the change list receives a new copy with
				// its own id and the remove flag set.
				removeNodeAndNotify(removeNode);

				String server= removeNode.getTimeServer();
				String version= removeNode.getNtpVersion();
				String keyIndex= removeNode.getNtpV3AuthKeyIndex();

				node.setTimeServer(server);
				node.setNtpVersion(version);
				node.setNtpV3AuthKeyIndex(keyIndex);
				node.setRemove(true);
				NTPPageBean.getInstance().setChangeNodeList(node);
			}
		} catch (Exception e) {
			// Logged only at FINEST, so failures here are invisible at default log levels apart
			// from the printed stack trace.
			m_logger.log(Level.FINEST, "Collection Updated Exception");
			e.printStackTrace();
		}

	}

}
