/*
 * Plain data holder with no checks between its fields. The shown and requested levels are set
 * independently, and the three protocol switches are not tied to either level. Both levels start
 * at legacy, and every protocol switch starts off.
 */
package com.ibm.itme.utils.common;

/**
 * Cryptographic mode of the appliance: the level shown (current) and the level asked for, and
 * which legacy protocols stay enabled under it.
 */
public class FrmCryptoModeData {

    static final String COPYRIGHT = IFRMConstants.COPYRIGHT;

    /** The cryptographic levels of the appliance, weakest first. */
    public enum cryptoModeLevel {
        /**
         * compareTo follows declaration order, so legacy is the lowest and nist_strict the
         * highest.
         */
        legacy("Legacy"),
        tls12("TLS 1.2"),
        nist_custom("NIST SP 800-131A Custom"),
        nist_strict("NIST SP 800-131A Strict");

        private final String m_levelString;

        cryptoModeLevel(String levelString) {
            m_levelString = levelString;
        }

        public String getcryptoModeLevelString() {
            return m_levelString;
        }
    }

    /**
     * Both default to legacy, so neither getter returns null unless a setter is given null.
     */
    private cryptoModeLevel displayLevel = cryptoModeLevel.legacy;
    private cryptoModeLevel targetLevel = cryptoModeLevel.legacy;
    /**
     * The three protocol flags default to false, and only their setters turn them on.
     */
    private boolean enableIpcProtocol;
    private boolean enableDcomProtocol;
    private boolean enableFlexcatProtocols;

    public cryptoModeLevel getDisplayLevel() {
        return displayLevel;
    }

    public void setDisplayLevel(cryptoModeLevel displayLevel) {
        this.displayLevel = displayLevel;
    }

    public cryptoModeLevel getTargetLevel() {
        return targetLevel;
    }

    public void setTargetLevel(cryptoModeLevel targetLevel) {
        this.targetLevel = targetLevel;
    }

    public boolean isEnableIpcProtocol() {
        return enableIpcProtocol;
    }

    public void setEnableIpcProtocol(boolean enableIpcProtocol) {
        this.enableIpcProtocol = enableIpcProtocol;
    }

    public boolean isEnableDcomProtocol() {
        return enableDcomProtocol;
    }

    public void setEnableDcomProtocol(boolean enableDcomProtocol) {
        this.enableDcomProtocol = enableDcomProtocol;
    }

    public boolean isEnableFlexcatProtocols() {
        return enableFlexcatProtocols;
    }

    public void setEnableFlexcatProtocols(boolean enableFlexcatProtocols) {
        this.enableFlexcatProtocols = enableFlexcatProtocols;
    }
}
