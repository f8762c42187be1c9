package com.ibm.itme.lap.bean;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

/** P2: accepting the licence on the licence page records the acceptance in the flag file. */
public class LAPBeanTest {

    @Test
    public void agreeCreatesTheAcceptedMarker() throws Exception {
        File flag = new File(LAPBean.FLAG_FILE);
        boolean existed = flag.exists();
        flag.delete();
        try {
            LAPBean bean = new LAPBean();
            assertTrue("agree".equals(bean.agreeAction()));
            assertTrue(flag.exists());
            // the page shows the UTF-16 licence texts of the selected language
            assertTrue(bean.getLicenseAgreementText().contains("LA_en"));
        } finally {
            if (!existed) flag.delete();
        }
    }
}
