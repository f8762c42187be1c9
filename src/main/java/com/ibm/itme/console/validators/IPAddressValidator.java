/*
 * Validates a JSF text field as an IPv4 address, an IPv4 network mask or an IPv6 address, chosen
 * by the component's ipVersion attribute. validate reads that attribute and the submitted string,
 * then passes the string to one of three static checks. Each check calls NetworkSettingValidation
 * and turns a nonzero return code into a ValidatorException that carries a localized error
 * message. The static checks can also be called directly with a string and a locale, and no state
 * is shared beyond constants.
 */
package com.ibm.itme.console.validators;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.ras.ConsoleTrace;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.utils.ras.BaseTracingAspect;
import com.ibm.usmi.console.faces.messagebox.ActionMessage;
import com.ibm.vmi.services.network.NetworkSettingValidation;

import java.util.Locale;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.Validator;
import javax.faces.validator.ValidatorException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class IPAddressValidator implements Validator {

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) " + "COPYRIGHT 2011\n"
            + "All Rights Reserved. US Government Users restricted" + " Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP" + " Schedule Contract with IBM Corp.\n\n\n";

    /**
     * Fully qualified class name, passed as the source argument of every finest trace call.
     */
    static final String CLASS = IPAddressValidator.class.getName();

    // This attribute should be added to your JSF customComponent.
    // The value of this attribute can be 'ipv4', 'subnetipv4' or 'ipv6'.
    // Depending on its value the appropriate validation function will be
    // called.
    public static final String IP_VERSION_ATTRIBUTE = "ipVersion";
    /**
     * Matched with equalsIgnoreCase, so "IPv4" or "IPV4" also selects the IPv4 address check.
     */
    public static final String IP_VERSION_4 = "ipv4";
    public static final String SUBNET_VERSION_4 = "subnetipv4";
    public static final String IP_VERSION_6 = "ipv6";

    /**
     * Validates the IPv4 address, IPv4 network mask and IPv6 address fields.
     * 
     * In order to use this validator, set the customComponent's attribute
     * ipVersion to 'ipv4', 'subnetipv4' or 'ipv6'. Depending on its value
     * the appropriate validation function will be called.
     * 
     */
    public void validate(FacesContext facesContext, UIComponent component, Object ipAddressObj)
            throws ValidatorException {
        String METHOD = "validate";
        // The locale of the current view picks the language of any error text.
        Locale locale = facesContext.getViewRoot().getLocale();

        // The attribute must be set, because a method is called on it below; a value matching none
        // of the three constants runs no check and the input is accepted.
        String ipVersion = (String) component.getAttributes().get(IP_VERSION_ATTRIBUTE);

        // The submitted value must reach the validator as a String, or this cast throws
        // ClassCastException.
        String tStr = (String) ipAddressObj;

        ITMEHomePageActivator.finest(CLASS, METHOD, "validating component: " + component.toString());
        ITMEHomePageActivator.finest(CLASS, METHOD, "component attribute ipVersion: " + ipVersion);
        ITMEHomePageActivator.finest(CLASS, METHOD, "validate string: " + tStr);

        if (ipVersion.equalsIgnoreCase(IP_VERSION_4))
            validateIPv4Address(tStr, locale);
        else if (ipVersion.equalsIgnoreCase(SUBNET_VERSION_4))
            validateIPv4NetworkMask(tStr, locale);
        else if (ipVersion.equalsIgnoreCase(IP_VERSION_6))
            validateIPv6Address(tStr, locale);
    }

    /**
     * Validates the IPv4 address.
     * 
     * Note : 0.0.0.0 is considered as a valid ip address.
     */
    public static void validateIPv4Address(String ipAddress, Locale locale) throws ValidatorException {
        String METHOD = "validateIPv4Address";

        ActionMessage tMsg = null;

        // The all-zero address is accepted without calling the network validator; any other
        // string, which must be non-null because equals is called on it, goes to
        // validateIPAddress.
        if (!ipAddress.equals("0.0.0.0")) {
            //validate the ip address string.
            int retCode = NetworkSettingValidation.validateIPAddress(ipAddress);

            ITMEHomePageActivator.finest(CLASS, METHOD, " ret code from ip address validator: " + retCode);

            if (retCode != 0) {
                // Return codes 1, 2 and 3 map to the wrong-format, out-of-range and null messages;
                // any other nonzero code leaves tMsg null, so nothing is thrown and the value
                // passes.
                switch (retCode) {
                case 1:
                    tMsg = new ActionMessage("MSG_ID_IPADDRESS_WRONG_FORMAT", 5,
                            ITMEConsoleStringFetcher.getString("MSG_ID_IPADDRESS_WRONG_FORMAT", locale));
                    break;
                case 2:
                    tMsg = new ActionMessage("MSG_ID_IPADDRESS_RANGE_NOT_VALID", 5,
                            ITMEConsoleStringFetcher.getString("MSG_ID_IPADDRESS_RANGE_NOT_VALID", locale));
                    break;
                case 3:
                    tMsg = new ActionMessage("MSG_ID_IPADDRESS_NULL", 5,
                            ITMEConsoleStringFetcher.getString("MSG_ID_IPADDRESS_NULL", locale));
                    break;
                default:
                    break;
                }
                // The title becomes the FacesMessage summary and the localized text its detail;
                // SEVERITY_ERROR makes JSF reject the value and show the message.
                if (tMsg != null) {
                    throw new ValidatorException(new FacesMessage(FacesMessage.SEVERITY_ERROR, tMsg.getTitle(),
                            tMsg.getMessageText()));
                }
            }
        }
    }

    /**
     * Validates the network mask.
     * 
     */
    public static void validateIPv4NetworkMask(String mask, Locale locale) throws ValidatorException {
        String METHOD = "validateIPv4NetworkMask";
        ActionMessage tMsg = null;

        int retCode = NetworkSettingValidation.validateNetworkMask(mask);

        ITMEHomePageActivator.finest(CLASS, METHOD, " ret code from ip address validator: " + retCode);

        if (retCode != 0) {
            // Same code mapping as the address check, using the netmask message keys; codes
            // outside 1 to 3 again throw nothing.
            switch (retCode) {
            case 1:
                tMsg = new ActionMessage("MSG_ID_NETMASK_WRONG_FORMAT", 5,
                        ITMEConsoleStringFetcher.getString("MSG_ID_NETMASK_WRONG_FORMAT", locale));
                break;
            case 2:
                tMsg = new ActionMessage("MSG_ID_NETMASK_RANGE_NOT_VALID", 5,
                        ITMEConsoleStringFetcher.getString("MSG_ID_NETMASK_RANGE_NOT_VALID", locale));
                break;
            case 3:
                tMsg = new ActionMessage("MSG_ID_NETMASK_NULL", 5,
                        ITMEConsoleStringFetcher.getString("MSG_ID_NETMASK_NULL", locale));
                break;
            default:
                break;
            }
            if (tMsg != null) {
                throw new ValidatorException(new FacesMessage(FacesMessage.SEVERITY_ERROR, tMsg.getTitle(),
                        tMsg.getMessageText()));
            }
        }
    }

    /**
     * Any nonzero return code, whatever its value, produces the single IPv6 wrong-format message,
     * with no per-code distinction as in the IPv4 checks.
     */
    public static void validateIPv6Address(String ipAddress, Locale locale) throws ValidatorException {
        String METHOD = "validateIPv6Address";

        ActionMessage tMsg = null;

        //validate the ip address string.
        int retCode = NetworkSettingValidation.validateIPV6Address(ipAddress);

        ITMEHomePageActivator.finest(CLASS, METHOD, " ret code from ipv6 address validator: " + retCode);

        if (retCode != 0) {
            tMsg = new ActionMessage("MSG_ID_V6_IPADDRESS_WRONG_FORMAT", 5,
                    ITMEConsoleStringFetcher.getString("MSG_ID_V6_IPADDRESS_WRONG_FORMAT", locale));
            if (tMsg != null) {
                throw new ValidatorException(new FacesMessage(FacesMessage.SEVERITY_ERROR, tMsg.getTitle(),
                        tMsg.getMessageText()));
            }
        }
    }

}
