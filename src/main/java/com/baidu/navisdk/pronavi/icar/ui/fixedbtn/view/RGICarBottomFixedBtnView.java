/*
 * Shows one fixed bottom-bar button whose icon can fade in when it switches into or out of the
 * animated route-search state. The constructor inflates the layout into this frame, finds the
 * image and wraps it in an alpha animation helper. setIcon does nothing while the route-guide
 * activity is destroyed. Otherwise it loads a day or night animated image through Glide for -100,
 * tints the drawable when a tint color is given, or sets the plain resource. When animation is
 * enabled and the change crosses the -100 boundary, running animations end before the swap and the
 * show animation starts after it.
 */
package com.baidu.navisdk.pronavi.icar.ui.fixedbtn.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.navisdk.embed.R;
import com.bumptech.glide.Glide;
import com.baidu.navisdk.pronavi.ui.carlife.controller.RGCarlifeController;
import com.baidu.navisdk.ui.alphaanim.RGAlphaAnimationHelper;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.DrawableTintUtil;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.jar.JarUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RGICarBottomFixedBtnView extends FrameLayout {

    /**
     * Passes defStyleAttr 0 so both constructors run the same inflation and setup.
     */
    public RGICarBottomFixedBtnView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RGICarBottomFixedBtnView(@NotNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this frame lets the findViewById on the next line find the image inside it.
        DimenUtil.inflate(context, R.layout.bnav_rg_icar_bottom_fixed_btn_layout, this, true);
        imageView = findViewById(R.id.rg_bottom_fixed_btn_image);
        // The helper exists only when the layout holds the image id, so each later use checks it
        // for null.
        if (imageView != null) {
            imageAnimationHelper = new RGAlphaAnimationHelper(this, imageView);
        }

    }

    public ImageView imageView;
    // -100 marks the route-search animation icon
    public int iconResId = -100;
    /**
     * Set through setNeedAnimation; while false, icon changes appear with no fade.
     */
    public boolean needAnimation;

    public RGAlphaAnimationHelper imageAnimationHelper;

    /**
     * iconTintColorId 为0表示不需要染色
     */
    public final void setIcon(int resID, int iconTintColorId) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log("RGICarBottomFixedBtnView",
                    "setIcon resID = " + resID + " cur dat style is " + DimenUtil.isDayStyle());
        }
        // With no controller or no activity, isDestroy stays false and the update goes ahead.
        boolean isDestroy = false;
        RouteGuideController routeGuideController = RouteGuideController.getInstance();
        if (routeGuideController != null) {
            Activity activity = routeGuideController.getActivity();
            if (activity != null) {
                isDestroy = activity.isDestroyed();
            }
        }
        if (isDestroy) {
            return;
        }
        // True only when the icon really changes and exactly one side is -100: old 5 and new -100
        // gives true, old 5 and new 7 gives false, -100 twice gives false.
        boolean isUnOnlineToOnline = iconResId != resID && (resID == -100
                    || iconResId == -100);
        // Stored before loading, so the next call compares against this id even if the load fails.
        iconResId = resID;
        if (needAnimation && isUnOnlineToOnline) {
            if (imageAnimationHelper != null) {
                // Ending running animations first lets the show animation below start from a clean
                // state after the swap.
                imageAnimationHelper.endAllAnimation();
            }
        }
        if (resID == -100) {
            if (LogUtil2.PRO_NAV.isEnabled()) {
                LogUtil2.PRO_NAV.log("RGICarBottomFixedBtnView",
                        "setIcon: set search_gif, cur dat style is " + DimenUtil.isDayStyle());
            }

            // Clearing the old drawable keeps the previous icon from showing while Glide loads; a
            // failed load shows the route-search drawable instead.
            DimenUtil.clearImageDrawable(imageView);
            Glide.with(getContext()).load(DimenUtil.isDayStyle() ? "https://navi-cdn.example/base/online/20230406141653/route_exploring_day@3x.gif" : "https://navi-cdn.example/base/online/20230406164553/route_exploring_night@3x.gif")
                    .error(R.drawable.nsdk_drawable_common_ic_route_search).into(imageView);
        } else if (iconTintColorId != 0) {
            if (imageView != null) {
                imageView.setImageDrawable(DrawableTintUtil.tintDrawable(JarUtils.getResources().getDrawable(resID),
                        DimenUtil.getColor(iconTintColorId)));
            }
        } else {
            DimenUtil.setImageResource(imageView, resID);
        }

        // The selector background is only set while connected and is never cleared here.
        if (RGCarlifeController.getInstance().isCarlifeConnected()) {
            setBackground(DimenUtil.getDrawable(R.drawable.carlife_bg_item_selector));
        }
        if (needAnimation && isUnOnlineToOnline) {
            if (imageAnimationHelper != null) {
                imageAnimationHelper.startShowAnimation();
            }
        }

    }

    public final void setNeedAnimation(boolean needAnimation) {
        this.needAnimation = needAnimation;
    }

    public static final class Companion {
    }
}
