package com.ibm.itme.usermgmt.mri;

public class UserManagementResources {
}
