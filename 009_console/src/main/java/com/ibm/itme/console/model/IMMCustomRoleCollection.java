package com.ibm.itme.console.model;
import com.ibm.usmi.console.navigator.model.INavNode;

public class IMMCustomRoleCollection {
    @SuppressWarnings("unchecked")
    public INavNode getNode(String arg0) { return null; }
}
