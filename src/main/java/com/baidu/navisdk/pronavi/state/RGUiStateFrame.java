package com.baidu.navisdk.pronavi.state;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.baidu.navisdk.comapi.base.BNSubject;
import com.baidu.navisdk.comapi.mapcontrol.BNMapObserver;

import com.baidu.navisdk.pronavi.base.PageState;
import com.baidu.navisdk.pronavi.ui.base.BaseUiFrame;
import com.baidu.navisdk.uiframe.UiModule;
import com.baidu.navisdk.util.worker.loop.LooperMsgHandler;
import com.baidu.navisdk.vi.MsgDispatcher;

/**
 * A route-guide UI frame that follows the UI state (it listens to the UI-state controller): the state changes, the
 * app's foreground changes, the map's events and the guidance engine's messages reach its modules set up (each
 * engine message the modules that care about it, the sight and auto-hide messages all of them).
 */
public abstract class RGUiStateFrame<C extends PageState> extends BaseUiFrame<C> implements UiStateListener {
    /** The engine messages every module of the route-guide UI takes: the guidance sight and the auto-hide request. */
    private static final int[] MODULE_MSGS = {4098, 4474};

    private final LooperMsgHandler msgHandler;

    public RGUiStateFrame(String name, C context, View rootView, boolean isMainUiFrame) {
        super(name, context, rootView, isMainUiFrame);
        // The handler is named after the frame. At first it observes only the messages every
        // module takes; each module's ids are added as that module is created.
        msgHandler = new LooperMsgHandler(name) {
            @Override
            public void careAbout() {
                observe(MODULE_MSGS);
            }

            @Override
            public void onMessage(Message msg) {
                dispatchEngineMessage(msg);
            }
        };
    }

    @Override
    public void onCreate() {
        // Registered before the base creation and unregistered before the base destroy, so the
        // handler covers the base's whole life.
        MsgDispatcher.registerMsgHandler(msgHandler);
        super.onCreate();
    }

    @Override
    protected void onModuleCreated(UiModule module) {
        super.onModuleCreated(module);
        if (module instanceof RGUiStateModule) {
            // careAbout is read once here to observe and again on every message in caresAbout. A
            // module whose list changes later gets only the ids observed at its creation that are
            // also in its current list.
            int[] ids = ((RGUiStateModule<?>) module).careAbout();
            if (ids != null) {
                msgHandler.observe(ids);
            }
        }
    }

    private void dispatchEngineMessage(Message msg) {
        // One handler serves every module. A message observed for one module reaches only the
        // modules whose ids hold it; 4098 and 4474 reach every created RGUiStateModule.
        for (UiModule module : createdModules()) {
            if (module instanceof RGUiStateModule && caresAbout((RGUiStateModule<?>) module, msg.what)) {
                ((RGUiStateModule<?>) module).onHandleMessage(msg);
            }
        }
    }

    /**
     * For example, with careAbout {4107}: 4098 and 4107 are true, 4432 is false. A null list means
     * only the two shared messages.
     */
    private static boolean caresAbout(RGUiStateModule<?> module, int what) {
        for (int id : MODULE_MSGS) {
            if (id == what) {
                return true;
            }
        }
        int[] ids = module.careAbout();
        if (ids != null) {
            for (int id : ids) {
                if (id == what) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void destroy() {
        // The handler stops taking engine messages before the base destroy runs.
        MsgDispatcher.unregisterMsgHandler(msgHandler);
        super.destroy();
    }

    @Override
    public void onUiStateChanged(String from, String to, String cmd, Bundle bundle) {
        // Every created module gets the change. From, to and the bundle are passed on; cmd is not.
        for (UiModule module : createdModules()) {
            module.onEnterFSM(from, to, bundle);
        }
    }

    public void onForeground() {
        for (UiModule module : createdModules()) {
            module.onForeground();
        }
    }

    public void onBackground() {
        for (UiModule module : createdModules()) {
            module.onBackground();
        }
    }

    /** The guidance page came back on top of its host's pages: a page event its modules may wait for. */
    public void dispatchNavPageToTop() {
        loadModules(new String[]{"navPageToTop"});
    }

    /** The host hands the frame data (a frame that takes any reads it); none is taken by default. */
    public void dispatchBundle(Bundle data) {
    }

    /** A map event reaches the modules that observe the map. */
    public void update(BNSubject subject, int type, int arg, Object data) {
        for (UiModule module : createdModules()) {
            // Only modules that implement BNMapObserver get map events; the rest are skipped.
            if (module instanceof BNMapObserver) {
                ((BNMapObserver) module).update(subject, type, arg, data);
            }
        }
    }
}
