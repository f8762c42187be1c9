package com.ibm.itme.console.model;

import com.ibm.itme.console.chassis.ChassisListBean;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiMcNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeptNode;
import com.ibm.usmi.console.widgets.UINavigator;

/**
 * SelectedChassisCollection extends UsmiAbstractItmeCollection
 * 
 * <ul>
 * <li>Gets the details of the selected chassis</li>
 * </ul>
 * 
 */
public class SelectedChassisCollection extends UsmiAbstractItmeCollection  {
    public static final String COLLECTION_ID = "selected_chassis";

    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n"; //$NON-NLS-1$

   /**
    * Retained so setSelectedChassisNode can skip reselecting the same node.
    */
   private INavNode selectedNode;  //track the selected chassis/agent
   
   
   /**
    * Takes the current selection from the shared ChassisListBean; with no selection the collection
    * stays empty and is not registered back with the bean.
    */
   /** The collection the navigator makes for its home selected_chassis (no parameters used). */
   public SelectedChassisCollection(String[] parms)
   {
      this();
   }

   public SelectedChassisCollection()
   {
      super();
      retrieveLocale();
      ChassisListBean chassisListBeanInstance = ChassisListBean.getInstance();
      // Find out what node you're currently on
      INavNode nNode = chassisListBeanInstance.getSelectedNodeForDetails();
      if (nNode == null) {
       return;   
      }
      
      selectedNode = nNode;
      addNodeToCollection(nNode);
      // Registered only after the node is added, so the bean never holds a half-built collection.
      chassisListBeanInstance.setSelectedChassisCollection(this);
      
   }
   
   /**
    * Most specific type is checked first, since a UsmiMeptNode may also match the later instanceof
    * tests; each case wraps the node's referenced object in a new node.
    */
   private void addNodeToCollection(INavNode nNode) {
       /* NOTE: If nNode is a UsmiMcNode that was initialized with Node Id
        * only then it is required for us to call the constructor with the
        * referenced object in order for it to work correctly. Otherwise
        * only node id will return.
        */
       if (nNode instanceof UsmiMeptNode) {
           UsmiMeptNode nn = (UsmiMeptNode) nNode;
           this.addNode(new UsmiMeptNode(nn.getManageableEndpoint()));
       } else if (nNode instanceof UsmiMcNode) {
           UsmiMcNode nn = (UsmiMcNode) nNode;
           this.addNode(new UsmiMcNode(nn.getManageableComponent()));
       } else if (nNode instanceof UsmiMeNode) {
           UsmiMeNode nn = (UsmiMeNode) nNode;
           this.addNode(new UsmiMeNode(nn.getManageableElement()));
       } else {
           this.addNode(nNode);
       }
   }
   
   
   /**
    * @return the Breadcrumb Label in the current locale's MRI
    */
   public String getLabel() {
       return ITMEConsoleStringFetcher.getString("CHASSIS_MAP_BREADCRUMB_LABEL", locale);
   }
   
   public String getViewType() {
       return "PROPERTIES";
   }

   @Override
   public String getCollectionId() {
       return COLLECTION_ID;
   }
   
   
   public void setSelectedChassisNode(INavNode navNode, UINavigator selectedChassisNavigator) throws NavException
   {
      INavProperty displayNameProp = null;
      
      // Sameness is judged by hashCode alone, so two distinct nodes with equal hashes are also
      // treated as already selected.
      if (navNode == null || (selectedNode != null && navNode.hashCode() == selectedNode.hashCode())) {
       return;   //same node as already selected, so do nothing
   }
   
      // Display name is looked up only when a node was already selected; on the first selection
      // the node label is used instead.
      if (navNode instanceof ITENode) { //Chassis node
          if (selectedNode != null) {  //might be first time through
              displayNameProp = navNode.getProperty("DisplayName");
          }
      } else {  //switchitem node
          if (selectedNode != null) { //might be first time through
              displayNameProp = navNode.getProperty("CHASSIS_AMM_IP_COLUMN");
          }
      }
      
     //We have to clear the collection or the another item gets added
      this.clear();
      addNodeToCollection(navNode);
      
     selectedNode = navNode;
     String serverNodeId = "";
     // Listeners are notified before the home parameters are set on the navigator.
     fireCollectionChanged();
     if (selectedNode.getNodeId() != null) {
     serverNodeId = selectedNode.getNodeId().getUniqueId();
     if (serverNodeId == null) {
         serverNodeId = "";
     }
      } 
     
     // Home text is the display value or label followed directly by the unique id, e.g. "Chassis1"
     // and "42" give "Chassis142"; a missing id adds nothing.
     selectedChassisNavigator.setHomeParms(
     (displayNameProp == null) ? navNode.getLabel() + serverNodeId : displayNameProp.getDisplayValue() + serverNodeId);
   }
   
}
