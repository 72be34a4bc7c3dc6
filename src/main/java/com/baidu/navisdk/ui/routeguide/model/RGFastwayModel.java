package com.baidu.navisdk.ui.routeguide.model;

import android.os.Bundle;

/** The engine's fast-way exit message last received; none while the panel is hidden. */
public class RGFastwayModel {
    private Bundle data;

    public void update(Bundle bundle) {
        data = bundle;
    }

    public void reset() {
        data = null;
    }

    public Bundle getData() {
        return data;
    }

    public boolean isShow() {
        // Shown exactly while a message is held; an empty bundle still counts as shown.
        return data != null;
    }

    @Override
    public String toString() {
        return "RGFastwayModel(data=" + data + ')';
    }
}
