package com.ibm.itme.console.usermgmt;

public class ViewCustomRoleBaseBean {
}
