/*
 * Supplies the label, description and task for a navigation link shown under the FOD_KEY category
 * of an application management tab. Both texts are localized for the caller's locale, and the
 * description has the branded short product name filled in. Selecting the link runs the
 * DisplayFodKeys task. It supplies no dialog task, task properties or targets, so those three
 * getters return null.
 */
package com.ibm.itme.console.fod;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLink;

import java.util.List;
import java.util.Locale;

/**
 * This class renders the navigation link for a selected FoD Key object.
 */
public class FodKeyLink implements IApplMgmtTabCategoryLink
{
    static final String COPYRIGHT = "\n\n"
        + "Licensed Materials - Property of Example Corp, \n"
        + "(C) COPYRIGHT 2011\n"
        + "All Rights Reserved. US Government Users restricted Rights - \n"
        + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";


    /**
     * 
     * @see com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLink#getLinkDescription(java.util.Locale)
     */
    @Override
    public String getLinkDescription(Locale locale)
    {
        // The short product name comes from branding rather than the console string table, so the
        // description follows whatever product name is configured for the locale.
        String shortProductName = BrandingService.getInstance().getGlobalizedString(
            locale, "SHORT_PRODUCT_NAME");
        // The product name is passed as the substitution argument for the FOD_KEY_LINK_DESC
        // template.
        return ITMEConsoleStringFetcher.getString("FOD_KEY_LINK_DESC", locale,
            shortProductName);
    }

    /**
     * 
     * @see com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLink#getLinkLabel(java.util.Locale)
     */
    @Override
    public String getLinkLabel(Locale locale)
    {
        return ITMEConsoleStringFetcher.getString("FOD_KEY_LINK_TITLE", locale);
    }

    /**
     * 
     * @see com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLink#getNavDialogTask()
     */
    @Override
    public NavDialogTask getNavDialogTask()
    {
        return null;
    }

    /**
     * Groups this link under the FOD_KEY category.
     */
    public String getParentCategoryId()
    {
        return "FOD_KEY";
    }

    /**
     * Returns a fixed weight of zero, so the link has no preferred position among its siblings.
     */
    public int getSortWeight()
    {
        return 0;
    }

    /**
     * 
     * @see com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLink#getTaskID()
     */
    @Override
    public String getTaskID()
    {
        // Returns the ID of the task the link launches.
        return "com.ibm.itme.console.fod.DisplayFodKeys";
    }

    /**
     * 
     * @see com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLink#getTaskProperties()
     */
    @Override
    public List<Property> getTaskProperties()
    {
        return null;
    }

    /**
     * Each content category can be associated with an array of the associated system
     * <code>IManageableElement</code> targets.
     */
    public List<IManageableElement> getTaskTargets()
    {
        return null;
    }

}
