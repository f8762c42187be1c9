package com.ibm.itme.console.wizard.usermgmt.data;

public class CmmResourceCollection {
}
