package com.ibm.itme.console.model;
import com.ibm.itme.sysprofs.spi.StatusViewAccess;

public class ChassisMapCollection {
    @SuppressWarnings("unchecked")
    public StatusViewAccess getCachedConfigPatData(String arg0) { return null; }
}
