/*
 * Groups Nantahala nodes into one partition, which starts with a first node and grows through
 * addNode. Its slots are the sorted union of the member nodes' slots. setUUIDtoPrimaryNode copies
 * the primary member's UUID onto the partition. printXML and toJson report the partition ID,
 * slots, object ID, UUID and firmware, then the member nodes, whose own JSON refers back to a
 * partition only by UUID and OID.
 */
package com.ibm.itme.datamgmt.model;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.datamgmt.JSONConstants;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONObject;

/**
 * Stores information about the partition and the member nodes.
 */
public class Partition extends AbstractCollectionDataObject implements JSONConstants {
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n" + "(C) COPYRIGHT 2013\nAll Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Inc.\n\n\n";

    private static Logger logger = ITMEDataMgmtPlugin.getLogger();

    private int partitionID;
    /**
     * Members are kept in insertion order and duplicates are not checked. getNodeList hands out
     * this same list, so changes made through it alter the partition.
     */
    private List<NantahalaITE> nodeList = new ArrayList<NantahalaITE>();;

    /**
     * A partition always starts with the given node as its first member.
     */
    public Partition(int id, NantahalaITE node) {
        super();
        partitionID = id;
        nodeList.add(node);
    }

    /**
     * @param n
     *            The node to add to the partition's node list.
     */
    public void addNode(NantahalaITE n) {
        nodeList.add(n);
    }

    /**
     * @return the partitionID
     */
    public int getPartitionID() {
        return partitionID;
    }

    /**
     * @return the number of nodes
     */
    public int getNodeCount() {
        return nodeList.size();
    }

    /**
     * @return the nodeList
     */
    public List<NantahalaITE> getNodeList() {
        return nodeList;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.itme.datamgmt.model.AbstractCollectionDataObject#getSlotList()
     */
    @Override
    public List<Integer> getSlotList() {
        // Gathers every member's slots and sorts them: nodes on [3] and [1, 2] give [1, 2, 3]. A
        // node added twice contributes its slots twice.
        List<Integer> partitionSlots = new ArrayList<Integer>();
        for (NantahalaITE n : nodeList) {
            partitionSlots.addAll(n.getSlotList());
        }
        Collections.sort(partitionSlots);
        return partitionSlots;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.itme.datamgmt.model.AbstractCollectionDataObject#getResourceType()
     */
    @Override
    public String getResourceType() {
        return "Partition";
    }

    /**
     * Sets the UUID to that of the primary node.
     */
    public void setUUIDtoPrimaryNode() {
        // Each primary node overwrites the UUID in turn, so the last primary in the list wins;
        // with no primary the UUID is left as it was.
        for (NantahalaITE n : getNodeList()) {
            if (n.isPrimaryNode()) {
                setSystemBoardUUID(n.getUUID());
            }
        }
    }

    public void printXML(String tabs, CLIContext cliContext) throws IOException {
        Writer out = cliContext.getStdout();

        out.write(tabs);
        out.write("<partitionID>" + partitionID + "</partitionID>\n");
        out.write(tabs);
        // The slot list is written with List.toString, for example "[1, 2, 3]".
        out.write("<slots>" + getSlotList() + "</slots>\n");
        out.write(tabs);
        out.write("<oid>" + getObjectId() + "</oid>\n");
        out.write(tabs);
        out.write("<UUID>" + getUUID() + "</UUID>\n");

        // Firmware entries come from the inherited firmwareList, four tags per entry.
        for (int i = 0; i < firmwareList.size(); i++) {
            Firmware firmware = firmwareList.get(i);
            out.write(tabs);
            out.write("<firmware-name>" + firmware.getName() + "</firmware-name>\n");
            out.write(tabs);
            out.write("<firmware-level>" + firmware.getLevel() + "</firmware-level>\n");
            out.write(tabs);
            out.write("<firmware-date>" + firmware.getDate() + "</firmware-date>\n");
            out.write(tabs);
            out.write("<firmware-build>" + firmware.getBuild() + "</firmware-build>\n");
        }
        // Each member gets its own nodes element holding its UUID.
        for (NantahalaITE n : nodeList) {
            out.write(tabs);
            out.write("<nodes>" + n.getUUID() + "</nodes>\n");
        }

        out.flush();
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.itme.datamgmt.model.AbstractCollectionDataObject#toJson()
     */
    @Override
    public JSONObject toJson() {
        // Built from scratch rather than on inherited JSON. An exception is logged and the partly
        // filled object is returned.
        JSONObject jo = new JSONObject();
        try {
            jo.put("partitionID", partitionID);
            jo.put("slots", getSlotList());
            jo.put("oid", getObjectId());
            jo.put("uuid", getUUID());

            jo.put("firmware", firmwareToJson());

            JSONArray jnITEList = new JSONArray();
            for (NantahalaITE n : nodeList) {
                jnITEList.add(n.toJson());
            }
            jo.put("nodes", jnITEList);
        } catch (Exception e) {
            logger.logp(Level.SEVERE, "Partition", "toJson", "Unexpected exception converting Partition to json.", e);
        }
        return jo;
    }
}
