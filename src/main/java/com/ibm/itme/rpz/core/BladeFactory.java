/*
 * Creates a Blade for a connection-type string, choosing AmmBlade or ItmeBlade; any other string
 * yields null, and a null string throws NullPointerException from equals.
 */
package com.ibm.itme.rpz.core;

import com.ibm.itme.rpz.core.amm.AmmBlade;
import com.ibm.itme.rpz.core.itme.ItmeBlade;
import com.ibm.itme.rpz.dataservice.BladeData;
import com.ibm.itme.rpz.utils.Session;
import com.ibm.itme.rpz.utils.SessionStore;

public class BladeFactory {
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n" +
            "(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \n" +
            "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n\n";

    /**
     * object must be a BladeListData for the AMM type or a BladeData for the ITME type, otherwise
     * the cast throws ClassCastException; index picks the entry.
     */
    public static Blade getNewBlade(String connType, Object object, int index) {
        if (connType.equals("Blade Type AMM")) {
            com.ibm.asm.bladecenter.remotecontrol.commonservice.data.BladeListData bladeListData = (com.ibm.asm.bladecenter.remotecontrol.commonservice.data.BladeListData) object;
            // Chassis IP and chassis name come from the session stored under the blade's name, and
            // that name is passed as both the second and the last constructor arguments.
            Session session = SessionStore.getInstance().getByHostName(bladeListData.getName(index));
            return new AmmBlade(bladeListData.getSlot(index),bladeListData.getName(index), session.getChassisIp(),
                    bladeListData.getAttributeFlag(index), session.getChassisName(), bladeListData.getName(index));
        } else if (connType.equals("Blade Type ITME")) {
            BladeData bladeData = (BladeData) object;
            return new ItmeBlade(bladeData, index);
        }

        return null;
    }

    public static Blade getNewBlade(String connType, String hostName, String ip, int slot, int attr, String chassisHostName) {
        if (connType.equals("Blade Type AMM")) {
            return new AmmBlade(slot, hostName, ip, attr, chassisHostName, hostName);
        } else if (connType.equals("Blade Type ITME")) {
            // This branch uses none of the supplied values.
            return new ItmeBlade();
        }

        return null;
    }
}
