/*
 * Shows a horizontal strip of route tabs, one per route entry, with a thin divider view between
 * neighbouring tabs. setRoutes records whether there is more than one route and rebuilds all
 * children. Tab and divider views are cached by position in routeTabViews and divideViews, reused
 * on later rebuilds, and created only when the cache is too short. mCurOrientation should be set
 * before setRoutes because it chooses the tab margin. Clicking a tab passes its position and data
 * to tabItemSelectListener.
 */
package com.baidu.navisdk.pronavi.ui.multiRoute;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.RGMultiRouteTabData;
import com.baidu.navisdk.pronavi.util.CarModeUtil;
import com.baidu.navisdk.ui.util.DimenUtil;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MultiRouteTabLayout extends LinearLayout {
    @NotNull
    public ArrayList<RouteTabItemView> routeTabViews = new ArrayList<>();
    @NotNull
    public ArrayList<View> divideViews = new ArrayList<>();
    @Nullable
    public Function2<? super Integer, ? super RGMultiRouteTabData, Unit> tabItemSelectListener;
    /**
     * Passed to every tab's bindData, so it must be set before the tabs are built; setRoutes does
     * this.
     */
    public boolean hasMultipleRoutes;
    public int mCurOrientation;

    public MultiRouteTabLayout(@NotNull Context context) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * Detaches every child first, so a null list leaves the strip empty.
     */
    private void buildTabs(ArrayList<RGMultiRouteTabData> list, int index) {
        removeAllViews();
        if (list != null) {
            int marginRes;
            // Landscape car mode uses its own tab item margin
            if (list.size() >= 3) {
                if (mCurOrientation == Configuration.ORIENTATION_LANDSCAPE && CarModeUtil.INSTANCE.isCarMode()) {
                    marginRes = R.dimen.nsdk_rg_icar_multi_route_tab_item_margin_left;
                } else {
                    marginRes = R.dimen.navi_dimens_15dp;
                }
            } else {
                if (mCurOrientation == Configuration.ORIENTATION_LANDSCAPE && CarModeUtil.INSTANCE.isCarMode()) {
                    marginRes = R.dimen.nsdk_rg_icar_multi_route_tab_item_margin_left;
                } else {
                    marginRes = R.dimen.navi_dimens_15dp;
                }
            }
            // Resolved once and used as the left margin of every tab in this build.
            int leftMargin = DimenUtil.getDimensionPixelOffset(marginRes);
            Iterator<RGMultiRouteTabData> iterator = list.iterator();
            int position = 0;
            while (iterator.hasNext()) {
                int nextPosition = position + 1;
                RGMultiRouteTabData item = iterator.next();
                // Only the tab whose position equals index is selected; an index outside the list
                // selects none.
                addTabItem(position, item, leftMargin, index == position);
                // Dividers go only between tabs. For 3 routes the children become tab0, divider0,
                // tab1, divider1, tab2, and each divider shares the index of the tab on its left.
                if (position < list.size() - 1) {
                    addDivider(position);
                }
                position = nextPosition;
            }
        }
    }

    private void setDivideColor(View view) {
        DimenUtil.setBackgroundColor(view, R.color.bnav_multi_route_3tab_item_divide_color);
    }

    public void setRoutes(@Nullable ArrayList<RGMultiRouteTabData> routes, int selectedIndex) {
        // Null, empty or single-route lists all give false.
        hasMultipleRoutes = (routes != null ? routes.size() : 0) > 1;
        buildTabs(routes, selectedIndex);
    }

    public int getMCurOrientation() {
        return mCurOrientation;
    }

    public void setMCurOrientation(int mCurOrientation) {
        this.mCurOrientation = mCurOrientation;
    }

    public void setTabItemSelectChangeListener(@NotNull Function2<? super Integer, ? super RGMultiRouteTabData, Unit> listener) {
        this.tabItemSelectListener = listener;
    }

    private void addTabItem(int index, RGMultiRouteTabData item, int margin, boolean isSelected) {
        RouteTabItemView itemView;
        // buildTabs visits positions 0, 1, 2 and so on in order, so the cache only ever grows by
        // appending and never has gaps.
        if (routeTabViews.size() > index) {
            itemView = routeTabViews.get(index);
        } else {
            itemView = new RouteTabItemView(getContext());
            routeTabViews.add(itemView);
        }
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        LinearLayout.LayoutParams params;
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            params = (LinearLayout.LayoutParams) layoutParams;
        } else {
            params = null;
        }
        // New params are made only for a fresh view. Width 0 with weight 1 makes all tabs share
        // the strip width equally. Reused views keep their params, and their margins are
        // overwritten below.
        if (params == null) {
            params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1f;
        }
        params.leftMargin = margin;
        params.rightMargin = DimenUtil.getDimensionPixelOffset(R.dimen.navi_dimens_5dp);
        itemView.bindData(item, hasMultipleRoutes);
        itemView.setSelected(isSelected);
        // The listener is read when the click happens, so a listener set after the build still
        // receives clicks. The index and item are fixed at build time.
        itemView.setOnClickListener(view -> {
            Function2<? super Integer, ? super RGMultiRouteTabData, Unit> listener = tabItemSelectListener;
            if (listener != null) {
                listener.invoke(index, item);
            }
        });
        addView(itemView, params);
    }

    private void addDivider(int position) {
        View divideView;
        if (position < divideViews.size()) {
            divideView = divideViews.get(position);
        } else {
            divideView = new View(getContext());
            divideViews.add(divideView);
        }
        // The colour is applied again on each build, not only when the divider is created.
        setDivideColor(divideView);
        ViewGroup.LayoutParams layoutParams = divideView.getLayoutParams();
        LinearLayout.LayoutParams params;
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            params = (LinearLayout.LayoutParams) layoutParams;
        } else {
            params = null;
        }
        // Each new divider is 1 pixel wide and inset 12dp at the top and bottom; reused dividers
        // keep these params.
        if (params == null) {
            params = new LinearLayout.LayoutParams(1, LayoutParams.MATCH_PARENT);
            params.bottomMargin = params.topMargin = DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_12dp);
        }
        addView(divideView, params);
    }

    public void setNightMode(boolean isNight) {
        // Covers every cached tab, including tabs not attached in the current build.
        Iterator<RouteTabItemView> iterator1 = routeTabViews.iterator();
        while (iterator1.hasNext()) {
            RouteTabItemView itemView = iterator1.next();
            itemView.setNightMode(isNight);
        }
        Iterator<View> iterator2 = divideViews.iterator();
        while (iterator2.hasNext()) {
            // Dividers get their colour again from the same resource; isNight is not passed to
            // them.
            setDivideColor(iterator2.next());
        }
    }

    public void applyOrientation(int orientation) {
        // Stored so the next setRoutes uses it to pick the tab margin. Margins of tabs already
        // attached stay as they are until a rebuild.
        this.mCurOrientation = orientation;
        Iterator<RouteTabItemView> iterator = this.routeTabViews.iterator();
        while (iterator.hasNext()) {
            RouteTabItemView itemView = iterator.next();
            itemView.applyOrientation(orientation);
        }
    }

    /**
     * Only the caches are emptied. The attached children stay until the next buildTabs removes
     * them, and that build then creates new views.
     */
    public void clearTabs() {
        ArrayList<RouteTabItemView> identity = this.routeTabViews;
        if (identity != null) {
            identity.clear();
        }
        ArrayList<View> viewList = this.divideViews;
        if (viewList != null) {
            viewList.clear();
        }
    }
}
