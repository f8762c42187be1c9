/*
 * Stands in for an ItmeBlade. The constructor tags the architecture type and picks one of three
 * thumbnail paths at random. connect marks the blade connected without any network work and
 * returns a fixed value.
 */
package com.ibm.itme.rpz.dataservice;

import com.ibm.itme.rpz.core.itme.ItmeBlade;

public class MockBlade extends ItmeBlade {

    /** COPYRIGHT STATEMENT */
    static final String COPYRIGHT = "\n\n"
            + "Licensed Materials - Property of IBM, \n"
            + "(C) COPYRIGHT 2011\n"
            + "All Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    private String imgString;

    /**
     * Constructor. Picks one of the fake screen thumbnails at random.
     */
    public MockBlade() {

        super();

        setBladeArchType("Blade Type ITME");

        // Math.random is in [0,1), so scaling by 3 and truncating yields 0, 1 or 2. For example,
        // 0.7 * 3 = 2.1 gives case 2. Every value has a case, so imgString is always set.
        int i = (int) (Math.random() * 3);
        switch (i) {
        case 0:
            imgString = "images/thumbnails/fake_screen.png";
            break;
        case 1:
            imgString = "images/thumbnails/fake_screen2.png";
            break;
        case 2:
            imgString = "images/thumbnails/fake_screen3.png";
            break;
        }

    }

    public String getMockImageString() {
        return imgString;
    }

    @Override
    public synchronized int connect() {
        setConnected(true);

        // The same constant is returned on every call, after the connected flag is set.
        return 8000;
    }

}
