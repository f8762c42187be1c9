package com.ibm.itme.rpz.core.amm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.rpz.applet.ui.UISessionStore;
import com.ibm.itme.rpz.network.ConnectService;
import com.ibm.itme.rpz.utils.Session;
import com.ibm.itme.rpz.utils.SessionStore;

import devices.amm.AmmStandIn;
import devices.imm.ImmStandIn;

import org.junit.Test;

/** K2: a KVM session to a blade of an older chassis: the client logs on to the AMM (RBS handle) and
 *  reaches the blade's service processor through the AMM's IP forwarding. */
public class AmmBladeSessionTest {

    @Test
    public void sessionShowsTheBladesScreenThroughTheAmm() throws Exception {
        ImmStandIn bmc = new ImmStandIn("127.0.0.1", 0, null);
        bmc.start();
        AmmStandIn amm = new AmmStandIn("127.0.0.1", 0, "USERID", "PASSW0RD");
        amm.addBlade(4, "127.0.0.1", bmc.getPort());
        amm.start();
        AmmBlade blade = new AmmBlade(4, "blade4", "127.0.0.1", 0, "mm-old", "blade4");
        try {
            Session session = (Session) SessionStore.getInstance().getCurrent().clone();
            session.setHostName("127.0.0.1");
            session.setPort(amm.getPort());
            session.setUserName("USERID");
            session.setPassword("PASSW0RD");
            ConnectService connect = new ConnectService(session, "Connection Type AMM");
            assertEquals(8000, connect.authenticate());
            UISessionStore.getInstance().addSession(blade, null); // the session's panel starts the video
            assertEquals(8000, connect.connectToBlade(blade));
            for (int i = 0; i < 150 && blade.getVideo().getWidth() != ImmStandIn.WIDTH; i++)
                Thread.sleep(100);
            assertEquals(ImmStandIn.WIDTH, blade.getVideo().getWidth());
            assertTrue(amm.getEvents().toString(), amm.getEvents().contains("ip forward to slot 4"));
        } finally {
            blade.disconnect();
            amm.close();
            bmc.close();
        }
    }
}
