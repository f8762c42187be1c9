/*
 * Describes the expected layout of an NTP configuration XML document for the inherited
 * XmlTagHandler parsing machinery and returns the parsed result. The constructor fills the
 * inherited tagDesc array with one XmlTagDesc per element. Each entry pairs an NtpConfigTagName
 * element name with the NtpConfigKey under which its value is stored. getResult then reads the
 * value collected for the root entry.
 */
package com.ibm.sysmgt.managetime.common;

import com.ibm.sysmgt.managetime.common.NTPConfigPluginConstants.NtpConfigKey;
import com.ibm.sysmgt.managetime.common.NTPConfigPluginConstants.NtpConfigTagName;
import com.ibm.itme.sysmgmt.util.XmlTagDesc;
import com.ibm.itme.sysmgmt.util.XmlTagHandler;

import java.util.HashMap;

public class NTPConfigHandler extends XmlTagHandler {
    public static final String COPYRIGHT = " Licensed Materials - Property of IBM, " +
    "(C) COPYRIGHT 2007 All Rights Reserved. US Government " +
    "Users restricted Rights - Use, Duplication or Disclosure " +
    "restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Each TAG_ constant equals the array index of its entry in tagDesc (ntpconfig at 0,
	 * ntpserver_list at 7), and entries name their enclosing element by these constants, so
	 * reordering or inserting entries in the constructor array requires renumbering them.
	 */
	private static final int TAG_NTPCONFIG = 0;
	private static final int TAG_NTPSERVICE =1; 
	private static final int TAG_DATETIME_MODE = 2;
	private static final int TAG_TIMEZONE = 3;
	private static final int TAG_GMTOFFSET = 4;
	private static final int TAG_AUTO_DST = 5;
	private static final int TAG_AVI_SCHEME = 6;
	private static final int TAG_NTPSERVER_LIST = 7;
	private static final int TAG_NTPSERVER =8;
	private static final int TAG_FREQUENCY =9;
	private static final int TAG_V3_AUTH =10;
	private static final int TAG_KEY_INDEX =11;
	private static final int TAG_KEY = 12;
	private static final int TAG_ENCRYPT_KEY =13;
	public NTPConfigHandler(){
		// Only the ntpserver entry refers to TAG_NTPSERVER_LIST; every other child entry refers to
		// TAG_NTPCONFIG, and the root entry uses -1, which getResult looks for.
		this.tagDesc = new XmlTagDesc[]{
				new XmlTagDesc(-1, 2,false,false,false, NtpConfigTagName.OPENING_XML_TAG_TEXT, null),
				new XmlTagDesc(TAG_NTPCONFIG, 1,false, true,false, NtpConfigTagName.NTPSERVICE_XML_TAG_TEXT, NtpConfigKey.NTPSERVICE),
				new XmlTagDesc(TAG_NTPCONFIG, 1, false,true,false, NtpConfigTagName.DATETIME_MODE_XML_TAG_TEXT, NtpConfigKey.DATETIME_MODE),
				new XmlTagDesc(TAG_NTPCONFIG, 1, false,true,true, NtpConfigTagName.TIMEZONE_XML_TAG_TEXT, NtpConfigKey.TIMEZONE),
				new XmlTagDesc(TAG_NTPCONFIG, 1, false,true,true, NtpConfigTagName.GMTOFFSET_XML_TAG_TEXT, NtpConfigKey.GMTOFFSET),
				new XmlTagDesc(TAG_NTPCONFIG, 1, false,true,true, NtpConfigTagName.AUTO_DST_XML_TAG_TEXT, NtpConfigKey.AUTO_DST),
				new XmlTagDesc(TAG_NTPCONFIG, 1, false,true,true, NtpConfigTagName.AVI_SCHEME_XML_TAG_TEXT, NtpConfigKey.AVI_SCHEME),
				new XmlTagDesc(TAG_NTPCONFIG, 0, false,false,true, NtpConfigTagName.NTPSERVER_LIST_XML_TAG_TEXT, NtpConfigKey.NTPSERVER_LIST),
				new XmlTagDesc(TAG_NTPSERVER_LIST, 1, true,true,true, NtpConfigTagName.NTPSERVER_XML_TAG_TEXT, NtpConfigKey.NTPSERVER),
				new XmlTagDesc(TAG_NTPCONFIG, 1, false, true,true, NtpConfigTagName.FREQUENCY_XML_TAG_TEXT, NtpConfigKey.FREQUENCY),
				new XmlTagDesc(TAG_NTPCONFIG, 1, false, true,true, NtpConfigTagName.V3_AUTH_XML_TAG_TEXT, NtpConfigKey.V3_AUTH),
				new XmlTagDesc(TAG_NTPCONFIG, 1, false, true,true, NtpConfigTagName.KEY_INDEX_XML_TAG_TEXT, NtpConfigKey.KEY_INDEX),
				new XmlTagDesc(TAG_NTPCONFIG, 1, false, true,true, NtpConfigTagName.KEY_XML_TAG_TEXT, NtpConfigKey.KEY),
				new XmlTagDesc(TAG_NTPCONFIG, 1, false, true, true, NtpConfigTagName.ENCRYPT_KEY_XML_TAG_TEXT, NtpConfigKey.ENCRYPT_KEY)
		};
	}

	/**
	 * Scans tagDesc for the entry whose queryParent() is -1 and that reports queryEncountered(),
	 * and returns its value cast to HashMap. Returns null when no such entry reports being
	 * encountered.
	 */
	HashMap<?, ?> getResult() {
		for (int _i=0;_i<this.tagDesc.length;_i++){
			if ((this.tagDesc[_i].queryParent()==-1) && this.tagDesc[_i].queryEncountered()){
				return (HashMap<?, ?>)this.tagDesc[_i].getValue();
			}
		}
		return null;
	}
}
