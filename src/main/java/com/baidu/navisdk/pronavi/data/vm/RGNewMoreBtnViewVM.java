package com.baidu.navisdk.pronavi.data.vm;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.baidu.navisdk.pronavi.base.RGBaseVM;

/**
 * View model of the bottom bar's left part (the voice assistant's button and the more button): it shows while the
 * bottom bar shows and keeps its room (invisible) while the bar is hidden.
 */
public final class RGNewMoreBtnViewVM extends RGBaseVM {
    private final MediatorLiveData<Integer> visibility = new MediatorLiveData<>();

    @Override
    public void onCreate() {
        super.onCreate();
        RGNewBottomBarVM bottomBarVM = getUiContext() == null ? null : getUiContext().getViewModel(RGNewBottomBarVM.class);
        if (bottomBarVM != null) {
            // INVISIBLE rather than GONE keeps the layout's room. Only an explicit false hides;
            // null shows. The mediator follows its source only while it has an active observer.
            visibility.addSource(bottomBarVM.getBottomBarShowModel(),
                    show -> visibility.setValue(Boolean.FALSE.equals(show) ? View.INVISIBLE : View.VISIBLE));
        }
    }

    public LiveData<Integer> visibilityData() {
        return visibility;
    }
}
