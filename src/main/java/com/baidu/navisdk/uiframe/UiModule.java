package com.baidu.navisdk.uiframe;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.context.business.BusinessContext;

/**
 * A part of a UI frame over the frame's context, with a lifecycle its observers follow: created, then destroyed.
 * While created it answers the api requests sent to its function name (execute). It may put a view in its frame:
 * createFrameView finds its container (containerId in the parent, or the one onContainerViewCreate gives) and adds
 * the content view that onContentViewCreate makes.
 */
public abstract class UiModule<C> implements LifecycleOwner {
    public final C moduleContext;
    /** The same context under the names the modules read it by. */
    public final C uiContext;
    public final C mContext;
    public final C context;
    public final String logTag = getClass().getSimpleName();
    public final String TAG = logTag;
    public final String tag = logTag;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    /** The view the module's content goes in, and that content (null while none is made). */
    public ViewGroup containerView;
    public View contentView;
    /** The latest screen orientation (Configuration.ORIENTATION_*); portrait until told otherwise. */
    public int orientation = Configuration.ORIENTATION_PORTRAIT;

    public UiModule(C context) {
        moduleContext = context;
        uiContext = context;
        mContext = context;
        this.context = context;
    }

    public C getUiContext() {
        return moduleContext;
    }

    public C getContext() {
        return moduleContext;
    }

    public String getTag() {
        return logTag;
    }

    /** The name the module answers api requests under. */
    public String getFuncName() {
        return getClass().getSimpleName();
    }

    /** Events of the page besides its creation that the module waits for before it is set up; none by default. */
    public String[] initTriggers() {
        return new String[0];
    }

    /** Starts observing the view models; runs once, right after onCreate. */
    public void initLiveData() {
    }

    /** Answers an api request sent to this module's function name; null when it has no answer. */
    public ApiResult execute(@NonNull Api api) {
        return null;
    }

    /** Id of the view in the parent's content that is this module's container; View.NO_ID when it has none there. */
    public int containerId() {
        return View.NO_ID;
    }

    public ViewGroup onContainerViewCreate(int orientation, View parentModuleContentView) {
        int id = containerId();
        if (id != View.NO_ID && parentModuleContentView != null) {
            View found = parentModuleContentView.findViewById(id);
            if (found instanceof ViewGroup) {
                return (ViewGroup) found;
            }
        }
        return containerView;
    }

    public View onContentViewCreate(int orientation, View parentModuleContentView) {
        return null;
    }

    public ViewGroup.LayoutParams generateAddLayoutParams(int orientation) {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Makes the module's view for the orientation inside the parent module's content; returns the content made. */
    public View createFrameView(int orientation, View parent) {
        this.orientation = orientation;
        containerView = onContainerViewCreate(orientation, parent);
        View content = onContentViewCreate(orientation, parent);
        if (content != null && containerView != null && content != containerView && content.getParent() == null) {
            containerView.addView(content, generateAddLayoutParams(orientation));
        }
        contentView = content;
        return content;
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    /** Day (true) or night style of the page. */
    public void onUpdateStyle(boolean dayStyle) {
    }

    /** The guidance state machine moved from orgState to destState. */
    public void onEnterFSM(String orgState, String destState, Bundle params) {
    }

    /** Returns true when the module consumed the back key. */
    public boolean onBackPressed() {
        return false;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /** The app came back to the foreground / went to the background. */
    public void onForeground() {
    }

    public void onBackground() {
    }

    /** The module's frame was shown (true) or hidden. */
    public void onVisibilityChanged(boolean visible) {
    }

    /** Animations of the page are switched off (true) or on again. */
    public void onDisableAnimation(boolean closeAnimation) {
    }

    public String getName() {
        return getClass().getName();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public void create() {
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        String funcName = getFuncName();
        if (moduleContext instanceof BusinessContext && funcName != null && !funcName.isEmpty()) {
            ((BusinessContext) moduleContext).register(funcName, this::execute);
        }
        onCreate();
        initLiveData();
    }

    public void destroy() {
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            onDestroy();
            String funcName = getFuncName();
            if (moduleContext instanceof BusinessContext && funcName != null && !funcName.isEmpty()) {
                ((BusinessContext) moduleContext).getApiCenter().registerListener(funcName, null);
            }
            lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        }
    }

    public void onCreate() {
    }

    /** The module is shown: its observers become active until onExit. */
    public void onEnter() {
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
    }

    public void onExit() {
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
    }

    public void onDestroy() {
    }
}
