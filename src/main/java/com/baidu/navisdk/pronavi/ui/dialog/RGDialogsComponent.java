package com.baidu.navisdk.pronavi.ui.dialog;

import android.app.Dialog;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.pronavi.data.vm.RGDialogsVM;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialogs the guidance page shows: it keeps those showing and dismisses them all when the guidance asks it to
 * (its view model's hide-all, api 10001) or when the page goes.
 */
public class RGDialogsComponent extends RGUiComponent<RGUiContext> {
    private final List<Dialog> dialogs = new ArrayList<>();

    public RGDialogsComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        return "RGDialogsComponent";
    }

    /** Shows the dialog and keeps it until it is dismissed. */
    public void show(Dialog dialog) {
        dialogs.add(dialog);
        // This replaces any dismiss listener set on the dialog before. Every dismissal removes the
        // dialog from the list, so the list holds only dialogs not yet dismissed.
        dialog.setOnDismissListener(d -> dialogs.remove(d));
        dialog.show();
    }

    private void dismissAll() {
        // Iterates over a copy, because a dismiss can run the listener that removes that dialog
        // from the list.
        for (Dialog dialog : new ArrayList<>(dialogs)) {
            dialog.dismiss();
        }
        // Clears whatever is left in case a dismiss listener has not run yet.
        dialogs.clear();
    }

    @Override
    public void initLiveData() {
        super.initLiveData();
        RGDialogsVM vm = uiContext.getViewModel(RGDialogsVM.class);
        if (vm != null) {
            observeLiveData(vm.getHideAllDialogs(), hide -> {
                if (Boolean.TRUE.equals(hide)) {
                    dismissAll();
                }
            });
        }
    }

    @Override
    public ApiResult execute(Api api) {
        // Api 10001 is handled here and returns null without reaching the parent.
        if (api.getId() == 10001) {
            dismissAll();
            return null;
        }
        return super.execute(api);
    }

    @Override
    public void onDestroy() {
        // Dialogs are dismissed before the parent's teardown runs.
        dismissAll();
        super.onDestroy();
    }
}
