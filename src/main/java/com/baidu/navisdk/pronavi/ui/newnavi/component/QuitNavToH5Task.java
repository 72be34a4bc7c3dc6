/*
 * Worker task named "quitNavToH5": when a current activity with a window exists, it sets the
 * window's soft-input mode to pan, then opens the report page and clears the stored report ids.
 * The open and clear steps run even when no activity or window is found.
 */
package com.baidu.navisdk.pronavi.ui.newnavi.component;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.baidu.navisdk.framework.AppContextHolder;
import com.baidu.navisdk.ugc.replenishdetails.UgcReplenishDetailsH5Controller;
import com.baidu.navisdk.util.worker.lite.BNWorkerRunnable;

public final class QuitNavToH5Task extends BNWorkerRunnable {


    public QuitNavToH5Task() {
        super("quitNavToH5");
    }

    @Override
    public void run() {
        Activity activity = AppContextHolder.getInstance().getCurrentActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }
        UgcReplenishDetailsH5Controller.INSTANCE.openReportPage();
        UgcReplenishDetailsH5Controller.INSTANCE.clearIds();
    }

}
