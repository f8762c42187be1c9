/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.NavRelationship: a link between two nodes. */
package com.ibm.usmi.console.navigator.model;

public class NavRelationship implements INavRelationship {
    private final INavNode m_source;
    private final INavNode m_target;
    private final String m_type;
    private final INavLinkStyle m_style;
    public NavRelationship(INavNode source, INavNode target, String type, INavLinkStyle style) {
        m_source = source; m_target = target; m_type = type; m_style = style;
    }
    public INavNode getSource() { return m_source; }
    public INavNode getTarget() { return m_target; }
    public String getType() { return m_type; }
    public INavLinkStyle getLinkStyle() { return m_style; }
}
