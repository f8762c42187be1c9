package com.ibm.itme.datamgmt.backup;

public class BackupRestoreStatus {
}
