/* Stand-in for the management server API com.ibm.usmi.console.welcome.IWelcomeStepExtension (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.welcome;

public interface IWelcomeStepExtension {
    /** The welcome page listens to the step's changes; steps that do not change ignore it. */
    default void addChangeListener(IWelcomeStepChangeListener listener) { }
    default void removeChangeListener() { }
}
