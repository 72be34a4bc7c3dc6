/*
 * Mirrors the ACE panel state from the page's RGPanelM into two live values for the green-wave
 * panel. onCreate looks up the panel model and observes it forever, and onDestroy removes that
 * same observer; each state goes through onPanelState, which sets the model before the show flag.
 */
package com.baidu.navisdk.pronavi.data.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.data.model.RGPanelM;
import com.baidu.navisdk.ui.routeguide.ace.AcePanelState;

/**
 * View model of the traffic-light (green-wave) panel: it shows while the ACE panel shows a model, and its model is
 * that panel's text and link; a hidden panel keeps the last model.
 */
public final class RGACETrafficLightVM extends RGBaseVM {
    private final MutableLiveData<Boolean> show = new MutableLiveData<>(false);
    private final MutableLiveData<Model> model = new MutableLiveData<>();
    /**
     * Kept in a field so that onDestroy removes the very observer instance onCreate registered,
     * since a new method reference would not match it.
     */
    private final Observer<AcePanelState> panelObserver = this::onPanelState;
    private RGPanelM panelM;

    /** What the panel shows. */
    public static final class Model {
        public final String text;
        public final String url;

        public Model(String text, String url) {
            this.text = text;
            this.url = url;
        }

        @Override
        public String toString() {
            return "Model(text=" + text + ", url=" + url + ")";
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Without a UI context or panel model, no observer is registered and show stays false.
        panelM = getUiContext() == null ? null : getUiContext().getModel(RGPanelM.class);
        if (panelM != null) {
            panelM.getPanelState().observeForever(panelObserver);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (panelM != null) {
            panelM.getPanelState().removeObserver(panelObserver);
        }
    }

    private void onPanelState(AcePanelState state) {
        boolean visible = state != null && state.show && state.model != null;
        if (visible) {
            setLiveDataValue(model, new Model(state.model.content, state.model.url));
        }
        // Show is set only when it changes; for example, two visible states in a row update the
        // model twice but show once.
        if (!Boolean.valueOf(visible).equals(show.getValue())) {
            setLiveDataValue(show, visible);
        }
    }

    public LiveData<Boolean> getShowLiveData() {
        return show;
    }

    public LiveData<Model> getModelLiveData() {
        return model;
    }

    public Model getCurrentModel() {
        return model.getValue();
    }
}
