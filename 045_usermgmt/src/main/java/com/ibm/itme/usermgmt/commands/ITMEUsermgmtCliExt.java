package com.ibm.itme.usermgmt.commands;

public class ITMEUsermgmtCliExt {
}
