/*
 * Builds the navigator tree for the FSM home view, with two root nodes. The first root is the
 * local FSM. It hosts each managed chassis, and each chassis hosts its contained ITE,
 * PassThroughModule and Switch resources. The second root is a synthetic "Unmanaged_nonlazy" node.
 * It hosts the unmanaged chassis and every non-local FRM that has chassis without an ME, and each
 * such FRM in turn hosts those chassis. Every edge is a "Hosts" relationship drawn with one shared
 * gray link style. The whole tree is built once, in the constructor.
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

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

public class FsmHomeTreeSelector extends UsmiAbstractCollection implements
		INavTableColumnConstructor {
	static final String COPYRIGHT = "\n\n"
			+ "Licensed Materials - Property of IBM, \n"
			+ "(C) COPYRIGHT 2012\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	public static final String COLLECTION_ID = "FsmHomeTreeSelector";

	private static final String CLASS_NAME = FsmHomeTreeSelector.class
			.getName();

	/**
	 * This one gray "HOSTS" style is reused by every relationship that populate creates, so it
	 * must exist before populate runs.
	 */
	private INavLinkStyle hostsLinkStyle;

	public FsmHomeTreeSelector() {
		hostsLinkStyle = new NavLinkStyle("HOSTS", Color.gray, 1, 0, this
				.getClass().getClassLoader(), "");
		// The collection is fully populated at construction, so callers get a ready tree with no
		// separate load step.
		populate();
	}

	public void populate() {
		List originNodeIds = new ArrayList();
		LogicalFRM localFrm = ITMEConsoleUtils.getLocalFrm();

		AbstractFsmMeTreeNode localFsmNode = null;
		IManageableElement me = localFrm.getME();
		// If the local FRM has no manageable element, the local system endpoint stands in, so the
		// first root node is still created.
		if (me == null) {
			me = UsmiService.LocalSystem.getEndpoint();
		}
		localFsmNode = new AbstractFsmMeTreeNode(me);
		// This list gathers both roots: the local FSM node here and the unmanaged host node below.
		// It is handed to setOriginNodeIds only after every node is added.
		originNodeIds.add(localFsmNode.getNodeId());
		addNode(localFsmNode);

		/**
		 * Add connection to FSM host + managed Chassis +managed
		 * ITEs/PassthroughModules/switches.
		 */
		List listOfManagedChassis = ITMEConsoleUtils
				.getAllManagedChassisFromLocalFRM(Locale.ENGLISH);
		for (Iterator iterator = listOfManagedChassis.iterator(); iterator
				.hasNext();) {
			Chassis chassisObj = (Chassis) iterator.next();
			AbstractChassisMeTreeNode managedChassisNode = new AbstractChassisMeTreeNode(
					chassisObj.getME());
			INavRelationship managedRelationship = new NavRelationship(
					localFsmNode, managedChassisNode, "Hosts", hostsLinkStyle);
			addNode(managedChassisNode);
			addRelationship(managedRelationship);

			/**
			 * Add connection between ManagedChassis and ites + PTMS + switches
			 */
			List listOfElements = ITMEConsoleUtils
					.getChassisContainedResources(
							managedChassisNode.getManageableElement()
									.getObjectID(), Locale.ENGLISH);
			for (Iterator iterator2 = listOfElements.iterator(); iterator2
					.hasNext();) {
				AbstractCollectionDataObject element = (AbstractCollectionDataObject) iterator2
						.next();
				String type = element.getResourceType();
				// Only these three resource types become child nodes; any other contained resource
				// of the chassis is left out of the tree.
				if (type.equals("ITE") || type.equals("PassThroughModule")
						|| type.equals("Switch")) {
					UsmiMeNode childNode = new UsmiMeNode(element.getME());
					INavRelationship relationship = new NavRelationship(
							managedChassisNode, childNode, "Hosts",
							hostsLinkStyle);
					addNode(childNode);
					addRelationship(relationship);
				}
			}
		}

		/**
		 * Connect FSM host and unmanaged chassis.
		 */
		AbstractFsmTreeNode hostNode = new AbstractFsmTreeNode(new NavNodeId(
				"FSMTYPE", "Unmanaged_nonlazy"));
		originNodeIds.add(hostNode.getNodeId());
		addNode(hostNode);
		// One counter gives unique ids to the synthetic nodes across all three loops. For example,
		// two unmanaged chassis become UnmanagedChassis0 and UnmanagedChassis1, the next external
		// FRM becomes ExternalFrm2, and its first chassis becomes ExternalChassis3.
		int idx = 0;

Logger.getLogger("com.ibm.itme.console").severe("KIRA3");
		DataCollection listOfChassis = ITMEConsoleUtils.getDataModel()
				.getUnmanagedChassis();
		for (Iterator iterator = listOfChassis.iterator(); iterator.hasNext();) {
			Chassis chassisObj = (Chassis) ((AbstractCollectionDataObject) iterator
					.next());
			AbstractFsmTreeNode childNode = new AbstractFsmTreeNode(
					new NavNodeId("FSMTYPE", "UnmanagedChassis" + idx++),
					chassisObj);
			INavRelationship relationship = new NavRelationship(hostNode,
					childNode, "Hosts", hostsLinkStyle);
			addNode(childNode);
Logger.getLogger("com.ibm.itme.console").severe("KIRA4");
			addRelationship(relationship);

		}

		/**
		 * Go through all external FRMs, and for those do
		 * <i>Connect FSM host and unmanaged chassis connected to it</i>
		 * the same as above.
		 * 
		 */
		List frms = ITMEConsoleUtils.getAllKnownFRMs();
		for (Iterator iterator = frms.iterator(); iterator.hasNext();) {
			AbstractCollectionDataObject frm = (AbstractCollectionDataObject) iterator
					.next();
			LogicalFRM frmObj = (LogicalFRM) frm;
			// The local FRM is skipped because its managed chassis were already attached under the
			// local FSM node.
			if (!frmObj.isLocal()) {
				List externalChassis = ITMEConsoleUtils
						.getAllChassisFromFRMWithoutME(frmObj, Locale.ENGLISH);
				// An external FRM with no chassis lacking an ME gets no node at all, so empty FRMs
				// do not appear under the host node.
				if (externalChassis.size() > 0) {
					AbstractFsmTreeNode childFsmNode = new AbstractFsmTreeNode(
							new NavNodeId("FSMTYPE", "ExternalFrm" + idx++),
							frmObj);
					INavRelationship fsmRelationship = new NavRelationship(
							hostNode, childFsmNode, "Hosts", hostsLinkStyle);
					addNode(childFsmNode);
					addRelationship(fsmRelationship);
					for (Iterator iterator2 = externalChassis.iterator(); iterator2
							.hasNext();) {
						Chassis chassisObj = (Chassis) iterator2.next();
						AbstractFsmTreeNode externalChassiNode = new AbstractFsmTreeNode(
								new NavNodeId("FSMTYPE", "ExternalChassis"
										+ idx++), chassisObj);
						INavRelationship relationship = new NavRelationship(
								childFsmNode, externalChassiNode, "Hosts",
								hostsLinkStyle);
						addNode(externalChassiNode);
						addRelationship(relationship);
					}
				}
			}
		}

		// The origin ids are set last, after all nodes they refer to have been added.
		setOriginNodeIds(originNodeIds);
	}

	/**
	 * @see com.ibm.usmi.console.navigator.model.INavCollection#getLabel()
	 */
	public String getLabel() {
		// No label is supplied; this always returns null.
		String resource = null;

		return resource;
	}

	@Override
	public void destroy() throws NavException {
		super.destroy();
	}

	public String getViewType() {
		// A "TREE" view type makes the navigator show this collection as a hierarchy rather than a
		// table.
		String viewType = "TREE";
		return viewType;
	}

	protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors() {
		// Column layouts are not stored: this returns null, and persistTableColumnDescriptors
		// discards whatever it receives.
		List persisted = null;
		return persisted;
	}

	protected void persistTableColumnDescriptors(
			List<INavTableColumnDescriptor> columns) {
	}

}
