/* Stand-in for the management server API com.ibm.sysmgmt.resource.collection.RelationshipInstance (host platform class not available): keeps its state in memory. */
package com.ibm.sysmgmt.resource.collection;

/**
 * Holds one relationship in memory: id, type, source and target references, and an existence flag
 * that starts true; ends can be set later, and a ResourceInstance end is stored as its reference.
 */
public class RelationshipInstance {

private final String m_relationshipId;

private final String m_relationshipType;

private ResourceReference m_source;

private ResourceReference m_target;

public RelationshipInstance(String relationshipId, String relationshipType, ResourceReference source, ResourceReference target) {
        m_relationshipId = relationshipId;
        m_relationshipType = relationshipType;
        m_source = source;
        m_target = target;
    }

public String getRelationshipId() {
        return m_relationshipId;
    }

public String getRelationshipType() {
        return m_relationshipType;
    }

public ResourceReference getSourceReference() {
        return m_source;
    }

public ResourceReference getTargetReference() {
        return m_target;
    }

public String toString() {
        return m_source + " -" + m_relationshipType + "-> " + m_target;
    }

    private boolean m_existence = true;

    /** A relationship of the type whose ends are set with setSourceReference/setTargetReference. */
    public RelationshipInstance(String relationshipId, String relationshipType) {
        this(relationshipId, relationshipType, null, null);
    }

    public void setSourceReference(ResourceReference source) {
        m_source = source;
    }

    public void setTargetReference(ResourceReference target) {
        m_target = target;
    }

    public void setSourceReference(ResourceInstance source) {
        m_source = source == null ? null : source.getResourceReference();
    }

    public void setTargetReference(ResourceInstance target) {
        m_target = target == null ? null : target.getResourceReference();
    }

    public void setExistence(boolean existence) {
        m_existence = existence;
    }

    public boolean getExistence() {
        return m_existence;
    }
}
