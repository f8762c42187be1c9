/*
 * Immutable row that pairs a credential-key enum with a user name and password. getKey always asks
 * the enum for the table key string, so the two cannot disagree. toString prints asterisks in
 * place of the password, so the object can be logged without showing it.
 */
package com.ibm.itme.flexcat.server.xcat.pojo;

import com.ibm.itme.flexcat.server.services.FSMFlexCatService;

/** A row of the xCAT passwd table: the default credentials of a deployed operating system kind. */
public class Passwd {

    private final FSMFlexCatService.DEFAULT_OS_CRED_KEY keyEnum;
    private final String userName;
    private final String password;

    public Passwd(FSMFlexCatService.DEFAULT_OS_CRED_KEY keyEnum, String userName, String password) {
        this.keyEnum = keyEnum;
        this.userName = userName;
        this.password = password;
    }

    /** The passwd table key ("system", "vmware"). */
    public String getKey() { return keyEnum.getKey(); }
    public FSMFlexCatService.DEFAULT_OS_CRED_KEY getKeyEnum() { return keyEnum; }
    public String getUserName() { return userName; }
    public String getPassword() { return password; }

    @Override
    public String toString() {
        return "Passwd[key=" + getKey() + ", username=" + userName + ", password=******]";
    }
}
