package com.ibm.itme.datamgmt.delete;

public interface IManageableElementDeleteProcess {
}
