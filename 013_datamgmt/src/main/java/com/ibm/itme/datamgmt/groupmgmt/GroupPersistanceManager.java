package com.ibm.itme.datamgmt.groupmgmt;

public class GroupPersistanceManager {
}
