package com.ibm.itme.usermgmt.common;

public class SnmpIpmiPasswordMonitor {
}
