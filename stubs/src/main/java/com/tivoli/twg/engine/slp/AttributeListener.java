/* Stand-in for the management server SLP API com.tivoli.twg.engine.slp.AttributeListener: receives the attributes an SLP attribute request found. */
package com.tivoli.twg.engine.slp;

import java.util.List;

public interface AttributeListener {

    void attributesLocated(String url, List<Attribute> attributes);
}
