/*
 * Adds partition lookup to a deployable node wrapper. ITEPowerOpJobListener uses it to match power
 * operations that target the partition rather than the node.
 */
package com.ibm.itme.flexcat.server.impl;

import com.ibm.itme.datamgmt.model.NantahalaITE;
import com.ibm.itme.datamgmt.model.Partition;

/** A node of a multi-node (partitioned) server: power operations go to its partition. */
public class NantahalaITEWrapper extends DeployableNodeWrapper {

    public NantahalaITEWrapper(final NantahalaITE node) {
        super(node);
    }

    /** The partition the node belongs to. */
    public Partition getPartition() {
        return ((NantahalaITE) dmObject).getParentPartition();
    }
}
