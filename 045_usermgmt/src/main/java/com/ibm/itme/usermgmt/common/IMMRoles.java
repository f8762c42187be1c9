package com.ibm.itme.usermgmt.common;

import com.ibm.itme.usermgmt.repository.OpenldapUserRepository;

import java.util.Vector;

public class IMMRoles {
static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2013\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
private Vector<UserRole> _roles = null;
OpenldapUserRepository _repository = null;
	/*
	 * Constructs an instance.
	 */
	public IMMRoles() {
		_roles = new Vector<UserRole>();
	}
	
	/*
	 * Constructs an instance with the given roles.
	 */
	public IMMRoles(Vector<UserRole> roles) {
		// Keeps the caller's vector itself, so later additions are visible to the caller.
		_roles = roles;
	}

	/*
	 * Adds the given role to the roles.
	 */
	public void addRole(UserRole role) {
		// Throws NullPointerException when a null vector was given to the constructor, since _roles
		// is then null.
		_roles.add(role);
	}
}
