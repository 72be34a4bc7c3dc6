/*
 * Supplies the initializer for YawViewModel's lazy yawTransPanelData delegate. When a yaw model is
 * found, onCreate adds its explain-info source to the created MediatorLiveData, and each non-null
 * info is turned into panel data through parsePanelData.
 */
package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.pronavi.data.YawPanelData.YawTransPanelInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;
import org.jetbrains.annotations.NotNull;

public final class YawTransPanelDataFactory extends Lambda<MediatorLiveData<YawTransPanelInfo>> implements Function0<MediatorLiveData<YawTransPanelInfo>> {
    public static final YawTransPanelDataFactory INSTANCE = new YawTransPanelDataFactory();

    public YawTransPanelDataFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final MediatorLiveData<YawTransPanelInfo> invoke() {
        return new MediatorLiveData<>();
    }
}
