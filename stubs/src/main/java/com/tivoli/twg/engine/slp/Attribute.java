/* Stand-in for the management server API com.tivoli.twg.engine.slp.Attribute (host platform class not available): keeps its state in memory. */
package com.tivoli.twg.engine.slp;

public class Attribute {
}
