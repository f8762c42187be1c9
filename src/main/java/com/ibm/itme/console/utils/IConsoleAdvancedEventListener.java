package com.ibm.itme.console.utils;

import com.ibm.itme.console.chassis.ChassisListBean;
import com.ibm.itme.console.model.nextgen.ChassisTableViewCollection;
import com.ibm.itme.console.model.nextgen.NextGenUIAllChassisCollection;

/**
 * Extension of IConsoleEventListener with chassis list refresh events.
 */
public interface IConsoleAdvancedEventListener extends IConsoleEventListener
{
    /**
     * Implementers must also provide every IConsoleEventListener callback.
     */
    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Acme Corp, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n\n";

   
    
    // Refresh chassis list to show changes in a chassis
    /**
     * refreshChassisList.
     * Refresh chassis list to show changes in a chassis.
     * @param collection
     */
    public void refreshChassisList(final ChassisTableViewCollection collection);
    /**
     * Overload for a different chassis collection type; callers pick the variant matching the
     * collection they hold.
     */
    public void refreshChassisList(final NextGenUIAllChassisCollection collection);
    /**
     * Third overload taking the chassis list bean itself.
     */
    public void refreshChassisList(final ChassisListBean chassisListBean);
}
