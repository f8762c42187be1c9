/*
 * Holds the applet's user settings in one shared, lazily created instance. Each field starts from
 * a public DEFAULT_ constant and is read and written through getters and setters that do no
 * checking. Setting a value notifies no one by itself. Callers set values and then call
 * configChanged or one of the five narrower notify methods, which forward to every registered
 * ConfigChangeListener. Custom soft keys live in a list created by the private constructor.
 */
package com.ibm.itme.rpz.applet.ui.preferences;

import com.ibm.itme.rpz.applet.ui.softkey.SoftKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class ApplicationConfig {

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind Labs, " + "\n(C) COPYRIGHT 2011, 2013" + "\nAll Rights Reserved. US Government Users restricted Rights - "
	    + "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Northwind Labs." + "\n\n\n";

    /**
     * Public so other code can reset a setting or compare against it; each matching field below
     * starts from one of these.
     */
    public static final boolean DEFAULT_REQUIRE_TUNNELING = false;
    public static final boolean DEFAULT_PREFER_SINGLE_USER = false;
    public static final int DEFAULT_BANDWIDTH_PERCENTAGE = 100;
    public static final int DEFAULT_FRAMES_PAINTED_PERCENTAGE = 100;
    public static final int DEFAULT_KEYBOARD_TYPE = 1;
    public static final boolean DEFAULT_SCALE_TO_WINDOW = false;
    public static final int DEFAULT_TRANSPARENCY_VALUE = 100;
    public static final boolean DEFAULT_PIN_TOOLBAR_TO_WINDOW = true;
    public static final boolean DEFAULT_STICKY_KEYS_ENABLED = true;
    public static final boolean DEFAULT_KEYBOARD_BUTTONS_ENABLED = false;
    public static final boolean DEFAULT_POWER_OPTIONS_ENABLED = true;
    public static final boolean DEFAULT_CTRL_ALT_ENABLED = false;
    public static final boolean DEFAULT_ENABLE_MOUSE_CAPTURE_MODE = false;
    public static final boolean DEFAULT_HIDE_LOCAL_MOUSE_ENABLED = true;

    public static final int DEFAULT_THUMBNAIL_REFRESH_INTERVAL = 5;
    public static final boolean DEFAULT_THUMBNAIL_ENABLED = true;
    public static final boolean DEFAULT_THUMBNAIL_EMULATION_ENABLED = false;

    /**
     * Same string as DebugMode.OFF_ENTRY's value, so the stored debug mode matches that entry by
     * default.
     */
    public static final String DEFAULT_DEBUG_LEVEL = "Debug Mode Off";
    public static final boolean DEFAULT_INHERIT_SYSTEM_APPEARANCE_SETTINGS_ENABLED = false;

    private boolean isPreferSingleUser = DEFAULT_PREFER_SINGLE_USER;
    private boolean isRequireTunneling = DEFAULT_REQUIRE_TUNNELING;
    private int bandwidthPercentage = DEFAULT_BANDWIDTH_PERCENTAGE;
    private int framesPaintedPercentage = DEFAULT_FRAMES_PAINTED_PERCENTAGE;
    private int keyboardType = DEFAULT_KEYBOARD_TYPE;
    private boolean isScaleToWindowEnabled = DEFAULT_SCALE_TO_WINDOW;
    private boolean isToolbarPinnedToWindow = DEFAULT_PIN_TOOLBAR_TO_WINDOW;
    private boolean isStickyKeysEnabled = DEFAULT_STICKY_KEYS_ENABLED;
    private boolean isKeyboardButtonsEnabled = DEFAULT_KEYBOARD_BUTTONS_ENABLED;
    private boolean isPowerOptionsEnabled = DEFAULT_POWER_OPTIONS_ENABLED;
    private boolean isCtrlAltEnabled = DEFAULT_CTRL_ALT_ENABLED;
    private boolean isMouseCaptureModeEnabled = DEFAULT_ENABLE_MOUSE_CAPTURE_MODE;
    private boolean isHideLocalMouseEnabled = DEFAULT_HIDE_LOCAL_MOUSE_ENABLED;
    private int transparencyValue = DEFAULT_TRANSPARENCY_VALUE;

    /**
     * Has no default constant and no setter back to false: once setThumbnailsManuallyClicked is
     * called it stays true for the life of the instance.
     */
    private boolean isThumbnailsManuallyClicked = false;
    private boolean isThumbnailsEnabled = DEFAULT_THUMBNAIL_ENABLED;
    private boolean isThumbnailEmulationEnabled = DEFAULT_THUMBNAIL_EMULATION_ENABLED;
    private int thumbnailRefreshInterval = DEFAULT_THUMBNAIL_REFRESH_INTERVAL;

    /**
     * Assigned in the constructor, so it is never null; getCustomSoftkeys hands out this same list
     * object.
     */
    private List<SoftKey> definedSoftkeys;
    private String debugMode = DEFAULT_DEBUG_LEVEL;
    private boolean isInheritSystemApperanceSettingsEnabled = DEFAULT_INHERIT_SYSTEM_APPEARANCE_SETTINGS_ENABLED;

    /**
     * Created on the first getInstance call rather than at class load.
     */
    private static ApplicationConfig instance = null;

    /**
     * A Vector keeps registration order and allows duplicates, so a listener added twice is
     * notified twice per call.
     */
    private Vector<ConfigChangeListener> listeners = new Vector<ConfigChangeListener>();

    private ApplicationConfig() {
	definedSoftkeys = new ArrayList<SoftKey>();
    }

    /**
     * The first caller builds the instance; every later call returns that same object.
     */
    public static ApplicationConfig getInstance() {
	if (instance == null) {
	    instance = new ApplicationConfig();
	}
	return instance;
    }

    public void addConfigChangeListener(final ConfigChangeListener listener) {
	listeners.add(listener);
    }

    /**
     * Vector.remove drops only the first equal entry, so a listener added twice stays registered
     * once.
     */
    public void removeConfigChangeListener(final ConfigChangeListener listener) {
	listeners.remove(listener);
    }

    /**
     * Each listener gets all five callbacks, in the order kvm, toolbar, thumbnail, general,
     * security, before the next listener is called; the size is re-read on every pass.
     */
    public void configChanged() {
	for (int i = 0; i < listeners.size(); i++) {
	    listeners.get(i).kvmConfigChanged();
	    listeners.get(i).toolbarConfigChanged();
	    listeners.get(i).thumbnailConfigChanged();
	    listeners.get(i).generalConfigChanged();
	    listeners.get(i).securityConfigChanged();
	}
    }

    /**
     * Only the kvm callback runs, on each listener in registration order; the four methods after
     * this follow the same pattern, each for its own callback.
     */
    public void kvmConfigChanged() {
	for (int i = 0; i < listeners.size(); i++) {
	    listeners.get(i).kvmConfigChanged();
	}
    }

    public void toolbarConfigChanged() {
	for (int i = 0; i < listeners.size(); i++) {
	    listeners.get(i).toolbarConfigChanged();
	}
    }

    public void thumbnailConfigChanged() {
	for (int i = 0; i < listeners.size(); i++) {
	    listeners.get(i).thumbnailConfigChanged();
	}
    }

    public void generalConfigChanged() {
	for (int i = 0; i < listeners.size(); i++) {
	    listeners.get(i).generalConfigChanged();
	}
    }

    public void securityConfigChanged() {
	for (int i = 0; i < listeners.size(); i++) {
	    listeners.get(i).securityConfigChanged();
	}
    }

    /**
     * Stored as given with no range check, although the default is 100.
     */
    public void setBandwidthPercentage(final int value) {
	bandwidthPercentage = value;
    }

    public void setFramesPaintedPercentage(final int value) {
	framesPaintedPercentage = value;
    }

    public int getBandwidthPercentage() {
	return bandwidthPercentage;
    }

    public int getFramesPaintedPercentage() {
	return framesPaintedPercentage;
    }

    public void setKeyboardType(final int value) {
	keyboardType = value;
    }

    public int getKeyboardType() {
	return keyboardType;
    }

    public boolean isScaleToWindowEnabled() {
	return isScaleToWindowEnabled;
    }

    public void setScaleToWindowEnabled(final boolean value) {
	isScaleToWindowEnabled = value;
    }

    public int getThumbnailRefreshInterval() {
	return thumbnailRefreshInterval;
    }

    public boolean isThumbnailsEnabled() {
	return isThumbnailsEnabled;
    }

    public boolean isThumbnailEmulationEnabled() {
	return isThumbnailEmulationEnabled;
    }

    public void setThumbnailsEnabled(final boolean enabled) {
	isThumbnailsEnabled = enabled;
    }

    public void setThumbnailEmulationEnabled(final boolean enabled) {
	isThumbnailEmulationEnabled = enabled;
    }

    /**
     * Default is 5; zero or negative values are stored without checks.
     */
    public void setThumbnailRefreshInterval(final int interval) {
	thumbnailRefreshInterval = interval;
    }

    public boolean isThumbnailsManuallyClicked() {
	return isThumbnailsManuallyClicked;
    }

    /**
     * Only ever sets the flag to true.
     */
    public void setThumbnailsManuallyClicked() {
	isThumbnailsManuallyClicked = true;
    }

    public void setToolbarPinnedToWindow(final boolean pinned) {
	isToolbarPinnedToWindow = pinned;
    }

    public boolean isToolbarPinnedToWindow() {
	return isToolbarPinnedToWindow;
    }

    public void setKeyboardButtonsEnabled(final boolean enabled) {
	isKeyboardButtonsEnabled = enabled;
    }

    public boolean isKeyboardButonsEnabled() {
	return isKeyboardButtonsEnabled;
    }

    public void setPowerOptionsEnabled(final boolean enabled) {
	isPowerOptionsEnabled = enabled;
    }

    public boolean isPowerOptionsEnabled() {
	return isPowerOptionsEnabled;
    }

    public void setStickyKeysEnabled(final boolean enabled) {
	isStickyKeysEnabled = enabled;
    }

    public boolean isStickyKeysEnabled() {
	return isStickyKeysEnabled;
    }

    public void setCtrlAltEnabled(final boolean enabled) {
	isCtrlAltEnabled = enabled;
    }

    public boolean isCtrlAltEnabled() {
	return isCtrlAltEnabled;
    }

    /**
     * Default 100; stored without bounds checks.
     */
    public void setTransparencyValue(final int value) {
	transparencyValue = value;
    }

    public int getTransparencyValue() {
	return transparencyValue;
    }

    public void setMouseCaptureModeEnabled(final boolean value) {
	isMouseCaptureModeEnabled = value;
    }

    public boolean isMouseCaptureModeEnabled() {
	return isMouseCaptureModeEnabled;
    }

    public void setHideLocalMouseEnabled(final boolean value) {
	isHideLocalMouseEnabled = value;
    }

    public boolean isHideLocalMouseEnabled() {
	return isHideLocalMouseEnabled;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result change the
     * configured soft keys directly.
     */
    public List<SoftKey> getCustomSoftkeys() {
	return definedSoftkeys;
    }

    public void addCustomSoftkey(final SoftKey key) {
	definedSoftkeys.add(key);
    }

    /**
     * Removes only the first equal element; nothing changes if the key is absent.
     */
    public void removeCustomSoftkey(final SoftKey key) {
	definedSoftkeys.remove(key);
    }

    public void removeAllCustomSoftkeys() {
	definedSoftkeys.clear();
    }

    public String getDebugMode() {
	return debugMode;
    }

    public void setDebugMode(final String debugModeLevel) {
	debugMode = debugModeLevel;
    }

    public boolean isInheritSystemApperanceSettingsEnabled() {
	return isInheritSystemApperanceSettingsEnabled;
    }

    public void setInheritSystemApperanceSettingsEnabled(final boolean isEnabled) {
	isInheritSystemApperanceSettingsEnabled = isEnabled;
    }

    public boolean isRequireTunneling() {
	return isRequireTunneling;
    }

    public void setRequireTunneling(final boolean tunnel) {
	isRequireTunneling = tunnel;
    }

    public boolean isPreferSingleUserConnections() {
	return isPreferSingleUser;
    }

    public void setPreferSingleUserConnections(final boolean singleUserPreferred) {
	isPreferSingleUser = singleUserPreferred;
    }
}
