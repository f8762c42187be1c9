package com.ibm.itme.usermgmt.common;

import com.ibm.itme.usermgmt.repository.OpenldapUserRepository;

import java.util.Vector;

public class CMMRoles {
static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2013\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
private Vector<UserRole> _roles = null;
OpenldapUserRepository _repository = null;
	/*
	 * Constructs an instance.
	 */
	public CMMRoles() {
	}
	
	/*
	 * Constructs an instance with the given roles.
	 */
	public CMMRoles(Vector<UserRole> roles) {
		// Keeps the caller's vector itself, so later additions are visible to the caller.
		_roles = roles;
	}

	/*
	 * Adds the given role to the roles.
	 */
	public void addRole(UserRole role) {
		// Creates the roles vector on first use when the no-argument constructor was used.
		if (_roles == null) {
			_roles = new Vector<UserRole>();
		}
		_roles.add(role);
	}
}
