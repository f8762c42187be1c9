/*
 * Stores the detail descriptors as three parallel lists with one entry per addEventTypeDetail
 * call, so one index reads the id, label key and type of the same detail.
 */
package com.ibm.itme.datamgmt.events;

import com.ibm.usmi.services.events.IEventTypeDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * The details a data management event type carries: for each an id, a label key and a value type.
 */
public class DataMgmtEventTypeDetail implements IEventTypeDetail {

	private final String id;
	private final List<String> detailIds = new ArrayList<String>();
	private final List<String> labelKeys = new ArrayList<String>();
	private final List<Integer> types = new ArrayList<Integer>();

	public DataMgmtEventTypeDetail(String id) {
		this.id = id;
	}

	public String getID() {
		return id;
	}

	/**
	 * The argument order is label key before id. The lists stay aligned only because every detail
	 * is added here, and an index at or past size throws from the list.
	 */
	public void addEventTypeDetail(String labelKey, String detailId, int type) {
		labelKeys.add(labelKey);
		detailIds.add(detailId);
		types.add(Integer.valueOf(type));
	}

	public int size() { return detailIds.size(); }
	public String getId(int index) { return detailIds.get(index); }
	public String getLabelKey(int index) { return labelKeys.get(index); }
	public int getType(int index) { return types.get(index).intValue(); }
}
