package com.baidu.navisdk.module.newguide.settings.i;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.navisdk.module.newguide.settings.RGSettingsPageViewModel;

/** What a row of the settings page gets from the page: its view model and the lifecycle to observe it in. */
public interface ViewHolderCallback {
    @NonNull
    RGSettingsPageViewModel getViewModel();

    /**
     * Rows observe the view model's LiveData in this owner, so their observers end with it.
     */
    @NonNull
    LifecycleOwner getLifecycleOwner();
}
