/*
 * A fixed lookup table, filled once by the static block, that maps a product id to an immutable
 * entry describing the element. getMap() returns the shared entry for a known id and builds a new
 * one otherwise, so unknown ids never enter the table.
 */
package com.ibm.itme.datamgmt.util;

import java.util.HashMap;
import java.util.Map;

/**
 * What the CMM's product id of an element tells: its type and sub type, a description, how many
 * node bays it fills, and whether it is the management appliance (FSM) or an x86 node. Ids not in
 * the table map to an Unknown entry of the element's resource type that fills one bay.
 */
public class ProductIdMap {

	public enum ElementSubType { Unknown, ComputeNode, Appliance, StorageNode, ExpansionNode, Switch, PassThrough, CMM, PowerSupply, Fan }

	/**
	 * Keyed by the boxed product id, and read only through getMap() after class initialization.
	 */
	private static final Map<Integer, ProductIdMap> MAP = new HashMap<Integer, ProductIdMap>();

	static {
		add(new ProductIdMap(313, "ComputeNode", ElementSubType.ComputeNode, "x86 compute node, half wide", 1, false, true));
		add(new ProductIdMap(314, "ComputeNode", ElementSubType.ComputeNode, "x86 compute node, full wide", 2, false, true));
		add(new ProductIdMap(315, "ComputeNode", ElementSubType.ComputeNode, "Power compute node, half wide", 1, false, false));
		add(new ProductIdMap(316, "ComputeNode", ElementSubType.ComputeNode, "Power compute node, full wide", 2, false, false));
		add(new ProductIdMap(317, "ComputeNode", ElementSubType.ComputeNode, "Power compute node, double wide", 4, false, false));
		add(new ProductIdMap(318, "Appliance", ElementSubType.Appliance, "Management appliance", 1, true, true));
		add(new ProductIdMap(370, "StorageNode", ElementSubType.StorageNode, "Storage expansion node", 1, false, false));
		add(new ProductIdMap(392, "ExpansionNode", ElementSubType.ExpansionNode, "PCIe expansion node", 1, false, false));
		add(new ProductIdMap(393, "StorageNode", ElementSubType.StorageNode, "Storage system", 4, false, false));
	}

	private static void add(ProductIdMap m) {
		// A second entry with the same id replaces the first.
		MAP.put(m.productId, m);
	}

	private final int productId;
	private final String typeName;
	private final ElementSubType subType;
	private final String description;
	private final int slotsOccupied;
	private final boolean fsm;
	/**
	 * The last constructor flag. The table sets it for 313, 314 and 318, and unknown ids get
	 * false.
	 */
	private final boolean x;

	private ProductIdMap(int productId, String typeName, ElementSubType subType, String description, int slotsOccupied,
			boolean fsm, boolean x) {
		this.productId = productId;
		this.typeName = typeName;
		this.subType = subType;
		this.description = description;
		this.slotsOccupied = slotsOccupied;
		this.fsm = fsm;
		this.x = x;
	}

	public static ProductIdMap getMap(int productId) {
		return getMap(productId, "Unknown");
	}

	public static ProductIdMap getMap(int productId, String resourceType) {
		ProductIdMap m = MAP.get(productId);
		// Example: getMap(999, "Switch") gives type name "Switch", sub type Unknown, description
		// "Unknown product id 999", one slot and both flags false; getMap(999) gives type name
		// "Unknown". A known id ignores resourceType: getMap(314, "Switch") still gives
		// ComputeNode with two slots.
		return m != null ? m : new ProductIdMap(productId, resourceType, ElementSubType.Unknown, "Unknown product id " + productId, 1, false, false);
	}

	public int getProductId() { return productId; }
	public String getTypeName() { return typeName; }
	public ElementSubType getSubType() { return subType; }
	/**
	 * The enum constant's name. For table entries it equals the type name, but for unknown ids it
	 * stays "Unknown" whatever the resource type.
	 */
	public String getSubTypeName() { return subType.name(); }
	public String getDescription() { return description; }
	public int getSlotsOccupied() { return slotsOccupied; }
	public boolean isFSM() { return fsm; }
	public boolean isX() { return x; }
}
