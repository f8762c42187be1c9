package com.ibm.itme.datamgmt.mri;

public interface ITMEDataMgmtResources {
}
