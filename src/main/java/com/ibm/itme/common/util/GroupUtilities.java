package com.ibm.itme.common.util;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.itme.common.CommonServiceTracker;
import com.ibm.itme.common.FRMException;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.group.DuplicateGroupIDException;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * This is a static class that provides commonly needed group operations.
 *
 * 
 */

public final class GroupUtilities {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2010\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	static final String CLASS = GroupUtilities.class.getName();
	/**
	 * The tracker is fetched once when the class loads; its class loader is used to locate the
	 * message resources for every FRMException thrown here.
	 */
	private static CommonServiceTracker tracker=CommonServiceTracker.getInstance();
	public static Logger m_logger = Logger.getLogger("com.ibm.itme.common");
	
	/**
	 * Private default constructor to prevent instantiation.
	 */
	private GroupUtilities() {
	}
	
	/**
	 * Retrieves a root group from a group service.
	 * @param groupService IGroupService to use to get the root group.
	 */
	public static IGroup getRootGroup(IGroupService groupService) throws FRMException {
		// "ROOT" is looked up as a group ID, not a GUID; a missing root group is logged at SEVERE
		// and raised as FRMException rather than returned as null.
		IGroup rootGroup = groupService.getByGroupID("ROOT");
		if (rootGroup == null) {
			FRMException toss = new FRMException("com.ibm.itme.common.mri.ITMECommonResources", tracker.getClass().getClassLoader(), "ERROR_ROOT_GROUP_NA");
			m_logger.logp(Level.SEVERE, CLASS, "getRootGroup", toss.getMessage(), toss);
			throw toss;
		}
		return rootGroup;
	}
	
	/**
	 * Retrieves the root group from the group service found in the tracker
	 */
	public static IGroup getRootGroup() throws FRMException
	{
		// Same as the overload above, but the group service comes from the shared tracker instead
		// of the caller.
		IGroupService groupService = tracker.getGroupService();
		IGroup rootGroup = groupService.getByGroupID("ROOT");
		if (rootGroup == null) {
			FRMException toss = new FRMException("com.ibm.itme.common.mri.ITMECommonResources", tracker.getClass().getClassLoader(), "ERROR_ROOT_GROUP_NA");
			m_logger.logp(Level.SEVERE, CLASS, "getRootGroup", toss.getMessage(), toss);
			throw toss;
		}
		return rootGroup;
	}
		
	/**
	 * Creates a static group given the list of ids of it's members.
	 * 
	 * @param name
	 *            name to set on the group.
	 * @param description
	 *            description to set on the group.
	 * @param members
	 * 			  List of Long managedTargetIds.
	 * @return the created group.
	 */
	public static IGroup createStaticGroupOidMembers(String name, String description, 
					                 List<Long> members, IGroup parent) {
		IGroupService groupService = tracker.getGroupService();
		// The four false flags are passed positionally to the group service; their meaning is
		// defined by IGroupService.createStaticGroup.
		return groupService.createStaticGroup(name, description, false, false, false, false, members, parent);
	}
	
	
	public static IGroup createStaticGroupOidMembers(String name, String description, String groupID, 
            List<Long> members, IGroup parent) throws DuplicateGroupIDException{
		IGroupService groupService = tracker.getGroupService();
		return groupService.createStaticGroup(name, description, groupID, members, parent);
	}
	
	/**
	 * Creates a static group given the list of managedtargets.
	 * 
	 * @param name
	 *            name to set on the group.
	 * @param description
	 *            description to set on the group.
	 * @param members
	 * 			  List of IManageableElement.
	 * @return the created group.
	 */
	
	public static IGroup createStaticGroupMeMembers(String name, String description, List<IManageableElement> members, IGroup parent) {
		List<Long> memberOidList = new ArrayList<Long>();
		// A null member list creates an empty group instead of failing.
		if (members != null) {
		for (IManageableElement member : members) {
				memberOidList.add(member.getObjectID());
			}
		}
		return createStaticGroupOidMembers(name, description, 
	                memberOidList, parent);
	}
	
	/**
	 * Hidden, read-only and MemberType are set after creation, so another reader may briefly see
	 * the group without them; a failure to set MemberType is only printed, and the group is still
	 * returned.
	 */
	public static IGroup createStaticGroupMeMembers(String name, String description, String groupID, boolean isHidden, boolean isReadOnly, List<IManageableElement> members, IGroup parent) throws DuplicateGroupIDException{
		List<Long> memberOidList = new ArrayList<Long>();
		if (members != null) {
		for (IManageableElement member : members) {
				memberOidList.add(member.getObjectID());
			}
		}
		
		IGroup grp = createStaticGroupOidMembers(name, description, 
	                groupID, memberOidList, parent);
		if(grp!=null){
			grp.setHidden(isHidden);
			grp.setReadOnly(isReadOnly);
			
			try {
				// MemberType "System" is the value getGroupType reads back, which lets
				// expandSystemGroups accept this group as a group of systems.
				grp.setProperty(new Property("MemberType","System"));
			} catch (ResourceCollectionException e) {
				e.printStackTrace();
			}
			
		}
		
		return grp;
	
	}
	
	/**
	 * Creates a dynamic group given a search criteria.
	 * 
	 * @param name
	 *            name to set on the group.
	 * @param description
	 *            description to set on the group.
	 * @return the created dynamic group.
	 */

	public static IGroup createDynamicGroup(String name, String description, ResourceCollectionCriteria criteria, IGroup parent) {
		IGroupService groupService = tracker.getGroupService();
		return groupService.createDynamicGroup(name, description, false, false, false, false, criteria, parent);
	}
		
	/**
	 * Retrieves the groups that are members of the given group.
	 * 
	 * @param parentGroup - Group whose member groups are returned.
	 * @param includeStaticGroups - Whether to include static groups in the return List.
	 * @param includeDynamicGroups - Whether to include dynamic groups in the return List.
	 * @param recurseIntoStaticGroups - Whether to also collect the member groups of static member groups.
	 * @return List of member groups without duplicates; empty if parentGroup is null.
	 */
	
	public static List<IGroup> getMemberGroups(IGroup parentGroup, boolean includeStaticGroups, boolean includeDynamicGroups, boolean recurseIntoStaticGroups) throws FRMException
	{
		List<IGroup> groupList = new ArrayList<IGroup>();
		if(parentGroup == null)
			return groupList;
		IGroupMemberIterator groupIterator = parentGroup.getGroupMemberIterator();

		if(groupIterator != null)
		{
			while (groupIterator.hasNext()) 
			{
				IManageableElement member = (IManageableElement) groupIterator.next();
				// Non-group members are ignored here; every group member is still recursed into
				// when it is static, even if includeStaticGroups is false, so its subgroups can
				// appear without it.
				if (member instanceof IGroup) 
				{
					IGroup group = (IGroup) member;
					
					if(group.isDynamic())
					{
						if(includeDynamicGroups)
							
						{
							// Duplicates are checked with MesUtilities rather than List.contains,
							// so a group met at several depths appears once, at its first
							// position.
							if(!MesUtilities.doesMeListContainMe(groupList, member))
								groupList.add(group);
						}
					}
					else
					{
						if(includeStaticGroups)
						{
							if(!MesUtilities.doesMeListContainMe(groupList, member))
								groupList.add(group);
						}
							
					}
					
					if(recurseIntoStaticGroups)
					{
						if(!group.isDynamic())
						{
							// The recursion has no visited set; a static group that contains
							// itself, directly or indirectly, would recurse without end.
							List<IGroup> subGroups = getMemberGroups(group, includeStaticGroups, includeDynamicGroups, true);
							for (Iterator iterator2 = subGroups.iterator(); iterator2
									.hasNext();) {
								IGroup subGroup = (IGroup) iterator2.next();
								if(!MesUtilities.doesMeListContainMe(groupList, subGroup))
									groupList.add(subGroup);
							}
						}
					}
					
				}
			}
		}
		return groupList;
	}
	
	/**
	 * Retrieves the members of the given group that are not groups themselves,
	 * optionally including those of static member groups.
	 */
	
	public static List<IManageableElement> getNonGroupMembers(IGroup parentGroup, boolean recurseIntoStaticGroups) throws FRMException
	{
		List<IManageableElement> nonGroupMembersList = new ArrayList<IManageableElement>();
		if(parentGroup == null)
			return nonGroupMembersList;
		IGroupMemberIterator groupIterator = parentGroup.getGroupMemberIterator();

		if(groupIterator != null)
		{
			while (groupIterator.hasNext()) 
			{
				IManageableElement member = (IManageableElement) groupIterator.next();
				// Groups themselves are never added; with recurseIntoStaticGroups false, members
				// inside any subgroup are dropped entirely, and dynamic subgroups are never
				// expanded.
				if (member instanceof IGroup) 
				{
					IGroup group = (IGroup) member;
					if(recurseIntoStaticGroups)
					{
						if(!group.isDynamic())
						{
							List<IManageableElement> subMembers = getNonGroupMembers(group, true);
							for (Iterator iterator2 = subMembers.iterator(); iterator2
									.hasNext();) {
								IManageableElement subMember = (IManageableElement) iterator2.next();
								if(!MesUtilities.doesMeListContainMe(nonGroupMembersList, subMember))
									nonGroupMembersList.add(subMember);
							}
						}
					}
					
				}
				else if(member != null)
				{
					if(!MesUtilities.doesMeListContainMe(nonGroupMembersList, member))
						nonGroupMembersList.add(member);
				}
			}
		}
		return nonGroupMembersList;
	}	
	
	public static List<IManageableElement> getNonGroupMembers(List<IManageableElement> meList, boolean recurseIntoStaticGroups) throws FRMException
	{
		List<IManageableElement> nonGroupMembersList = new ArrayList<IManageableElement>();
		// A null or empty input yields an empty, modifiable list rather than null.
		if(meList == null || meList.size() == 0)
			return nonGroupMembersList;
		
		for (Iterator iterator = meList.iterator(); iterator.hasNext();) {
			IManageableElement member = (IManageableElement) iterator.next();
			if (member instanceof IGroup) 
			{
				IGroup group = (IGroup) member;
				// Every group in the input is expanded one level even when recurseIntoStaticGroups
				// is false, including dynamic groups; the flag only controls descent below that
				// level.
				List<IManageableElement> nonGroupMembersSubList = getNonGroupMembers(group, recurseIntoStaticGroups);
				
				for (Iterator iterator2 = nonGroupMembersSubList.iterator(); iterator2.hasNext();) {
					IManageableElement subMember = (IManageableElement) iterator2.next();
					if(!MesUtilities.doesMeListContainMe(nonGroupMembersList, subMember))
						nonGroupMembersList.add(subMember);
				}
					
			}
			else
			{
				if(!MesUtilities.doesMeListContainMe(nonGroupMembersList, member))
					nonGroupMembersList.add(member);
			}
		}
		return nonGroupMembersList;
	}	
	
	/**
	 * Retrieves the group with the given resource id.
	 * @throws FRMException if no such group exists
	 */
	
	public static IGroup getIGroup(String resourceId) throws FRMException
	{
		IGroupService groupService = tracker.getGroupService();
		IGroup group = groupService.getByGUID(resourceId);
		// A missing group is an error here, not a null result; the resource id is both logged and
		// carried in the exception.
		if (group == null) {
			FRMException use = new FRMException("com.ibm.itme.common.mri.ITMECommonResources", tracker.getClass().getClassLoader(), 
					"ERROR_GET_RESOURCE", resourceId);
			m_logger.logp(Level.SEVERE, CLASS, "getIGroup", 
					"Unable to get IGroup for ResourceInstance with resource id: " + resourceId, use);
			throw use;
		}
		return group;
	}
	
	/**
	 * Retrieves the immediate parent groups of the given element. Dynamic parent
	 * groups are looked up for dynamic groups and for elements without static parents.
	 */
	
	public static List<IGroup> getParentGroups(IManageableElement me, boolean excludeHiddenGroups) throws FRMException
	{	
		List<IGroup> parents = new ArrayList<IGroup>();
		List<IManageableElement> parentMEs = new ArrayList<IManageableElement>();
	
		try
		{
			// checkDynamic marks that the parents came from the "memberOf" lookup, which takes no
			// hidden filter, so only those results need the hidden check further down.
			boolean checkDynamic = false;
			if(me instanceof IGroup)
			{
				IGroup m_group = (IGroup)me;
				if(m_group.isDynamic())
				{
					checkDynamic = true;
					List<IManageableElement> mes = new ArrayList<IManageableElement>();
					mes.add(me);
					parentMEs = MesUtilities.getRelatedElements(me, "memberOf","Group", true);
					for(int i=0; i<parentMEs.size(); i++){
						parents.add((IGroup)parentMEs.get(i));
					}
				}
				else
				{
					parents = getStaticParentGroups(me, excludeHiddenGroups);
				}
					
			}
			else
			{
			
				// For a non-group element, dynamic parents are looked up only when no static
				// parent is found; an element with at least one static parent never reports its
				// dynamic groups.
				parents = getStaticParentGroups(me, excludeHiddenGroups);	
				if(parents.isEmpty())
				{
					checkDynamic = true;	
					List<IManageableElement> mes = new ArrayList<IManageableElement>();
					mes.add(me);
					parentMEs = MesUtilities.getRelatedElements(me, "memberOf","Group", true);
					for(int i=0; i<parentMEs.size(); i++){
						parents.add((IGroup)parentMEs.get(i));
					}
				}
			}
			
			// Static parents were already filtered for hidden groups in the query, so this pass
			// applies only to lists produced by the related-elements lookup.
			if(checkDynamic && excludeHiddenGroups)
			{
				//We only check for hidden dynamic groups
				if(!parents.isEmpty())
				{
					List<IGroup> tempParents = new ArrayList<IGroup>(parents.size());
					for (Iterator<IGroup> iterator = parents.iterator(); iterator.hasNext();) {
						IGroup parent = iterator.next();
						if(!parent.isHidden()) tempParents.add(parent);
					}	
					parents = tempParents;
				}
			}
		}
		catch (ResourceCachingException e) {
            
    		// The original caching exception goes to FFDC with the element's text, then is wrapped
    		// as the cause of the FRMException thrown to the caller.
    		FfdcLogger.log(e, null, 444, new Object[] {"Resource caching exception occurred.", me.toString()});
    		
    		FRMException use = new FRMException("com.ibm.itme.common.mri.ITMECommonResources", tracker.getClass().getClassLoader(), "EXC_RESOURCE_CACHING", e);
    		m_logger.logp(Level.SEVERE, CLASS, "getParentGroups", "Resource caching exception occurred.", use);
    		throw use;
    	}
		
		return parents;
	}
	
	/**
	 * Retrieves the groups that have a DesiredStateElement assigned to them and contain the given element.
	 * @param me - Manageable Element
	 * @return List of IGroups parent groups of the ME
	 */
	public static List<IGroup> getMonitoredParentGroups(IManageableElement me) throws FRMException
	{
		// Only groups reached by an "assignedTo" relationship whose source is a
		// DesiredStateElement are fetched; enforcing directionality keeps groups that are merely
		// the source of such a relationship out of the result.
		ResourceListCriteria criteria = new ResourceListCriteria();
		ResourceFilter groupFilter = new ResourceFilter("Group");
		
		RelationshipFilterClause dse_assignedTo_groupClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
		RelationshipFilter dse_assignedTo_groupRelFilter = new RelationshipFilter("assignedTo");
		dse_assignedTo_groupRelFilter.setSourceResourceFilter(new ResourceFilter("DesiredStateElement"));
		dse_assignedTo_groupRelFilter.setEnforceDirectionality(true);
		dse_assignedTo_groupClause.addRelationshipFilter(dse_assignedTo_groupRelFilter);
		
		groupFilter.addRelationshipFilterClause(dse_assignedTo_groupClause);
		criteria.addResourceFilter(groupFilter);
		
		IManageableElementService mes = USMSManageableElementService.getInstance();
		List<IGroup> parents = new ArrayList<IGroup>();
		try
		{
			//have all the Groups. Check if the ME is a member of each of the groups. For the ones that return true, add to list.
			ResourceInstance[] groupRIs = BaseResourceCachingService.getInstance().getResources(criteria);
			for (ResourceInstance groupRI : groupRIs) {
				List<IManageableElement> mel = mes.getByGUID(groupRI.getResourceId());
				
				// A GUID that resolves to zero or several elements is skipped silently here,
				// unlike getStaticParentGroups, which logs those cases.
				if(mel.size() == 1)
				{
					IGroup group = (IGroup)mel.get(0);
					// Membership is decided by the group itself, so every monitored group in the
					// system is loaded and asked in turn; cost grows with the number of monitored
					// groups, not with the element's parents.
					if(group.contains(me))
						parents.add(group);
				}
			}	
		}
		catch (ResourceCachingException e) {
            
    		FfdcLogger.log(e, null, 503, new Object[] {"Resource caching exception occurred.", me.toString()});
    		
    		FRMException use = new FRMException("com.ibm.itme.common.mri.ITMECommonResources", tracker.getClass().getClassLoader(), "EXC_RESOURCE_CACHING", e);
    		m_logger.logp(Level.SEVERE, CLASS, "getMonitoredParentGroups", "Resource caching exception occurred.", use);
    		throw use;
    	}
		
		return parents;
	}
	
	/**
	 * Retrieves the groups the given element is a memberOf, optionally skipping hidden groups.
	 * Parents that cannot be resolved to a single IGroup are logged and skipped.
	 */
	public static List<IGroup> getStaticParentGroups(IManageableElement me, boolean excludeHiddenGroups) throws ResourceCachingException
	{
		ResourceCachingService rcs = BaseResourceCachingService.getInstance();
		IManageableElementService mes = USMSManageableElementService.getInstance();
		
		RelationshipListCriteria rlc1 = new RelationshipListCriteria();
		RelationshipFilter relFilter1 = new RelationshipFilter("memberOf");
		relFilter1.setSourceResourceFilter(new ResourceFilter(me.getGUID(), me.getResourceType()));
		// With excludeHiddenGroups the hidden filter is applied in the cache query, so hidden
		// static parents never reach the loop below; dynamic parents found elsewhere are filtered
		// separately in getParentGroups.
		relFilter1.setTargetResourceFilter(new ResourceFilter("Group", null, excludeHiddenGroups?"Hidden='False'":null));
		rlc1.addRelationshipFilter(relFilter1);
		
		RelationshipInstance[] relationshipInstances = rcs.getRelationships(rlc1);
		
		List<IGroup> parentGroups = new ArrayList<IGroup>();		
		for (RelationshipInstance relationshipInstance : relationshipInstances) 
		{
			String parentGroupGuid = relationshipInstance.getTargetReference().getResourceId(); 
			List<IManageableElement> parentMeList = mes.getByGUID(parentGroupGuid);
						
			// An unresolved, ambiguous or non-group parent is only logged at WARNING and left out;
			// the exception is built to carry the message and is never thrown, so callers get a
			// shorter list rather than an error.
			if (null == parentMeList || parentMeList.size() == 0) 
			{
				FRMException use = new FRMException("com.ibm.itme.common.mri.ITMECommonResources", tracker.getClass().getClassLoader(), 
						"ERROR_GET_RESOURCE", parentGroupGuid);
				String msg = "Cannot retrieve the ManageableElement Parent Group for ResourceInstance with Guid: " + parentGroupGuid;
				m_logger.logp(Level.WARNING, CLASS, "getStaticParentGroups", msg, use);
			}
			else if (parentMeList.size() > 1) 
			{
				FRMException use = new FRMException("com.ibm.itme.common.mri.ITMECommonResources", tracker.getClass().getClassLoader(), 
						"ERROR_MULTIPLE_RESOURCES_FOUND");
				String msg = "Found multiple ManageableElements for ResourceInstance with Guid: " + parentGroupGuid;
				m_logger.logp(Level.WARNING, CLASS, "getStaticParentGroups", msg, use);
			}
			else
			{
				IManageableElement parentMe = parentMeList.get(0);
				if (!(parentMe instanceof IGroup)) 
				{
					FRMException use = new FRMException("com.ibm.itme.common.mri.ITMECommonResources", tracker.getClass().getClassLoader(), 
							"UNEXPECTED_CLASS_TYPE", "IGroup");
					String msg = "Expected an IGroup but found: " + parentMe.getClass().getName();
					m_logger.logp(Level.WARNING, CLASS, "getStaticParentGroups", msg, use);
				}
				else
				{
					parentGroups.add((IGroup)parentMe);
				}
			}
		}
		return parentGroups;
	}
	
	/**
	 * Retrieves the complete set of ancestor {@link IGroup}s for the given {@link IManageableElement}.
	 * This allows static and other <code>non IGroup</code> objects to navigate up
	 * their ancestral tree.
	 * <p>
	 * This method is effectively <code>recursive</code> in that it will produce a collection of
	 * all ancestral parents of the <code>me</code> object. In doing so it employs check
	 * operations to ensure duplicate values are not returned.
	 * @param me Element for which to find the set of ancestor groups for.
	 * @param excludeHiddenGroups Whether hidden groups are left out.
	 * @return {@link List} of ancestor {@link IGroup}s for the given {@link IManageableElement}.
	 * @throws FRMException
	 */
	public static List<IGroup> getAncestorGroups(IManageableElement me, boolean excludeHiddenGroups) throws FRMException{

		List<IGroup> ancestorGroups = new ArrayList<IGroup>();
		
		// Each parent is added before its own ancestors, so the list runs nearest-first along each
		// branch; duplicates reached through several paths are kept once by element identity as
		// judged by MesUtilities. The recursion has no visited set, so a cycle in group membership
		// would not end.
		List<IGroup> parentGroups = getParentGroups(me, excludeHiddenGroups);
		
		for (IGroup parentGroup : parentGroups) {
			if (!MesUtilities.doesMeListContainMe(ancestorGroups, parentGroup)){
				ancestorGroups.add(parentGroup);
			}
			List<IGroup> grandParentGroups = getAncestorGroups(parentGroup, excludeHiddenGroups);
			for (IGroup grandParentGroup : grandParentGroups) {
				if (!MesUtilities.doesMeListContainMe(ancestorGroups, grandParentGroup)){
					ancestorGroups.add(grandParentGroup);
				}
			}
		}
		return ancestorGroups;		
	}
	
	/**
	 * Despite the name and parameter, excludeHiddenGroups is not used; the list is the monitored
	 * groups containing the element with duplicates removed.
	 */
	public static List<IGroup> getImmediateMonitoredParentGroups(IManageableElement me, boolean excludeHiddenGroups) throws FRMException{

		List<IGroup> ancestorGroups = new ArrayList<IGroup>();
		
		List<IGroup> parentGroups = getMonitoredParentGroups(me);
		
		for (IGroup parentGroup : parentGroups) {
			if (!MesUtilities.doesMeListContainMe(ancestorGroups, parentGroup)){
				ancestorGroups.add(parentGroup);
			}
		}
		return ancestorGroups;		
	}
	
	/**
	 * Creates a list of all systems among the elements of the list and in the groups of the list.
	 * Groups whose member type is not System are skipped with a warning.
	 * This method throws an <code> IllegalArgumentException</code> if an element is neither a system nor a group.
	 * @param targets - Systems or Systems Groups
	 * @return List of systems belonging to each of the targets provided in the argument
	 */
	public static List<IManageableComponent> expandSystemGroups(List<IManageableElement> targets) {
		// Every element returned is an instance of IManageableComponent, since addElementsToSet
		// adds only elements that pass type.isInstance, so the cast below cannot fail.
		List<IManageableElement> systems = expandGroups(targets, IManageableComponent.class, "System");
		List<IManageableComponent> result = new LinkedList<IManageableComponent>();
		
		for (IManageableElement system : systems) {
			result.add((IManageableComponent)system);
		}
		return result;
	}
		
	// Simple method to recurse when expanding groups of elements.  The group type is checked and will
	// only extract an element if it is assignable to the class passed in the parameter, that is it will only select
	// elements that match the specific type. An IllegalArgumentException is thrown if an element is neither
	// of that type nor a group.
	private static List<IManageableElement> expandGroups(List<IManageableElement> elements, Class<? extends IManageableElement> type, String groupType) {
		// A HashSet drops an element reached through several groups, so the returned order is not
		// the input order.
		Set<IManageableElement> elementSet = new HashSet<IManageableElement>();
				
		addElementsToSet(elementSet, elements, type, groupType);
		
		return new ArrayList<IManageableElement>(elementSet);
	}
	
	private static void addElementsToSet(Set<IManageableElement> elementSet, List<IManageableElement> elements, Class<? extends IManageableElement> type, String resourceType) {
		Logger logger = Logger.getLogger("com.ibm.itme.common");
		
		for (IManageableElement element : elements) {
			if (type.isInstance(element)) {
				elementSet.add(element);
			} else if (element instanceof IGroup) {
				IGroup group = (IGroup)element;
								
				String groupType = getGroupType(group);
				
				// A group without a MemberType property is expanded as well; only groups whose
				// declared type is known and not of the requested resource type are skipped.
				if (groupType == null || BaseResourceMetaDataService.getInstance().isResourceType(groupType, resourceType)) {
					// The criteria ask for members of the requested type plus nested groups, so
					// subgroups come back and are expanded by the recursive call; a cycle of
					// groups would recurse without end.
					ResourceCollectionCriteria	resCriteria		= new ResourceCollectionCriteria("allElements", "allElements");
			        ResourceListCriteria		resource		= new ResourceListCriteria(resourceType);
			        ResourceListCriteria		resource1		= new ResourceListCriteria("Group");
			        
			        resCriteria.addResourceListCriteria(resource1);
			        resCriteria.addResourceListCriteria(resource);
					List<IManageableElement> members = GroupUtilities.getGroupMembers(group, resCriteria, null, true);
					addElementsToSet(elementSet, members, type, resourceType);
				} else if (logger.isLoggable(Level.WARNING)){
					String message = "Expecting groups of resource type "+resourceType+".  The group "+
					group.getName()+" passed to the task is for resource type "+groupType;
					logger.logp(Level.WARNING, CLASS, "addElementsToSet", message);
				}
			} else {
				String name = MesUtilities.getElementName(element);
				String message = "The element "+name+" is of type "+
				element.getClass().getName()+" which is not a valid type, only "+
				type.getName()+" instances or IGroup instances are valid elements.";
				logger.logp(Level.SEVERE, CLASS, "addElementsToSet", message);
				// Any element that is neither the requested type nor a group aborts the whole
				// expansion, discarding elements already collected.
				throw new IllegalArgumentException(message);
			}
		}				
	}
	
	private static String getGroupType(IGroup group) {
		// A missing MemberType property gives null, which addElementsToSet treats as a group of
		// any type.
		Property memberType = group.getProperty("MemberType", null);
		String value;
		if (memberType != null) {
			value = memberType.getValue();
		}else {
			value = null;
		}
		return value;
	}
	
	/**
	 * Gets the members of a group.
	 * 
	 * @param parentGroup
	 *            the group with members to be enumerated.
	 * @return a list of all the members.
	 */
	public static List<IManageableElement> getGroupMembers(IGroup parentGroup) {
		// Null criteria and size with no nested membership return the direct members, both groups
		// and non-groups.
		return GroupUtilities.getGroupMembers(parentGroup, null, null, false);
	}
	
	
	public static List<IManageableElement> getGroupMembers(IGroup parentGroup, ResourceCollectionCriteria filterCriteria, 
			Integer size, boolean includeNestedMembership) {

		List<IManageableElement> groupMembersList = new ArrayList<IManageableElement>();
		// parentGroup must not be null, unlike getMemberGroups and getNonGroupMembers, which
		// return an empty list for null. Null members from the iterator are skipped.
		IGroupMemberIterator groupIterator = parentGroup.getGroupMemberIterator(filterCriteria, size, includeNestedMembership);

		if(groupIterator != null)
		{
			while (groupIterator.hasNext()) 
			{
				IManageableElement member = (IManageableElement) groupIterator.next();
				if (member != null) 
				{
					groupMembersList.add(member);
				}
			}
		}
		return groupMembersList;
	}
	
	public static List<IManageableElement> getFilteredMeList(List<IManageableElement> meList, boolean includeGroups, boolean includeNonGroups)
	{
		List<IManageableElement> filteredMeList = new ArrayList<IManageableElement>();
		// When both kinds are wanted the input is copied, and a null list gives an empty result;
		// in every other case meList must not be null.
		if(includeGroups && includeNonGroups)
		{
			if(meList != null)
				filteredMeList.addAll(meList);
		}
		else
		{
			// With both flags false the loop still runs and the result is always empty.
			for (Iterator iterator = meList.iterator(); iterator.hasNext();) {
				IManageableElement me = (IManageableElement) iterator.next();
				if(me instanceof IGroup)
				{
					if(includeGroups)
						filteredMeList.add(me);
				}
				else if(includeNonGroups)
				{
					filteredMeList.add(me);
				}
			}
		}
		return filteredMeList;
	}
}
