package com.ibm.itme.console.fod;
import java.util.List;
import java.util.Collection;
import java.util.ArrayList;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.itme.utils.licensemgmt.FodKeyService;
import com.ibm.itme.utils.licensemgmt.FodKey;
import com.ibm.itme.console.ITMEHomePageActivator;

public class BaseFodKeyCollection {
    public String getCollectionId() { return null; }
    protected Collection<FodKey> getFodKeys(FodKeyService fodKeyService) { return null; }
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() { return null; }
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() { return null; }
    public List<INavTask> getGlobalTasks(INavCollectionSelection selection) { return null; }
}
