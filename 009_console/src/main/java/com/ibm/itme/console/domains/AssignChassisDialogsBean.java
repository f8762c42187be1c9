package com.ibm.itme.console.domains;
import java.util.List;

public class AssignChassisDialogsBean {
    @SuppressWarnings("unchecked")
    public void set_selectedChassisNames(List<String> arg0) {  }
    @SuppressWarnings("unchecked")
    public void set_selectedChassisIPs(List<String> arg0) {  }
    @SuppressWarnings("unchecked")
    public void set_selectedChassisFRMIPs(List<String> arg0) {  }
    @SuppressWarnings("unchecked")
    public void set_selectedChassisUuids(List<String> arg0) {  }
    @SuppressWarnings("unchecked")
    public void unManageChassis() {  }
    @SuppressWarnings("unchecked")
    public void cancel() {  }
    @SuppressWarnings("unchecked")
    public void manageChassis() {  }
}
