/*
 * Holds a list of UserRole objects, started empty or from a caller's Vector and then grown one
 * role at a time; both constructors leave the repository unset.
 */
package com.ibm.itme.usermgmt.common;

import com.ibm.itme.usermgmt.repository.OpenldapUserRepository;

import java.util.Vector;
import java.util.logging.Logger;

public class CMMRoles 
{
    static final String COPYRIGHT = 
     "\n\n" +
     "Licensed Materials - Property of ExampleCo, \n"+
     "(C) COPYRIGHT 2011\n" +
     "All Rights Reserved. US Government Users restricted Rights - \n" +
     "Use, Duplication or Disclosure restricted by GSA ADP Schedule" +
     " Contract with ExampleCo Corp.\n\n\n";

    // Logging variable
    private static Logger m_logger;
    private Vector<UserRole> _roles;

    // The repository
    OpenldapUserRepository _repository;
    
    /**
     * The roles list starts empty and the repository is not set.
     */
    public CMMRoles()
    {
        _roles = new Vector<UserRole>();
        _repository = null;
    }

    /**
     * The given Vector is kept by reference, so caller and object share one list; a null argument
     * makes addRole throw a NullPointerException.
     */
    public CMMRoles(Vector<UserRole> roles)
    {
        _roles = null;
        _repository = null;
        _roles = roles;
    }

    public void addRole(UserRole role)
    {
        // Appends at the end with no null or duplicate check.
        _roles.add(role);
    }

    static {
        m_logger =
            Logger.getLogger("com.ibm.itme.usermgmt");
    }
}
