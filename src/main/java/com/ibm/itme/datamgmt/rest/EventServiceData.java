/*
 * One fixed subscription entry: what the client listens for, the numeric handle and the client id,
 * all set at construction with no setters.
 */
package com.ibm.itme.datamgmt.rest;

/**
 * One event subscription entry of a REST client: what it listens to, its handle, and the client.
 */
public class EventServiceData {

	private final String listenData;
	private final long dataHandle;
	private final String clientID;

	public EventServiceData(String listenData, long dataHandle, String clientID) {
		this.listenData = listenData;
		this.dataHandle = dataHandle;
		this.clientID = clientID;
	}

	public String getListenData() { return listenData; }
	public long getDataHandle() { return dataHandle; }
	public String getClientID() { return clientID; }
}
