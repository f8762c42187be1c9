/*
 * Identifies one navigator chassis node by a caller-supplied string, while one node type string,
 * built from the ChassisNode class name, is shared by every instance.
 */
package com.ibm.sysmgt.managetime.editor.navigator;

import com.ibm.usmi.console.navigator.model.INavNodeId;

public class ChasisNodeId implements INavNodeId 
{
    private String chasisNodeID;
    
//  unique String that identifies the node 
    private static final String NODE_TYPE = ChassisNode.class.getName() + ".NODE_TYPE";
    
    public ChasisNodeId(String ID){
        chasisNodeID = ID;
    }

    public String getNodeType() {
        return NODE_TYPE;
    }

    public String getUniqueId() {
        return chasisNodeID;
    }
    
    

}
