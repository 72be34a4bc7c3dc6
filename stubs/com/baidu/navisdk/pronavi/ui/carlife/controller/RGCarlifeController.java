// Stand-in for the car-link product's guidance controller: keeps the views the guidance registers with it (the
// animated and refresh buttons, the quit button), whether the quit notification showed and the guidance quit, and
// whether a car head unit is connected.
package com.baidu.navisdk.pronavi.ui.carlife.controller;

import android.view.View;
import android.widget.TextView;

public final class RGCarlifeController {
    private static final RGCarlifeController INSTANCE = new RGCarlifeController();

    public View animView;
    public View refreshView;
    public TextView quitNaviBtn;
    public boolean quitNotificationShown;
    public boolean naviQuit;
    public volatile boolean carlifeConnected;

    public static RGCarlifeController getInstance() {
        return INSTANCE;
    }

    public boolean isCarlifeConnected() {
        return carlifeConnected;
    }

    public void registerAnimView(View view) {
        animView = view;
    }

    public void registerRefreshView(View view) {
        refreshView = view;
    }

    public void setQuitNaviBtn(TextView button) {
        quitNaviBtn = button;
    }

    public void onShowQuitNotification() {
        quitNotificationShown = true;
    }

    public void onQuitNavi() {
        naviQuit = true;
        quitNotificationShown = false;
    }
}
