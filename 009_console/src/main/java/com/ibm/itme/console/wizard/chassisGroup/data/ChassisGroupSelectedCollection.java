package com.ibm.itme.console.wizard.chassisGroup.data;

public class ChassisGroupSelectedCollection {
    @SuppressWarnings("unchecked")
    public void refreshData() {  }
}
