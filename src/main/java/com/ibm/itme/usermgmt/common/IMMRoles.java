package com.ibm.itme.usermgmt.common;

import com.ibm.itme.usermgmt.repository.OpenldapUserRepository;

import java.util.Vector;
import java.util.logging.Logger;

/**
 * Represents the list of roles (represented as UserRole objects) in IMM.
 */
public class IMMRoles {

    static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of ExampleCo, \n" + "(C) COPYRIGHT 2010\n" + "All Rights Reserved. US Government Users restricted Rights - \n" + "Use, Duplication or Disclosure restricted by GSA ADP Schedule" + " Contract with ExampleCo Corp.\n\n\n";


    // Logging variable
    private static Logger m_logger;


    private Vector<UserRole> _roles;

    // The repository
    OpenldapUserRepository _repository;

    /**
     * Constructor 1
     *
     * The roles list starts empty and the repository is not set.
     */

    public IMMRoles() {

        _roles = new Vector<UserRole>();
        _repository = null;

    }

    /**
     * Constructor 2
     *
     * @param roles Initializer for the roles list.
     */


    public IMMRoles(Vector<UserRole> roles) {

        _roles = null;
        _repository = null;

        // The vector is kept by reference, so roles added here also show up in the caller's vector
        // and the other way round.
        _roles = roles;

    }

    /**
     * Adds a role to the roles list.
     *
     * @param role Role to add
     */

    public void addRole(UserRole role) {
        // No duplicate or null check is made.
        _roles.add(role);
    }

    // Initialize static parts
    static {
        m_logger = Logger.getLogger("com.ibm.itme.usermgmt");
    }
}
