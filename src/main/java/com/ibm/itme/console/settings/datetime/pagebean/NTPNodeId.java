/*
 * Makes string node ids for NTP rows from the current time plus two random ints, and also keeps a
 * lazily created single instance.
 */
package com.ibm.itme.console.settings.datetime.pagebean;

import java.util.Random;

/**
 * This Class provides the node Id for all NTP Rule in NavModel.
 */

public class NTPNodeId
{
	private static String id;

	public static void main(String[] args) {
		for(int i=0;i<10;i++)
		{
			System.out.println(NTPNodeId.getInstanceId());
		}
	}
	
	public static synchronized String getInstanceId() 
	{
		Random ran = new Random();
		int suffix = ran.nextInt();
		int suffix2 = ran.nextInt();
		// The ints widen to long before adding; for example, time 1000 with suffixes 5 and -3
		// gives "1002".
		id = new String(String.valueOf((System.currentTimeMillis()+suffix+suffix2)));
		return id;
	}
	
	private static NTPNodeId mInstance = null;

    public static synchronized NTPNodeId getInstance() {
        if (mInstance == null) {
            mInstance = new NTPNodeId();
        }
        return mInstance;
    }
}
