package com.ibm.itme.datamgmt.backup;

public class BackupSchedule {
}
