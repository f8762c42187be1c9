/* Stand-in for the management server API com.ibm.usmi.console.welcome.IWelcomeStepChangeListener (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.welcome;

public interface IWelcomeStepChangeListener {
}
