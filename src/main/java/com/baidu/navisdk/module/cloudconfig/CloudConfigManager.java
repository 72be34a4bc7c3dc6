package com.baidu.navisdk.module.cloudconfig;

import com.baidu.navisdk.model.datastruct.UiModuleConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The cloud configuration values (string, boolean, int) by key, as the config download puts them. */
public class CloudConfigManager {
    private static final CloudConfigManager INSTANCE = new CloudConfigManager();
    /**
     * ConcurrentHashMap takes no null values, which is why put removes the key for null.
     */
    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();
    public final Config config = new Config();
    public final HdNaviConfig hdNaviConfig = new HdNaviConfig();
    public final CommonConfig commonConfig = new CommonConfig();
    public final OffsetConfig offsetConfig = new OffsetConfig();
    public final BluetoothDialogConfig bluetoothDialogConfig = new BluetoothDialogConfig();
    public final RemainStallConfig remainStallConfig = new RemainStallConfig();
    public final UiModuleConfigs uiModuleConfig = new UiModuleConfigs();
    /** How the green-wave texts beside the road name show, by configuration key (ConfigKeyUtil). */
    public final Map<String, GreenSubTextConfig> greenSubTextConfigs = new ConcurrentHashMap<>();
    public final UgcReportConfig ugcReportConfig = new UgcReportConfig();
    public final UgcInquiryConfig ugcInquiryConfig = new UgcInquiryConfig();

    /** How the in-navigation report panel looks. */
    public static class UgcReportConfig {
        /** Whether each report type shows on a card. */
        public boolean usePanelCard;
    }

    /** How often the user may be asked about a road event, in hours by "type_subType". */
    public static class UgcInquiryConfig {
        public final Map<String, Integer> intervalHours = new ConcurrentHashMap<>();
    }

    /** The guidance switches of the cloud configuration. */
    public static class Config {
        public boolean enableYawSubStatus;
        public boolean autoHideOnRequest;
        /** How the voice assistant is introduced when guidance starts: 0 by the voice guide tip. */
        public int voiceGuideType;
        /** How long (ms) the mute button stays after muting; 0 keeps the default. */
        public int countdownTime;
    }

    /** The lane-level (HD) navigation: switched off, its map switches animated, its overheat alert shown. */
    public static class HdNaviConfig {
        public boolean hdNaviDisabled;
        /**
         * Both switches are on until the configuration turns them off.
         */
        public boolean switchAnimEnabled = true;
        public boolean overheatAlertEnabled = true;
    }

    /** Common limits of the cloud configuration. */
    public static class CommonConfig {
        /** Minutes before the end of charging within which the charge tip shows. */
        public int endChargeTimeLimit;
        /** 1: the lane lines show without their recommended-lane animation. */
        public int closeLaneLineAnim;
        /** The map shown when guidance starts (0 the 2D map, 2 the split map, other values the 3D map); -1 unset. */
        public int multiMapDefaultState = -1;
        /** The page's layouts are inflated without reading their style attributes. */
        public boolean disableParseAttrs;
        /** Metres before a tunnel's exit from which "exit ahead" shows; 0 or less means the default. */
        public int tunnelExitTipDistance;
    }

    /** How long the green-wave texts beside the road name stay. */
    public static class GreenSubTextConfig {
        public int durationSeconds;
    }

    /** Share of the screen side the car logo may be moved by, portrait and landscape. */
    public static class OffsetConfig {
        public float portLeftRatio;
        public float portRightRatio;
        public float landLeftRatio;
        public float landRightRatio;
    }

    /** The tip asking to switch Bluetooth on during guidance: whether it may show and how many hours apart. */
    public static class BluetoothDialogConfig {
        /**
         * Until configured, the tip may show, 24 hours apart.
         */
        public boolean enabled = true;
        public int intervalHours = 24;

        @Override
        public String toString() {
            return "BluetoothDialogConfig(enabled=" + enabled + ", intervalHours=" + intervalHours + ")";
        }
    }

    /** Free parking spaces at the destination: asked for within etaThreshold seconds of arrival, every loopTimeSeconds. */
    public static class RemainStallConfig {
        /**
         * 15 * 60 = 900 seconds, a quarter of an hour before arrival.
         */
        public int etaThreshold = 15 * 60;
        /**
         * 180 seconds, every three minutes.
         */
        public int loopTimeSeconds = 180;
    }

    /** The UI modules each page (by name) configures, and whether the page follows that configuration. */
    public static class UiModuleConfigs {
        public final Map<String, HashMap<String, UiModuleConfig>> pages = new ConcurrentHashMap<>();
        public final Map<String, Boolean> enabledPages = new ConcurrentHashMap<>();

        /** A copy of the page's module configurations by module name; empty when none are configured. */
        public HashMap<String, UiModuleConfig> getModules(String page) {
            // The copy is shallow. Callers may change the map freely, but the UiModuleConfig
            // objects in it are shared with the configuration.
            HashMap<String, UiModuleConfig> modules = pages.get(page);
            return modules == null ? new HashMap<>() : new HashMap<>(modules);
        }

        public boolean isEnabled(String page) {
            // A page never configured, or mapped to false, does not follow the configuration.
            return Boolean.TRUE.equals(enabledPages.get(page));
        }
    }

    public static CloudConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * A null value removes the key, so the getters fall back to their default again.
     */
    public void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public String getString(String key, String def) {
        Object v = values.get(key);
        // Any stored value is read as its string form, e.g. Boolean true as "true".
        return v == null ? def : String.valueOf(v);
    }

    public boolean getBoolean(String key, boolean def) {
        Object v = values.get(key);
        // Non-Boolean values are parsed: only "true", in any case, is true. So a stored "1" reads
        // false, not the default.
        return v instanceof Boolean ? (Boolean) v : v == null ? def : Boolean.parseBoolean(String.valueOf(v));
    }

    public int getInt(String key, int def) {
        // Numbers are cut to int (2.9 gives 2). Strings that do not parse, like "2.5", give the
        // default.
        Object v = values.get(key);
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        try {
            return v == null ? def : Integer.parseInt(String.valueOf(v));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public final TripShareConfig tripShareConfig = new TripShareConfig();

    /** The trip-share button: "share" puts it first; its title and link when both are given. */
    public static class TripShareConfig {
        public String type;
        public String text;
        public String url;
    }
}
