package com.ibm.itme.datamgmt.model;

import java.util.HashMap;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONObject;

public class AssertedEventList {
	
	static final String COPYRIGHT = 
		"\n\n" + 
       "Licensed Materials - Property of Example Systems, \n" +
       "(C) COPYRIGHT 2011\n" +
       "All Rights Reserved. US Government Users restricted Rights - \n" +
       "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract " +
       "with Example Systems.\n\n\n";

	private HashMap<String, JSONArray> entries = null;
	
	public AssertedEventList() {
		entries = new HashMap<String, JSONArray>();
	}
	
	//There can be many entries for a certain group
	public void addEntry(String key, JSONObject entry) {
		//Get current list from the map and insert the new one or create new entry
		
		JSONArray mapEntry = entries.remove(key);  //get current list if exists
		
		if (mapEntry == null) 
			mapEntry = new JSONArray();  //create new list if current list null
		
		mapEntry.add(entry);   //insert a new entry
		entries.put(key, mapEntry); //insert the list to map
	}
	
	public JSONArray getEntry(String key) {
		// Reading is destructive: the key's list is handed over and dropped from the map, so a
		// second call for the same key returns null until new entries are added.
		return entries.remove(key);
	}

}
