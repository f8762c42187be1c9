/* Stand-in for the Java Web Start JNLP API (javax.jnlp). */
package javax.jnlp;

public interface IntegrationService {
    boolean requestShortcut(boolean onDesktop, boolean inMenu, String subMenu);

    boolean hasDesktopShortcut();

    boolean hasMenuShortcut();

    boolean removeShortcuts();
}
