package com.baidu.navisdk.uiframe;

import java.util.LinkedHashMap;
import java.util.Map;

/** A module holding modules by name, in the order added; it creates and destroys them with itself. */
public abstract class UiModuleGroup<C> extends UiModule<C> {
    private final Map<String, UiModule> moduleMap = new LinkedHashMap<>();

    public UiModuleGroup(C context) {
        super(context);
    }

    public abstract String getGroupName();

    @Override
    public String getName() {
        return getGroupName();
    }

    public Map<String, UiModule> getModuleMap() {
        return moduleMap;
    }

    public void addModule(UiModule module) {
        moduleMap.put(module.getName(), module);
        if (getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED)) {
            module.create();
        }
    }

    @Override
    public void create() {
        super.create();
        for (UiModule m : moduleMap.values()) {
            m.create();
        }
    }

    /** Its modules are told too. */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        for (UiModule m : moduleMap.values()) {
            m.onVisibilityChanged(visible);
        }
    }

    @Override
    public void destroy() {
        for (UiModule m : moduleMap.values()) {
            m.destroy();
        }
        super.destroy();
    }
}
