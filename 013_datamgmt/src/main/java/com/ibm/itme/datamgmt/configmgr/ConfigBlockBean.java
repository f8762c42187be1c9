package com.ibm.itme.datamgmt.configmgr;

public class ConfigBlockBean {
}
