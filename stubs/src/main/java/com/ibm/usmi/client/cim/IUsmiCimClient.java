/* Stand-in for the management server API com.ibm.usmi.client.cim.IUsmiCimClient (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.client.cim;

public interface IUsmiCimClient extends javax.wbem.client.WBEMClient {

void setTimeout(int milliseconds);

/** True when the CIM server reported it is quiesced (only the account operations are then served). */
    boolean isQuiesceStateEnabled();

void setIgnoreQuiesceState();
}
