/*
 * Hands out unique node ids from Utils.getUniqueId under a class lock; the lazily created
 * singleton holds no state.
 */
package com.ibm.vmi.configuration.datetime.pagebean;

import com.ibm.vmi.configuration.common.Utils;

public class NTPNodeId{
	
	private static NTPNodeId mInstance = null;
	
	
	public static synchronized String getInstanceId() {
		    
        return Utils.getUniqueId();
		
	}
	public static synchronized NTPNodeId getInstance() {
	        if (mInstance == null) {
	            mInstance = new NTPNodeId();
	        }
	        return mInstance;
	 }
}
