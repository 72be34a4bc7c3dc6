package com.baidu.navisdk.pronavi.jmode.panel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;
import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.jmode.asr.AsrDisplayState;
import com.baidu.navisdk.util.common.LogUtil2;

/**
 * The voice-assistant panel's view model: the panel shows (IN_ASR) while a voice session runs (its status code:
 * "1301" speaking, "1310" listening, "1312" rejected), the notification shows (SHOW_NOTIFICATION) when only a
 * notification is up, else the panel holds (HOLDING). It also keeps the notification's and the all-build icon's
 * visibility, and whether the panel shows at all for the views it covers.
 */
public final class RGJPanelVM extends RGBaseVM {
    /**
     * The status onHumanClick passes, so tapping the figure puts the panel into listening.
     */
    public static final String STATUS_LISTEN = "1310";
    private static final String TAG = "RGJPanelVM";

    private final ListenerMediatorLiveData<AsrDisplayState> uiState = new ListenerMediatorLiveData<>();
    private final MediatorLiveData<Boolean> showJPanel = new MediatorLiveData<>();
    /**
     * These start false rather than empty, so observers get a value at once.
     */
    private final SafeMutableLiveData<Boolean> notificationVisible = new SafeMutableLiveData<>(false);
    private final SafeMutableLiveData<Boolean> allBuildVisible = new SafeMutableLiveData<>(false);
    private boolean panelShowing;
    private boolean notificationShowing;
    private String status;

    public RGJPanelVM() {
        // HOLDING is set first so showJPanel's source always sees a defined state.
        uiState.setValue(AsrDisplayState.HOLDING);
        // The panel covers the guidance in both IN_ASR and SHOW_NOTIFICATION; only HOLDING hides
        // it.
        showJPanel.addSource(uiState, state ->
                showJPanel.setValue(state == AsrDisplayState.IN_ASR || state == AsrDisplayState.SHOW_NOTIFICATION));
    }

    public LiveData<AsrDisplayState> getUiState() {
        return uiState;
    }

    /** Whether the panel (with its notification) covers the guidance. */
    public LiveData<Boolean> getShowJPanelData() {
        return showJPanel;
    }

    public LiveData<Boolean> getNotificationVisible() {
        return notificationVisible;
    }

    public MutableLiveData<Boolean> getAllBuildVisible() {
        return allBuildVisible;
    }

    /** A voice session step: the panel shows with this status. */
    public void updateStatus(String source) {
        // Any status, even null, shows the panel. Here status is read only for the log.
        status = source;
        panelShowing = true;
        refresh();
    }

    /** The voice session ended. */
    public void resetStatus() {
        status = null;
        panelShowing = false;
        refresh();
    }

    public void setPanelShowing(boolean showing) {
        panelShowing = showing;
        // Hiding the panel also forgets the session's status.
        if (!showing) {
            status = null;
        }
        refresh();
    }

    public void setNotificationShowing(boolean showing) {
        notificationShowing = showing;
        // The visibility is published at once, even when the display state does not change.
        notificationVisible.setValue(showing);
        refresh();
    }

    /** The user taps the assistant's figure: it starts listening. */
    public void onHumanClick() {
        updateStatus(STATUS_LISTEN);
    }

    private void refresh() {
        // The panel wins over the notification: both showing gives IN_ASR, and the panel off with
        // the notification on gives SHOW_NOTIFICATION.
        AsrDisplayState state = panelShowing ? AsrDisplayState.IN_ASR
                : notificationShowing ? AsrDisplayState.SHOW_NOTIFICATION : AsrDisplayState.HOLDING;
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(TAG, "refresh: " + state + ", status = " + status);
        }
        // The state is set only on change, so observers are not told the same state twice.
        if (uiState.getValue() != state) {
            uiState.setValue(state);
        }
    }
}
