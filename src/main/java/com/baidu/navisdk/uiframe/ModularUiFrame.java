package com.baidu.navisdk.uiframe;

import android.content.res.Configuration;
import android.view.View;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;

import com.baidu.navisdk.uiframe.framework.UiContext;
import com.baidu.navisdk.uiframe.state.UiStateModuleGroup;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A UI frame made of modules: its module group (made at construction) is created and destroyed with the frame, and
 * while it lives the frame answers the api requests sent to its name.
 */
public class ModularUiFrame<C extends UiContext> {
    public final String name;
    public final String tag;
    public final C uiContext;
    public final View rootView;
    /**
     * Insertion-ordered; adding a tag twice keeps one copy in its first place.
     */
    public final Set<String> tags = new LinkedHashSet<>();
    private final UiModuleGroup<C> moduleGroup;

    public ModularUiFrame(String name, C context, View rootView) {
        this.name = name;
        this.tag = name;
        this.uiContext = context;
        this.rootView = rootView;
        // This runs during construction. An override sees name, uiContext and rootView already
        // set, but none of its own subclass's fields yet.
        this.moduleGroup = createModuleGroup(rootView);
    }

    public UiModuleGroup<C> createModuleGroup(View rootView) {
        return new UiStateModuleGroup<C>(uiContext) {
            @Override
            public String getGroupName() {
                // The group takes the frame's name, so the group's getName() returns it too.
                return name;
            }
        };
    }

    public C getUiContext() {
        return uiContext;
    }

    public UiModuleGroup<C> getModuleGroup() {
        return moduleGroup;
    }

    /** Adds a module to the frame's group, or to the given group within it. */
    public void addComponent(UiModule module) {
        moduleGroup.addModule(module);
    }

    public void addComponent(UiModule module, UiModuleGroup<?> parent) {
        parent.addModule(module);
    }

    public void addTags(String tag) {
        tags.add(tag);
    }

    public void onCreate() {
        onInit();
        // Registered before the group is created, so requests sent to name reach the frame while
        // its modules set themselves up.
        uiContext.register(name, this::handleApiRequest);
        moduleGroup.create();
    }

    public void onDestroy() {
        // Teardown runs in the reverse order of onCreate: modules first, then the api name, then
        // onRelease.
        moduleGroup.destroy();
        uiContext.unregister(name);
        onRelease();
    }

    public void onInit() {
    }

    public void onRelease() {
    }

    public ApiResult handleApiRequest(Api api) {
        return null;
    }

    public void onConfigChangedWithView(Configuration newConfig, View newView) {
    }

    public void onVisibilityChanged(boolean visible) {
        // rootView may be null; the modules are told the new visibility either way.
        if (rootView != null) {
            rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        moduleGroup.onVisibilityChanged(visible);
    }
}
