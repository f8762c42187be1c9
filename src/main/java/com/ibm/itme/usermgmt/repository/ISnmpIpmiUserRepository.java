/*
 * Declares the operations a store of SNMP/IPMI users must offer: connection lifecycle, adding,
 * modifying and removing users, adding and removing chassis, and lookups by user name, by chassis
 * or across all chassis. initializeRepository opens the repository's connections before other
 * calls are made, and closeRepository releases them afterwards. Writes and getUser report failure
 * through the checked ItmeUserMgmtException, while doesUserExist, the counts and the array getters
 * declare no checked exception, so an implementation cannot throw it from them. Users are
 * identified by name in removeUser, doesUserExist and getUser, while addUser and modifyUser take a
 * whole SnmpIpmiUser record. getAllUsers returns only names, whereas getAllUserData,
 * getAllActiveUsers and the chassis queries return full records.
 */
package com.ibm.itme.usermgmt.repository;

import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.SnmpIpmiUser;

/**
 * The generic interface which must be implemented by a repository.
 */
public interface ISnmpIpmiUserRepository {
    /**
     * Interface fields are implicitly public, static and final, so every implementing class
     * inherits this constant under the same name without declaring it.
     */
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM, \n" +
        "(C) COPYRIGHT 2013\n" +
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    /**
     * To initialize repository connections.
     */
    public void initializeRepository();

    /**
     * To cleanup the repository connections.
     */
    public void closeRepository();

    /**
     * To create and store data related to a new user.
     *
     * @param userData The user information for this user
     *
     * @exception com.ibm.itme.usermgmt.common.ItmeUserMgmtException if there was a failure adding the user to the
     * configuration or repository
     */
    public void addUser( SnmpIpmiUser userData ) throws ItmeUserMgmtException;

    /**
     * To update particular user.
     *
     * @param userData The user information of the user to be updated
     *
     * @exception com.ibm.itme.usermgmt.common.ItmeUserMgmtException if there was a failure modifying the user in the
     * configuration or repository
     */
    public void modifyUser( SnmpIpmiUser userData ) throws ItmeUserMgmtException;

    /**
     * To delete a user with a specified name.
     *
     * @param userName The name of the user to be deleted
     *
     * @exception com.ibm.itme.usermgmt.common.ItmeUserMgmtException if there was a failure removing the user from the
     * configuration or repository
     */
    public void removeUser( String userName ) throws ItmeUserMgmtException;

    /**
     * Add the specified chassis to the repository.
     *
     * @param chassisName The name of the chassis to add
     *
     * @exception com.ibm.itme.usermgmt.common.ItmeUserMgmtException if an error occurs adding the chassis to the
     * repository
     */
    public void addChassis( String chassisName ) throws ItmeUserMgmtException;

    /**
     * Removes the specified chassis from the repository.
     *
     * @param chassisName The name of the chassis to remove
     *
     * @exception com.ibm.itme.usermgmt.common.ItmeUserMgmtException in case of failure to remove the chassis from the
     * repository
     */
    public void removeChassis( String chassisName ) throws ItmeUserMgmtException;

    /**
     * To determine if a user already exists in the repository.
     *
     * @param userName The name of the user
     *
     * @return true if the user with the username already exists, else it returns false
     */
    public boolean doesUserExist( String userName );

    /**
     * To get series of users of particular chassis.
     *
     * @param chassisName The chassis name
     *
     * @return Array of SnmpIpmiUser objects.
     */
    public SnmpIpmiUser[] getUsersOnChassis( String chassisName );

    /**
     * Retrieves the array of SNMP/IPMI users on all chassis.
     *
     * @return The array of SnmpIpmiUser objects
     */
    public SnmpIpmiUser[] getUsersOnAllCmm();

    /**
     * To get details for a user specified by name.
     *
     * @param userName Name of the user specified by the username
     *
     * @return SnmpIpmiUser object
     *
     * @exception com.ibm.itme.usermgmt.common.ItmeUserMgmtException if a user with the specified username was not found
     */
    public SnmpIpmiUser getUser( String userName ) throws ItmeUserMgmtException;

    /**
     * To get all users that are authorized to access a CMM.
     *
     * @return Array of SnmpIpmiUser objects
     */
    public SnmpIpmiUser[] getAllActiveUsers();

    /**
     * To get all the users in the repository.
     *
     * @return Array of usernames (Strings) found in the repository
     */
    public String[] getAllUsers();

    /**
     * Gets the user data for all users in the repository
     *
     * @return An array of all users in the repository
     */
    public SnmpIpmiUser[] getAllUserData();

    /**
     * To get the number of supported users on a chassis.
     *
     * @param chassisName The name of a specific chassis
     *
     * @return The number of supported users on this chassis.
     */
    public int getNumberOfUsers( String chassisName );

    /**
     * To get a list of all chassis that exist in the repository.
     *
     * @return All chassis that exist in the repository
     */
    public String[] getAllChassis();

    /**
     * To get the number of configured users in the repository.
     *
     * @return The number of users configured in the repository.
     */
    public int getNumberOfUsersForAllCmm();
}
