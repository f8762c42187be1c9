package com.ibm.itme.usermgmt.util;

public class UserListener {
}
