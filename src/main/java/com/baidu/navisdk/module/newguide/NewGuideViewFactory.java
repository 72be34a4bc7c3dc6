package com.baidu.navisdk.module.newguide;

import android.content.Context;
import android.view.ViewGroup;

import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGMMLaneLineView;

/** Makes the views of the new guide layout. */
public final class NewGuideViewFactory {
    private static final NewGuideViewFactory INSTANCE = new NewGuideViewFactory();

    public static NewGuideViewFactory getInstance() {
        return INSTANCE;
    }

    /** The lane lines shown beside the enlarged road map, in the container, in the day (true) or night style. */
    public RGMMLaneLineView createEnlargeLaneLineView(Context context, ViewGroup container, boolean dayStyle) {
        // A new view on every call; nothing here keeps it.
        RGMMLaneLineView view = new RGMMLaneLineView(context, container, null, 100);
        // The view is set up first, then styled for day or night.
        view.initView();
        view.updateStyle(dayStyle);
        return view;
    }
}
