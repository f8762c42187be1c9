/*
 * Models a compute node that either stands alone or belongs to a scalable complex, and adds a key,
 * a logical ID, and links to its complex and partition to the ITE data. The four-argument
 * constructor fixes the node's identity and marks it primary when its logical ID is 0.
 * initializeViaCmm then fills the inherited data from the chassis over SSH. A Partition links back
 * through setParentPartition, and printXML and toJson emit this node's own fields alongside the
 * inherited ITE output.
 */
package com.ibm.itme.datamgmt.model;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.datamgmt.JSONConstants;
import com.ibm.itme.datamgmt.util.SSHClient;

import java.io.IOException;
import java.io.Writer;
import java.util.logging.Level;

import org.apache.wink.json4j.JSONObject;

public class NantahalaITE extends ITE implements JSONConstants {
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n"
            + "(C) COPYRIGHT 2013\nAll Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Inc.\n\n\n";

    private String key;
    private int logicalID;
    private boolean standaloneMode;
    private boolean primary;
    private String parentComplexID;
    private String parentComplexName;
    private Partition parentPartition;

    public NantahalaITE() {

    }

    /**
     * A null key is only logged as severe; construction goes on and stores the null. Logical ID 0
     * makes the node primary and any other value does not, so 0 gives a primary node and 2 does
     * not. Every node built here is flagged scalable, standalone ones included, and
     * parentComplexName stays null until setParentDisplayName is called.
     */
    public NantahalaITE(String key, int logicalID, boolean standalone, String parentComplex) {
        super();
        if (key == null) {
            logger.severe("INVALID: Key is null.");
        }

        this.key = key;
        this.logicalID = logicalID;
        this.standaloneMode = standalone;

        if (logicalID == 0) {
            primary = true;
        } else {
            primary = false;
        }

        isScalable = true;

        this.parentComplexID = parentComplex;
    }

    @Override
    public void initializeViaCmm(SSHClient client, String slot, String optionalData, String status) {
        // The optionalData argument becomes cmmEnv before the calls below run, and the URI is set
        // last, after the CMM, IP, LED and health steps.
        cmmEnv = optionalData;
        this.setCMMInfo(client);
        this.setIPInfo(client);
        this.inventoryLeds(client);
        this.setHealthState(this.getHealthFromCmm(client));
        this.setUri();
    }

    @Override
    public String getCmmElementKey() {
        // Uses only the first slot and pads single digits: slot 3 gives "node03" and slot 12 gives
        // "node12". slots must hold at least one entry.
        int slot = slots[0];
        if (slot < 10) {
            return "node0" + slot;
        }
        return "node" + slot;
    }

    /**
     * @return the logicalID
     */
    public int getLogicalID() {
        return logicalID;
    }

    /**
     * @return True if standalone, false if part of a scalable complex
     */
    public boolean isStandalone() {
        return standaloneMode;
    }

    /**
     * @return Indicator that this node is the primary in the scalable complex
     */
    public boolean isPrimaryNode() {
        return primary;
    }

    /**
     * @return the parentComplexID
     */
    public String getParentComplexID() {
        return parentComplexID;
    }

    /**
     * @param parent Set the partition that this ITE is a member of.
     */
    public void setParentPartition(Partition parent) {
        parentPartition = parent;
    }

    /**
     * @return the partition that this ITE is a member of.
     */
    public Partition getParentPartition() {
        return parentPartition;
    }

    /**
     * @return the parentComplexName
     */
    public String getParentComplexName() {
        return parentComplexName;
    }

    /**
     * @param displayName
     *            the parentComplexName to set
     */
    public void setParentDisplayName(String displayName) {
        this.parentComplexName = displayName;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.ibm.itme.datamgmt.model.ITE#printXML(java.lang.String, com.ibm.itme.common.CLIContext, boolean)
     */
    @Override
    public void printXML(String tabs, CLIContext cliContext, boolean verbose) throws IOException {
        // String fields that were never set print as the text "null", and the partition lines
        // appear only when a partition is linked. The writer is flushed before the inherited
        // fields follow with the same indent.
        Writer out = cliContext.getStdout();

        out.write(tabs);
        out.write("<key>" + key + "</key>\n");
        out.write(tabs);
        out.write("<logicalID>" + logicalID + "</logicalID>\n");
        out.write(tabs);
        out.write("<isPrimary>" + primary + "</isPrimary>\n");
        out.write(tabs);
        out.write("<isStandaloneMode>" + standaloneMode + "</isStandaloneMode>\n");
        out.write(tabs);
        out.write("<parentComplexID>" + parentComplexID + "</parentComplexID>\n");
        out.write(tabs);
        out.write("<parentComplexName>" + parentComplexName + "</parentComplexName>\n");
        if (parentPartition != null) {
            out.write(tabs);
            out.write("<parentPartitionUUID>" + parentPartition.getUUID() + "</parentPartitionUUID>\n");
            out.write(tabs);
            out.write("<parentPartitionOID>" + parentPartition.getObjectId() + "</parentPartitionOID>\n");
        }
        out.flush();
        super.printXML(tabs, cliContext, verbose);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.itme.datamgmt.model.ITE#toJson()
     */
    @Override
    public JSONObject toJson() {
        JSONObject jo = new JSONObject();
        try {
            // Node fields are added onto the inherited JSON. If anything throws, the error is
            // logged and the object is returned as far as it got, which is empty if the inherited
            // call failed. The partition goes out as UUID and OID only, so this never nests back
            // into Partition.toJson.
            jo = super.toJson();

            jo.put("key", key);

            jo.put("logicalID", logicalID);
            jo.put("primary", primary);
            jo.put("standaloneMode", standaloneMode);
            jo.put("parentComplexID", parentComplexID);
            if (parentPartition != null) {
                jo.put("parentPartitionUUID", parentPartition.getUUID());
                jo.put("parentPartitionOID", parentPartition.getObjectId());
            }

        } catch (Exception e) {
            logger.logp(Level.SEVERE, "Nantahala", "toJson", "Unexpected exception converting Nantahala to json.", e);
        }
        return jo;
    }
}
