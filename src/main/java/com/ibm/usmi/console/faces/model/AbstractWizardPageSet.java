package com.ibm.usmi.console.faces.model;

/**
 * Base class for PageSets managing IWizardPages
 * 
 *
 */
public class AbstractWizardPageSet extends PageSet {

}
