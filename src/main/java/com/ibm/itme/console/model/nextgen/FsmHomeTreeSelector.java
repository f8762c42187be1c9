/*
 * Builds a navigator tree of nodes joined by "Hosts" relationships, all filled in once by
 * populate() when the object is constructed. The tree has two origin nodes. The first holds the
 * local FRM's element, with its managed chassis beneath it and each chassis's ITE,
 * PassThroughModule and Switch resources beneath those. The second is a synthetic unmanaged node
 * that gathers the unmanaged chassis and, for each non-local FRM that reports chassis, a node with
 * those chassis under it. Every relationship shares one link style, and the collection reports the
 * TREE view type.
 */
package com.ibm.itme.console.model.nextgen;

import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataCollection;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.usmi.console.navigator.model.INavLinkStyle;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLinkStyle;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavRelationship;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Home tree for Fabric System Manager New UI
 * 
 */
public class FsmHomeTreeSelector extends UsmiAbstractCollection implements
INavTableColumnConstructor {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2012\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	/*
	 * Id under which this collection is registered.
	 */
	public static final String COLLECTION_ID = "FsmHomeTreeSelector";

	/**
	 * Not read anywhere in this class.
	 */
	private static final String CLASS_NAME = FsmHomeTreeSelector.class
			.getName();

	// Common look for all FSM relationships
	private INavLinkStyle hostsLinkStyle = new NavLinkStyle("HOSTS",
			java.awt.Color.gray, 1,
			0, this.getClass().getClassLoader(),
			"");


	/**
	 * Constructor
	 */
	public	FsmHomeTreeSelector() {		
		super();		
		// The tree is built only here, so it reflects the data model as it stood when the
		// collection was created.
		populate();
	}

	/**
	 * Populate nodes and relationships
	 */
	public void populate() {
		// Holds the tree roots handed to setOriginNodeIds at the end, in order: the local FRM node
		// first, then the unmanaged node.
		List originNodeIds = new ArrayList();		
		// Tree root for the local FRM
		AbstractFsmMeTreeNode fsmNode = null;
		//Get the local frm
		LogicalFRM localFrm = ITMEConsoleUtils.getLocalFrm();
		IManageableElement me = localFrm.getME();		
		
		// When the local FRM has no manageable element, the local system endpoint is used as the
		// root's element instead.
		if (me == null)
		{
			me = UsmiService.LocalSystem.getEndpoint();
		}
		fsmNode = new AbstractFsmMeTreeNode(me);
		originNodeIds.add(fsmNode.getNodeId());
		addNode(fsmNode);

		//Now get the managed chassis for the local 'FRM' and add them as children to the FSM node
		List listOfManagedChassis = ITMEConsoleUtils.getAllManagedChassisFromLocalFRM(Locale.ENGLISH);
		Iterator it = listOfManagedChassis.iterator();

		while (it.hasNext())
		{
			// Each entry is cast to Chassis, so the list must hold only Chassis objects.
			Chassis chassis = (Chassis)it.next();
			AbstractChassisMeTreeNode chassisNode = new AbstractChassisMeTreeNode(chassis.getME());

			INavRelationship fsmToChassisLink = new NavRelationship(fsmNode,chassisNode, "Hosts", hostsLinkStyle);
			addNode(chassisNode);
			addRelationship(fsmToChassisLink);
			// Contained resources are looked up by the chassis element's object id, using the same
			// English locale as the chassis list.
			List listOfElements = ITMEConsoleUtils.getChassisContainedResources(chassisNode.getManageableElement().getObjectID(), Locale.ENGLISH);
			Iterator elementsIterator = listOfElements.iterator();

			while (elementsIterator.hasNext())
			{
				AbstractCollectionDataObject abstractCollectionDataObject = (AbstractCollectionDataObject)elementsIterator.next();
				String resourceType = abstractCollectionDataObject.getResourceType();
				// Only these three resource types become child nodes; any other contained resource
				// is left out of the tree.
				if (
						resourceType.equals("ITE")
						|| resourceType.equals("PassThroughModule")
						|| resourceType.equals("Switch")
						)
				{
					// Resources get plain UsmiMeNode nodes, unlike the chassis nodes above them.
					UsmiMeNode resourceNode = new UsmiMeNode(abstractCollectionDataObject.getME());
					INavRelationship chassisToElement = new NavRelationship(chassisNode, resourceNode, "Hosts", hostsLinkStyle);
					addNode(resourceNode);
					addRelationship(chassisToElement);
					
				}

			}
		}
		// Create the unmanaged chassis
		AbstractFsmTreeNode unmanagedChassisNode = new AbstractFsmTreeNode(new NavNodeId("FSMTYPE", "Unmanaged_nonlazy"));
		// This node has a fixed id rather than one tied to an element, and it becomes the second
		// origin.
		originNodeIds.add(unmanagedChassisNode.getNodeId());
		addNode(unmanagedChassisNode);
		// Shared counter keeping the node ids below unique
		int nodeCount = 0;
		//Get the unmanaged chassis from the data model
		DataCollection dataCollection = ITMEConsoleUtils.getDataModel().getUnmanagedChassis();
		Iterator iterator = dataCollection.iterator();
		while (iterator.hasNext())
		{
			AbstractCollectionDataObject collectionDataObject = (AbstractCollectionDataObject)iterator.next();
			Chassis chassis = (Chassis)collectionDataObject;
			// The post-increment keeps ids unique across all three loops that share the counter.
			// For example, two unmanaged chassis get UnmanagedChassis0 and UnmanagedChassis1, and
			// the first external FRM then gets ExternalFrm2.
			AbstractFsmTreeNode chassisNode = new AbstractFsmTreeNode(new NavNodeId("FSMTYPE", "UnmanagedChassis"+ nodeCount++), chassis);
			INavRelationship fsmToChassisLink = new NavRelationship(unmanagedChassisNode,chassisNode, "Hosts", hostsLinkStyle);
			addNode(chassisNode);
			addRelationship(fsmToChassisLink);	
		}

		//Create any external FSMs
		List knownFRMs = ITMEConsoleUtils.getAllKnownFRMs();
		it = knownFRMs.iterator();
		while (it.hasNext())
		{
			LogicalFRM f = (LogicalFRM)it.next();
			// The local FRM is skipped because its chassis already sit under the first root.
			if (!f.isLocal())
			{
				List listOfManagedChassisFRM = ITMEConsoleUtils.getAllChassisFromFRMWithoutME(f, Locale.ENGLISH);
				// An external FRM with no chassis gets no node at all.
				if (listOfManagedChassisFRM.size() > 0)
				{
					//Add in external nodes
					AbstractFsmTreeNode externalFsmNode = new AbstractFsmTreeNode(new NavNodeId("FSMTYPE", "ExternalFrm" + nodeCount++), f);
					// External FRM nodes hang under the unmanaged node, not as origins of their
					// own.
					INavRelationship unmanagedChassisToExternalFsm = new NavRelationship(unmanagedChassisNode,externalFsmNode, "Hosts", hostsLinkStyle);
					addNode(externalFsmNode);
					addRelationship(unmanagedChassisToExternalFsm);
					//Now do the chassis with no ME
					Iterator listOfManagedChassisFRM_it = listOfManagedChassisFRM.iterator();
					while (listOfManagedChassisFRM_it.hasNext())
					{
						Chassis chassis = (Chassis)listOfManagedChassisFRM_it.next();
						// The counter continues from the FRM node's id, so after ExternalFrm2 its
						// first chassis gets ExternalChassis3.
						AbstractFsmTreeNode chassisNode = new AbstractFsmTreeNode(new NavNodeId("FSMTYPE", "ExternalChassis"+ nodeCount++), chassis);
						INavRelationship fsmToChassisLink = new NavRelationship(externalFsmNode,chassisNode, "Hosts", hostsLinkStyle);
						addNode(chassisNode);
						addRelationship(fsmToChassisLink);					
					}
				}
				
				
			}
		}

		
		// Setup the correct origin nodes
		setOriginNodeIds(originNodeIds);
	}

	/**
	 * Returns the collection label to be used
	 */
	public String getLabel() {
		return null;
	}

	/**
	 * Tears down the collection
	 */
	public void destroy() throws NavException {
		// Only delegates; this class holds no resources of its own to release.
		super.destroy();
	}

	/**
	 * Returns the view type TREE
	 */
	public String getViewType() {
		// Makes the navigator render the nodes and relationships as a tree.
		return "TREE";
	}

	/**
	 * Returns a list of persisted columns
	 */
	protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors() {
		return null;
	}

	/**
	 * Persist a list of columns
	 */	
	protected void persistTableColumnDescriptors(
			List<INavTableColumnDescriptor> descriptors) {

} 
}
