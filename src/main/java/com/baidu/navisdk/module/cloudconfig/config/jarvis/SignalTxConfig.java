/*
 * Reads string values from the shared CloudConfigManager instance, one getter per fixed key.
 * Nothing is cached here: every call looks the value up again, so the next call sees whatever the
 * manager holds at that moment. Each lookup passes null as the fallback, so callers must handle a
 * null result.
 */
package com.baidu.navisdk.module.cloudconfig.config.jarvis;

import androidx.annotation.Nullable;

public final class SignalTxConfig {
    @Nullable
    public final String getMediumTx() {
        // Getter and stored key are linked only by this string literal, so a rename on either side
        // must keep them equal.
        return com.baidu.navisdk.module.cloudconfig.CloudConfigManager.getInstance().getString("medium_tx", null);
    }

    @Nullable
    public final String getTunnelTx() {
        return com.baidu.navisdk.module.cloudconfig.CloudConfigManager.getInstance().getString("tunnel_tx", null);
    }

    @Nullable
    public final String getStrongTx() {
        return com.baidu.navisdk.module.cloudconfig.CloudConfigManager.getInstance().getString("strong_tx", null);
    }

    @Nullable
    public final String getIndoorTx() {
        return com.baidu.navisdk.module.cloudconfig.CloudConfigManager.getInstance().getString("indoor_tx", null);
    }

    @Nullable
    public final String getUnderGarageTx() {
        return com.baidu.navisdk.module.cloudconfig.CloudConfigManager.getInstance().getString("under_garage_tx", null);
    }

    @Nullable
    public final String getWeakTx() {
        return com.baidu.navisdk.module.cloudconfig.CloudConfigManager.getInstance().getString("weak_tx", null);
    }

    @Nullable
    public final String getBeidouHighPrecisionTx() {
        // Keys are the getter's words in lower case joined by underscores, e.g.
        // getBeidouHighPrecisionTx reads "beidou_high_precision_tx".
        return com.baidu.navisdk.module.cloudconfig.CloudConfigManager.getInstance().getString("beidou_high_precision_tx", null);
    }

    @Nullable
    public final String getBeidouLocateTx() {
        return com.baidu.navisdk.module.cloudconfig.CloudConfigManager.getInstance().getString("beidou_locate_tx", null);
    }
}
