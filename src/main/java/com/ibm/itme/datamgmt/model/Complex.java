/*
 * Models a multi-node complex as a collection data object that holds partitions and orphan nodes,
 * and writes it out as XML or JSON. The constructor stores the given counts and the partition list
 * as passed. setOrphanNodes then moves the nodes of partitions with ID -1 into the orphan list and
 * removes those partitions from that same list. getAllNodes merges partitioned and orphan nodes.
 * setSmallestUUID and setParentDisplayNameOnChild work from that merged list, so they see orphans
 * only after setOrphanNodes has run.
 */
package com.ibm.itme.datamgmt.model;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.datamgmt.JSONConstants;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONObject;

public class Complex extends AbstractCollectionDataObject implements JSONConstants {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems, \n" + 
	"(C) COPYRIGHT 2013\n" + 
	"All Rights Reserved. US Government Users restricted Rights - \n" +
	"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n";
	
	private static Logger logger = ITMEDataMgmtPlugin.getLogger();
	
    private String signature;
	private String complexID;
	private int nodeCount;
	private int partCount;
	private boolean smpConnected;
	private List<Partition> partitionList;
	private List<NantahalaITE> orphanNodes;
	
	/**
	 * A null signature is only logged and the object is still built; cmp must be non-null, since
	 * contains is called on it.
	 */
	Complex(String cmp, String signature, String complexID, int nodeCount, 
			int partCount, List<Partition> partitions) {
		if(signature == null)
			logger.severe("INVALID complex, signature is null");
		
		// For example, a cmp of "2-node" marks the complex as SMP connected, while a cmp without
		// "-node" does not.
		this.smpConnected = cmp.contains("-node")?true:false;
		this.signature = signature;
		this.complexID =complexID;
		this.nodeCount = nodeCount;
		this.partCount = partCount;
		this.partitionList = partitions;
		this.orphanNodes = new ArrayList<NantahalaITE>();
	}
	
	public String getSignature() {
		return signature;
	}
	
	public int getComplexNodeCount(){
		return nodeCount;
	}
	
	public int getPartitionCount() {
		return partCount;
	}
	
	public String getComplexID() {
		return complexID;
	}
	
	public List<Partition> getPartitionList() {
		return partitionList;
	}
	
	public List<NantahalaITE> getOrphanNodes() {
		return orphanNodes;
	}
	
	/**
	 * Iterator.remove drops the orphan partition during the loop; removing through the list inside
	 * a for-each would throw ConcurrentModificationException. A second call finds no partition
	 * with ID -1 left, so orphans are not added twice. Each moved node has its parent partition
	 * cleared.
	 */
	public void setOrphanNodes() {
		Iterator<Partition> partitionIter = this.getPartitionList().iterator();
		while(partitionIter.hasNext()) {
			Partition p = partitionIter.next();
			if(p.getPartitionID()==-1){ // that's an orphan partition
				logger.warning("Generating orphan nodes list");
				for (NantahalaITE node : p.getNodeList()) {
					node.setParentPartition(null);
					this.orphanNodes.add(node);
				}
				partitionIter.remove();
			}
		}
	}
	
	/**
	 * Builds a new list on each call, with partitioned nodes first and then orphans; the
	 * fine-level count covers only the partitioned ones.
	 */
	public List<NantahalaITE> getAllNodes() {
		List<NantahalaITE> nITEs = new ArrayList<NantahalaITE>( ) ;
		for (Partition p : this.getPartitionList()) {
			nITEs.addAll(p.getNodeList());
		}
		logger.fine(nITEs.size()+" partitioned ITEs.");
		nITEs.addAll(this.getOrphanNodes());
		
		return nITEs;
	}
	
	public boolean isSMPConnected() {
		return smpConnected;
	}
	
	public void setParentDisplayNameOnChild(){
		for(NantahalaITE n: this.getAllNodes()){
			n.setParentDisplayName(this.displayName);
		}
	}
	
	/**
	 * @return the sorted slots of the orphan nodes and of the partitions
	 */
	@Override
	public List<Integer> getSlotList() {
		
		// Duplicate slots are kept; for example, orphan slots [3] and partition slots [2, 1] give
		// [1, 2, 3].
		List<Integer> complexSlots = new ArrayList<Integer>();
		
		for(NantahalaITE n: this.orphanNodes)
			complexSlots.addAll(n.getSlotList());
		
		for(Partition p: this.partitionList){
			complexSlots.addAll(p.getSlotList());
		}
		
		Collections.sort(complexSlots);
		return complexSlots;
	}
	
	/**
	 * Collections.min on strings compares them lexicographically, so "A10" sorts before "A9". With
	 * no nodes, only a warning is logged and the system board UUID is left as it was.
	 */
	public void setSmallestUUID() {
		List<String> uuidList = new ArrayList<String>();
		for(NantahalaITE n: this.getAllNodes()){
			uuidList.add(n.getUUID());
		}
		if(!uuidList.isEmpty())
			setSystemBoardUUID(Collections.min(uuidList));
		else logger.warning("No NODES in complex to set UUID");
	}

	/**
	 * Slots are printed in List.toString form, such as "[1, 2, 3]". Each partition is wrapped in a
	 * partition element, and its content is indented one extra tab. The writer is flushed once, at
	 * the end.
	 */
	public void printXML(String tabs, CLIContext cliContext) throws IOException {
		Writer out = cliContext.getStdout();
		out.write(tabs+"<complexSignature>"+signature+"</complexSignature>\n");
		out.write(tabs+"<complexID>"+this.complexID+"</complexID>\n");
		out.write(tabs+"<displayName>"+this.displayName+"</displayName>\n");
		out.write(tabs+"<complexUUID>"+this.getUUID()+"</complexUUID>\n");
		out.write(tabs+"<partitionCount>"+this.partCount+"</partitionCount>\n");
		out.write(tabs+"<nodeCount>"+this.nodeCount+"</nodeCount>\n");
		out.write(tabs+"<slots>"+this.getSlotList()+"</slots>\n");
		for(NantahalaITE nodes: this.getOrphanNodes()){
			out.write(tabs+"<orphanNodes>"+nodes.getUUID()+"</orphanNodes>\n");
		}
		out.write(tabs+"<oid>"+this.getObjectId()+"</oid>\n");
		out.write(tabs+"<smpConnected>"+this.isSMPConnected()+"</smpConnected>\n");
		
		for(Partition p:partitionList){
			out.write(tabs+"<partition>\n");
			p.printXML(tabs+"\t", cliContext);
			out.write(tabs+"</partition>\n");
		}
		out.flush();
	}

	/**
	 * Any exception is logged, and the object is returned with whatever keys were put before the
	 * failure.
	 */
	@Override
	public JSONObject toJson() {
		JSONObject jo = new JSONObject();
		try {
			jo.put("complexSignature", signature);
			jo.put("complexID", complexID);
			jo.put("name", this.displayName);
			List<Integer> slots = this.getSlotList();
			jo.put("slots", slots);
			jo.put("partitionCount", partCount);
			jo.put("nodeCount", nodeCount);
			jo.put("oid", this.getObjectId());
			jo.put("uuid", this.getUUID());
			jo.put("smpConnected", isSMPConnected());
			
			JSONArray jPartitionList = new JSONArray();
			for(Partition p: this.partitionList)
				jPartitionList.add(p.toJson());
			jo.put("partition", jPartitionList);
			
			JSONArray orphanList = new JSONArray();
			for(NantahalaITE nITE: this.getOrphanNodes())
				orphanList.add(nITE.toJson());
			jo.put("orphanNodes", orphanList);
		
		} catch (Exception e) {
			logger.logp(Level.SEVERE, "Complex", "toJson", "Unexpected exception converting Complex to json.", e);
		}
		return jo;
	}
	
	@Override
	public String getResourceType(){
		return "Complex";
	}
}
