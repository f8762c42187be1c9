/*
 * An event that carries the source given to EventObject and an integer event type; its one
 * constructor sets the object type to FRM_CUSTOM_ROLE.
 */
package com.ibm.itme.console.model;

import java.util.EventObject;

public class FRMCustomRolesEvent extends EventObject {
	
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n" + "(C) COPYRIGHT 2011\n"
	+ "All Rights Reserved. US Government Users restricted Rights - \n"
	+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n\n";

	/**
	 * Both constants equal 0, but getEventType() and getCtsObjType() read separate fields.
	 */
	public static final int REFRESH_COLLECTION_EVENT_TYPE = 0;

	public static final int FRM_CUSTOM_ROLE = 0;

	static final long serialVersionUID = 42L;


	private int m_eventType;

	private Object m_Obj;

	private int m_ObjType;

	
	public FRMCustomRolesEvent( Object source, int eventType ) {
		super( source );
		m_eventType = eventType;
		// Set without regard to arguments, so getCtsObjType() returns 0 for each instance.
		m_ObjType = FRM_CUSTOM_ROLE;
	}

	public int getEventType() {
		return m_eventType;
	}

	public int getCtsObjType() {
		return m_ObjType;
	}
}
