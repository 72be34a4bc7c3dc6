/*
 * Exposes the BeiDou cloud-control settings as typed getters. Each method looks up one fixed key
 * through the CloudConfigManager singleton every time it is called, and the class keeps no state
 * of its own. Icon, text and voice getters pass null as the default. The three on/off switches
 * pass false, so a caller sees the feature as off unless the config enables it.
 */
package com.baidu.navisdk.module.cloudconfig.config;

import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;

import androidx.annotation.Nullable;

public final class BeiDouConfig {

    /**
     * The keys use two prefixes: the dev icons and texts start with bei_dou_, while the rn icons,
     * texts and voice start with open_bei_, so check the exact key before adding a similar getter.
     */
    @Nullable
    public final String getIndoorDevIcon() {
        return CloudConfigManager.getInstance().getString("bei_dou_indoor_dev_icon",null);
    }

    @Nullable
    public final String getVdrDevIcon() {
        return CloudConfigManager.getInstance().getString("bei_dou_vdr_dev_icon",null);
    }

    @Nullable
    public final String getIndoorDevTx() {
        return CloudConfigManager.getInstance().getString("bei_dou_indoor_dev_tx",null);
    }

    @Nullable
    public final String getVdrDevTx() {
        return CloudConfigManager.getInstance().getString("bei_dou_vdr_dev_tx",null);
    }

    @Nullable
    public final String getIndoorRnIcon() {
        return CloudConfigManager.getInstance().getString("open_bei_indoor_rn_icon",null);
    }

    @Nullable
    public final String getVdrRnIcon() {
        return CloudConfigManager.getInstance().getString("open_bei_vdr_rn_icon",null);
    }

    @Nullable
    public final String getIndoorRnText() {
        return CloudConfigManager.getInstance().getString("open_bei_indoor_rn_text",null);
    }

    @Nullable
    public final String getVdrRnText() {
        return CloudConfigManager.getInstance().getString("open_bei_vdr_rn_text",null);
    }

    @Nullable
    public final String getIndoorVoice() {
        return CloudConfigManager.getInstance().getString("open_bei_indoor_voice",null);
    }

    /**
     * This is the indoor switch; it and the two vdr switches below all pass false as the default.
     */
    public final boolean isIndoorOpen() {
        return CloudConfigManager.getInstance().getBoolean("open_bei_dou_indoor", false);
    }

    public final boolean isVdrHOpen() {
        return CloudConfigManager.getInstance().getBoolean("open_bei_dou_vdr_h", false);
    }

    public final boolean isVdrSOpen() {
        return CloudConfigManager.getInstance().getBoolean("open_bei_dou_vdr_s", false);
    }

}
