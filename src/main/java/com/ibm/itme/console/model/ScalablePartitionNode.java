/*
 * Puts a partition of a scalable complex into a chassis-map table. The partition goes to the
 * ITENode parent. The owning complex is only kept here, so a caller can get from a partition row
 * back to its complex.
 */
package com.ibm.itme.console.model;

import com.ibm.itme.datamgmt.model.Complex;
import com.ibm.itme.datamgmt.model.Partition;
import com.ibm.usmi.services.manageableelement.IManageableElement;

/**
 * A partition of a scalable complex in the table view of the chassis map: the partition's
 * element with the partition's extended properties; it knows the complex it belongs to.
 */
public class ScalablePartitionNode extends ITENode
{
    private final Partition m_partition;
    private final Complex m_complex;

    public ScalablePartitionNode(IManageableElement element, Partition partition, Complex complex, ChassisMapCollection collection) {
        // Only the partition reaches the parent constructor; m_complex is known solely to this
        // class.
        super(element, collection, partition);
        m_partition = partition;
        m_complex = complex;
    }

    public Partition getPartition() {
        return m_partition;
    }

    public Complex getComplex() {
        return m_complex;
    }
}
