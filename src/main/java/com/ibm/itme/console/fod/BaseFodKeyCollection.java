/*
 * Builds a navigator table of feature-on-demand keys. The constructor loads one FodKeyNode per key
 * from the key service straight away, and the subclass only decides which keys to list through
 * getFodKeys. Node labels come from the console bundle in the collection's locale. The only global
 * task imports a key and is offered whatever is selected.
 */
package com.ibm.itme.console.fod;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.model.AbstractItmeCollection;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.utils.licensemgmt.FodKey;
import com.ibm.itme.utils.licensemgmt.FodKeyService;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeId;

/**
 * Base of the FoD key tables: one FodKeyNode per key the FoD key service reports; which keys
 * (appliance or inventory) each subclass chooses in getFodKeys. The global task imports a key.
 */
public abstract class BaseFodKeyCollection extends AbstractItmeCollection {

    private static final Logger LOGGER = Logger.getLogger("com.ibm.itme.console");

    protected BaseFodKeyCollection() {
        super();
        // Runs in the constructor, so a new table is already filled when it is returned.
        loadNodes();
    }

    /** The keys this table lists. */
    protected abstract Collection<FodKey> getFodKeys(FodKeyService fodKeyService);

    /** Fills the table from the FoD key service; an unavailable service leaves it empty. */
    protected void loadNodes() {
        // Clears the old nodes first, so a reload replaces the keys instead of adding to them.
        removeAllNodes();
        Collection<FodKey> keys;
        try {
            keys = getFodKeys(ITMEHomePageActivator.getFodKeyService());
        } catch (Exception e) {
            // Any failure in getting the service or its keys is logged and leaves the table empty;
            // the caller sees no error.
            LOGGER.log(Level.WARNING, "FoD key service not available", e);
            return;
        }
        if (keys == null) {
            return;
        }
        ResourceBundle bundle = ResourceBundle.getBundle(ITMEConsoleStringFetcher.getBundle(), getLocale());
        int i = 0;
        for (FodKey key : keys) {
            // Node ids are the collection id with the position appended as text. For example,
            // collection id X with three keys gives X0, X1 and X2, so ids are unique within one
            // load and follow the order the service returns.
            addNode(new FodKeyNode(new NavNodeId(FodKeyNode.FOD_KEY_NODE_TYPE, getCollectionId() + i), key, bundle));
            i++;
        }
    }

    public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException {
        List<INavTask> tasks = new ArrayList<INavTask>();
        tasks.add(new ImportFodKeyNavTask());
        return tasks;
    }
}
