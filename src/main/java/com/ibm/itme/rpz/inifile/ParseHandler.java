package com.ibm.itme.rpz.inifile;

// interface method for parsing Ini file
// override the parser method to retrieve section/key or change section/key

public interface ParseHandler
{
    static final String COPYRIGHT = "\n" + "\nLicensed Materials - Property of ExampleCo, " + "\n(C) COPYRIGHT 2011" + "\nAll Rights Reserved. US Government Users restricted Rights - " + "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp." + "\n" + "\n" + "\n";

    // Handler for section event for retrieve and save
    void sectionHandler(String sectionName);  
    // Handler for key start event for retrieve and save
    void keyStartHandler(String sectionName,String keyName);  
    // Handler for key end event for retrieve and save
    // values is array of values for multi-value
    void keyEndHandler(String sectionName,String keyName,String[] values,String comment);

}
