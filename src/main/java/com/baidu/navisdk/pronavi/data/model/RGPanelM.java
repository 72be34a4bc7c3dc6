/*
 * Holds the observable ACE panel state for route guidance in five MutableLiveData holders: panel,
 * event, tip and dialog state, plus a text list. Each getter returns the same final instance, so
 * writers and observers share one holder per field. The constructor seeds a default panel state.
 * getPanelModel does not touch these holders: it reads panel content from the route guider into a
 * Bundle and wraps it in an AcePanelModel.
 */
package com.baidu.navisdk.pronavi.data.model;

import android.os.Bundle;

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;
import com.baidu.navisdk.ui.routeguide.ace.AceDialogState;
import com.baidu.navisdk.ui.routeguide.ace.AceEventState;
import com.baidu.navisdk.ui.routeguide.ace.AcePanelModel;
import com.baidu.navisdk.ui.routeguide.ace.AcePanelState;
import com.baidu.navisdk.ui.routeguide.ace.AceTipState;
import com.baidu.navisdk.util.common.LogUtil2;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;
import org.jetbrains.annotations.NotNull;

public final class RGPanelM extends BNBaseM {
    @NotNull
    public final MutableLiveData<AcePanelState> panelState = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<AceEventState> eventState = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<ArrayList<CharSequence>> textList = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<AceTipState> tipState = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<AceDialogState> dialogState = new MutableLiveData<>();

    public RGPanelM() {
        // postValue rather than setValue lets this run off the main thread, but the value reaches
        // observers only after the main thread dispatches it, so an immediate getValue can still
        // return null.
        this.panelState.postValue(new AcePanelState(false, false, false, 7, null));
    }

    @NotNull
    public final MutableLiveData<AceEventState> getEventState() {
        return this.eventState;
    }

    @NotNull
    public final MutableLiveData<AceTipState> getTipState() {
        return this.tipState;
    }

    @NotNull
    public final MutableLiveData<AceDialogState> getDialogState() {
        return this.dialogState;
    }

    @NotNull
    public final MutableLiveData<AcePanelState> getPanelState() {
        return this.panelState;
    }

    @NotNull
    public final MutableLiveData<ArrayList<CharSequence>> getTextList() {
        return this.textList;
    }

    @NotNull
    public final AcePanelModel getPanelModel() {
        Bundle bundle = new Bundle();
        // The bundle is handed to the guider to fill, and every field below is read from it after
        // this call.
        BNRouteGuider.getInstance().getRouteInfoInUniform(47, bundle);
        // Stays empty unless the bundle carries bid, so the model's id is never null; a bid of
        // 12345 becomes "12345".
        String str = "";
        // The guard keeps the bundle from being turned into a string unless ACE logging is
        // enabled.
        if (LogUtil2.ACE.isLoggable()) {
            LogUtil2.ACE.e("getPanelModel(), bundle = " + bundle);
        }
        if (bundle.containsKey("bid")) {
            str = String.valueOf(bundle.getLong("bid"));
        }
        // getString returns null for absent keys, so content, url and voice may be null even
        // though the id is at least an empty string.
        return new AcePanelModel(str, bundle.getString("content"), bundle.getString("url"), bundle.getString("voice"));
    }
}
