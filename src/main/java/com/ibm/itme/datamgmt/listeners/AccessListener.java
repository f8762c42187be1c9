/*
 * Records the integer outcome of an access operation on a Chassis, logs its name and routes it to
 * one abstract handler per outcome, which concrete listeners implement. actionResultNotification
 * stores the code first, then builds the log text through getResultMessage, which reads only that
 * stored field, and finally calls the matching result_ method. Codes outside the eight known
 * constants are logged as severe and go to result_UNKNOWN. Subclasses share the protected chassis
 * and logger.
 */
package com.ibm.itme.datamgmt.listeners;

import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.usmi.services.IActionListener;

import java.util.Locale;
import java.util.logging.Logger;

/**
 * Standard access listener for all USMi operations returning int. Concrete class must provide
 * implementations for the different result values.
 */
public abstract class AccessListener implements IActionListener {

  final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Company, \n"
      + "(C) COPYRIGHT 2010\n" + "All Rights Reserved. US Government Users restricted Rights - \n"
      + "Use, Duplication or Disclosure restricted by GSA ADP Schedule " + "Contract with Example Company.\n\n\n";

  /**
   * Logger for this listener
   */
  protected Logger logger;

  /**
   * Class name of the concrete listener
   */
  final String CLASS = this.getClass().getName();;

  /**
   * Chassis object associated with this listener
   */
  protected Chassis chassis;

  /**
   * Result of last access operation
   */
  private int result = IActionListener.NOT_AVAIL;

  /**
   * AccessListener to access a {@link Chassis}
   * 
   * @param chassis
   *          a Chassis
   */
  public AccessListener(Chassis chassis) {
    super();
    // Uses the same logger name as InventoryProcess, so both log under one logger configuration.
    logger = Logger.getLogger("com.ibm.itme.datamgmt");
    this.chassis = chassis;
  }

  @Override
  public void actionResultNotification(Object reqID, int result) {
    // The parameter shadows the field, so this assignment is what lets getResultMessage see the
    // new code; without it the log line would name the previous result. For example, a FAILED
    // notification stores FAILED, logs "FAILED" at warning level and calls result_FAILED.
    this.result = result;
    String message = getResultMessage(Locale.getDefault());
    switch (result) {
    case IActionListener.OK:
      logger.warning(message);
      result_OK();
      break;
    case IActionListener.OK_IN_PROGRESS:
      logger.warning(message);
      result_OK_IN_PROGRESS();
      break;
    case IActionListener.OK_WITH_ERRORS:
      logger.warning(message);
      result_OK_WITH_ERRORS();
      break;

    case IActionListener.UNSUPPORTED:
      logger.warning(message);
      result_UNSUPPORTED();
      break;
    case IActionListener.NOT_AVAIL:
      logger.warning(message);
      result_NOT_AVAIL();
      break;
    case IActionListener.NOT_ACCESSABLE:
      logger.warning(message);
      result_NOT_ACCESSABLE();
      break;
    case IActionListener.NOT_AUTHORIZED:
      logger.warning(message);
      result_NOT_AUTHORIZED();
      break;
    case IActionListener.FAILED:
      logger.warning(message);
      result_FAILED();
      break;
    // An unrecognised code also falls to the default in getResultMessage, so this log reads
    // "Unexepected Access Listener state: UNKNOWN".
    default:
      logger.severe("Unexepected Access Listener state: " + message);
      result_UNKNOWN();
    }
  }

  @Override
  public String getResultMessage(Locale locale) {

    // The locale is not used; the name comes from the stored result, which starts at NOT_AVAIL, so
    // before any notification this returns "NOT_AVAIL".
    String message = "UNKNOWN";
    switch (result) {
    case IActionListener.OK:
      message = "OK";
      break;
    case IActionListener.OK_IN_PROGRESS:
      message = "OK_IN_PROGRESS";
      break;
    case IActionListener.OK_WITH_ERRORS:
      message = "OK_WITH_ERRORS";
      break;
    case IActionListener.UNSUPPORTED:
      message = "UNSUPPORTED";
      break;
    case IActionListener.NOT_AVAIL:
      message = "NOT_AVAIL";
      break;
    case IActionListener.NOT_ACCESSABLE:
      message = "NOT_ACCESSABLE";
      break;
    case IActionListener.NOT_AUTHORIZED:
      message = "NOT_AUTHORIZED";
      break;
    case IActionListener.FAILED:
      message = "FAILED";
      break;
    default:

    }
    return message;
  }

  /**
   * Each handler is invoked only from actionResultNotification, once per notification whose code
   * matches it.
   */
  protected abstract void result_OK();

  protected abstract void result_UNSUPPORTED();

  protected abstract void result_UNKNOWN();

  protected abstract void result_NOT_AVAIL();

  protected abstract void result_NOT_ACCESSABLE();

  protected abstract void result_NOT_AUTHORIZED();

  protected abstract void result_FAILED();

  protected abstract void result_OK_WITH_ERRORS();

  protected abstract void result_OK_IN_PROGRESS();

}
