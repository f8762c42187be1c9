package com.ibm.sysmgt.managetime.editor.navigator;

import javax.faces.context.FacesContext;

/**
 * <p>Home collection selector</p>
 */
public class ChasisListView {

    /** Name of the model */
    private String modelID;

    /** ID of the collection to use as the 'home' (default) view */
    private String homeID;

    /**
     * Not read or written by any method in this class.
     */
    private long moid = 0;

    /**
     * Default constructor
     */
    public ChasisListView() {
        super();

        // Model name and home collection are fixed defaults; setters allow the page to override
        // them.
        modelID = "USMI";
        homeID = ChasisListNavModel.ID_NTP_CONFIG;
    }
    
    /**
     * <p>Returns the active instance of this bean</p>
     */
    public static ChasisListView getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();

        // Resolves the managed bean named ChasisListView from the current JSF context; must be
        // called during a faces request.
        return (ChasisListView)fc.getApplication().createValueBinding("#{ChasisListView}").getValue(fc);
    }

    /**
     * Returns the model name
     *
     * @return The model name
     */
    public String getModelID() {
        return modelID;
    }

    /**
     * Sets the model name
     *
     * @param modelID - The model name
     */
    public void setModelID(String modelID) {
        this.modelID = modelID;
    }

    /**
     * Returns the ID of the collection to use as the 'home' (default) view
     *
     * @return The ID of the collection to use
     */
    public String getHomeID() {
        return homeID;
    }

    /**
     * Sets the ID of the collection to use as the 'home' (default) view
     *
     * @param homeID - The ID of the collection to use
     */
    public void setHomeID(String homeID) {
        this.homeID = homeID;
    }
}
