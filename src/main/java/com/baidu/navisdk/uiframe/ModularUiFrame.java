package com.baidu.navisdk.uiframe;

import android.view.View;

import com.baidu.navisdk.uiframe.framework.UiContext;
import com.baidu.navisdk.uiframe.state.UiStateModuleGroup;

import java.util.LinkedHashSet;
import java.util.Set;

/** A UI frame made of modules: its module group (made at construction) is created and destroyed with the frame. */
public class ModularUiFrame<C extends UiContext> {
    public final String name;
    public final String tag;
    public final C uiContext;
    public final View rootView;
    public final Set<String> tags = new LinkedHashSet<>();
    private final UiModuleGroup<C> moduleGroup;

    public ModularUiFrame(String name, C context, View rootView) {
        this.name = name;
        this.tag = name;
        this.uiContext = context;
        this.rootView = rootView;
        this.moduleGroup = createModuleGroup(rootView);
    }

    public UiModuleGroup<C> createModuleGroup(View rootView) {
        return new UiStateModuleGroup<C>(uiContext) {
            @Override
            public String getGroupName() {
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

    public void addTags(String tag) {
        tags.add(tag);
    }

    public void onCreate() {
        moduleGroup.create();
    }

    public void onDestroy() {
        moduleGroup.destroy();
    }
}
