/*
 * Holds the highway subscription view in its page container and forwards the page's calls to it.
 * The view is built on the first content-view call and re-laid out on later ones. Api ids 1 and 2
 * show and hide it. Resume, pause, day/night style and destroy are passed on while the view
 * exists.
 */
package com.baidu.navisdk.pronavi.ui.highway.component;

import android.os.Bundle;
import android.view.View;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.highway.view.HighwaySubscribeTalosView;

/**
 * The highway subscription panel (the service areas and exits ahead that the user follows): the panel view in its
 * place on the page, shown on request (api 1, its bundle in paramA) and hidden on request (api 2, e.g. when the page
 * goes to an outer screen).
 */
public class RGHighwaySubscribeComponent extends RGUiComponent<RGUiContext> {

    public RGHighwaySubscribeComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        return "RGHighwaySubscribeComponent";
    }

    private HighwaySubscribeTalosView subscribeView;

    @Override
    public int containerId() {
        return R.id.navi_rg_highway_subscript_layout;
    }

    @Override
    public View onContentViewCreate(int orientation, View parentModuleContentView) {
        // The view is handed containerView itself, and the method returns null rather than a view.
        // A later call, as on a screen turn, gives the existing view the new container and
        // orientation instead of building another.
        if (subscribeView == null) {
            subscribeView = new HighwaySubscribeTalosView(uiContext, this, containerView);
        } else {
            subscribeView.orientationChanged(containerView, orientation);
        }
        return null;
    }

    @Override
    public ApiResult execute(Api api) {
        // Ids 1 and 2 are consumed only while the view exists; before it is created or after
        // destroy they go to the base class, like every other id. ParamA must hold a Bundle or
        // null, otherwise the cast throws.
        if (subscribeView != null) {
            if (api.getId() == 1) {
                subscribeView.show((Bundle) api.getParam(Api.ParamA));
                return null;
            }
            if (api.getId() == 2) {
                subscribeView.hide();
                return null;
            }
        }
        return super.execute(api);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (subscribeView != null) {
            subscribeView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (subscribeView != null) {
            subscribeView.onPause();
        }
    }

    @Override
    public void onUpdateStyle(boolean dayStyle) {
        super.onUpdateStyle(dayStyle);
        if (subscribeView != null) {
            subscribeView.updateStyle(dayStyle);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscribeView != null) {
            subscribeView.onDestroy();
            // Cleared so that a later content-view call builds a fresh view rather than reusing a
            // destroyed one.
            subscribeView = null;
        }
    }
}
