package com.baidu.navisdk.pronavi.base;

import android.app.Activity;

import com.baidu.navisdk.framework.data.BNDataCenter;
import com.baidu.navisdk.pageframe.store.BNModelStore;
import com.baidu.navisdk.pageframe.ui.BNStoreUiContext;
import com.baidu.navisdk.uiframe.UiModule;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The UI context of a guidance page, over the page's data and model store: it keeps the components now shown and
 * whether the navigation map is ready (the map sets it).
 */
public abstract class PageState extends BNStoreUiContext {
    /**
     * Copy-on-write lets getComponent iterate while components are added or removed on other
     * threads, without ConcurrentModificationException.
     */
    public final List<UiModule> components = new CopyOnWriteArrayList<>();
    /**
     * Volatile, so a write from the map's thread is seen by readers on other threads.
     */
    public volatile boolean naviMapReady;

    public PageState(Activity activity, String tag, BNDataCenter dataCenter, BNModelStore modelStore) {
        super(activity, tag, dataCenter, modelStore);
    }

    public boolean isNaviMapReady() {
        return naviMapReady;
    }

    public void addComponent(UiModule component) {
        // A component already held, by equals, is not added again.
        if (!components.contains(component)) {
            components.add(component);
        }
    }

    public void removeComponent(UiModule component) {
        components.remove(component);
    }

    /** The first component now shown that is of the type; null when none is. */
    public <T> T getComponent(Class<T> type) {
        for (UiModule component : components) {
            // Subclasses match too; with several matches the earliest added wins.
            if (type.isInstance(component)) {
                return type.cast(component);
            }
        }
        return null;
    }

    public int getOrientation() {
        return getActivity().getResources().getConfiguration().orientation;
    }

    /** Whether a notification shows on the page. */
    public volatile boolean showing;

    public boolean isShowing() {
        return showing;
    }
}
