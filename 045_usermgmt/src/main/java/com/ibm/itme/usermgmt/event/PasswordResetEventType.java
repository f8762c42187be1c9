package com.ibm.itme.usermgmt.event;

public class PasswordResetEventType {
}
