package com.ibm.itme.usermgmt.config;

public class ItmeConfigFile {
}
