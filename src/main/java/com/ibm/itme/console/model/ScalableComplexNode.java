/*
 * Puts a scalable complex into a chassis-map table. The complex is handed to the ITENode parent
 * with the element and collection, and is also kept here for direct access.
 */
package com.ibm.itme.console.model;

import com.ibm.itme.datamgmt.model.Complex;
import com.ibm.usmi.services.manageableelement.IManageableElement;

/**
 * A scalable complex (nodes of a chassis joined into one system) in the table view of the
 * chassis map: the complex's element with the complex's extended properties.
 */
public class ScalableComplexNode extends ITENode
{
    private final Complex m_complex;

    public ScalableComplexNode(IManageableElement element, Complex complex, ChassisMapCollection collection) {
        // The complex serves as the parent's third argument and is also stored in m_complex, so
        // getComplex does not depend on the parent.
        super(element, collection, complex);
        m_complex = complex;
    }

    public Complex getComplex() {
        return m_complex;
    }
}
