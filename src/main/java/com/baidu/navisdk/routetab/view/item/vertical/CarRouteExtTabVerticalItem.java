/*
 * Renders one vertical tab for an extra car route kind from a RouteTabInfo. bindData stores the
 * info, fills in the subtitle, main time text, an optional label with a remote icon and a
 * description, then calls refreshView. Selection reaches the time and label views through
 * onTabScrolled. It runs the base selection logic first and then marks those two views. The time
 * colour and the icon tint are read from that selected state at the moment each is applied. Label
 * icons are fetched asynchronously with Glide and set as the label's left compound drawable.
 */
package com.baidu.navisdk.routetab.view.item.vertical;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.AppContextHolder;
import com.baidu.navisdk.routetab.data.RouteTabInfo;
import com.baidu.navisdk.util.common.ScreenUtil;
import com.bumptech.glide.request.animation.GlideAnimation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import org.jetbrains.annotations.Nullable;

public class CarRouteExtTabVerticalItem extends SingleRouteTabVerticalItem {


    @Override
    public int getTabBackgroundDrawable() {
        return R.drawable.nsdk_drawable_tab_vertical_selected_bg;
    }

    @Override
    public int getTextBackgroundDrawable() {
        return R.drawable.nsdk_drawable_car_time_text_pressed;
    }

    public CarRouteExtTabVerticalItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CarRouteExtTabVerticalItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Looked up in initView after the base initialisation; describeView is null-checked before it
     * is written.
     */
    public LinearLayout loadingLayout;
    public LinearLayout retryLayout;
    public TextView describeView;

    /**
     * Public state read through the getters below; this class never changes either value itself,
     * so 0 and 4 stand unless outside code assigns them.
     */
    public int extTabLayoutType = 0;
    public int extTabState = 4;
    /**
     * Last non-null info passed to bindData; loadIcon reads it directly, so it relies on bindData
     * having set it first.
     */
    public RouteTabInfo routeInfo;

    @Override
    public String getTAG() {
        return "CarRouteExtTabVerticalItem";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.nsdk_layout_car_route_ext_tabs_vertical_item;
    }

    public int getExtTabLayoutType() {
        return extTabLayoutType;
    }

    public int getExtTabState() {
        return extTabState;
    }

    @Override
    public void onTabScrolled(boolean focus, int index, float offset) {
        super.onTabScrolled(focus, index, offset);
        if (extLabelView != null){
            extLabelView.setSelected(focus);
        }
        if (timeView != null){
            timeView.setSelected(focus);
        }
    }

    /**
     * An empty subtitle leaves whatever text the view already shows.
     */
    private void updateSubtitle(boolean isFocus) {
        if(subtitleView != null && routeInfo != null && !TextUtils.isEmpty(routeInfo.getSubtitle())) {
            subtitleView.setText(routeInfo.getSubtitle());
        }
    }

    private void updateLabels() {
        // Time colour precedence: type "taxi" always gets its own colour; otherwise the colour
        // follows timeView's selected state at binding time. An empty main text skips both the
        // text and the colour.
        if(routeInfo != null) {
            if(timeView != null && !TextUtils.isEmpty(routeInfo.getMainText())) {
                timeView.setText(routeInfo.getMainText());
                if("taxi".equals(routeInfo.getType())) {
                    timeView.setTextColor(Color.parseColor("#FF6E52"));
                } else if(timeView.isSelected()) {
                    timeView.setTextColor(Color.parseColor("#3377FF"));
                } else {
                    timeView.setTextColor(Color.parseColor("#11131A"));
                }
            }

            if(extLabelView != null) {
                // Non-empty label text shows the label and starts the icon load; empty text hides
                // the whole label, icon included, without clearing its drawable.
                if(!TextUtils.isEmpty(routeInfo.getLabelText())) {
                    extLabelView.setVisibility(View.VISIBLE);
                    extLabelView.setText(routeInfo.getLabelText());
                    loadIcon();
                } else {
                    extLabelView.setVisibility(View.GONE);
                }
            }
        }
    }

    private void updateDescribe() {
        if(describeView != null && routeInfo != null && !TextUtils.isEmpty(routeInfo.getDescription())) {
            describeView.setText(routeInfo.getDescription());
        }
    }

    /**
     * Null info returns at once and keeps the previously bound routeInfo and view contents. The
     * update steps only overwrite fields that have non-empty values, so rebinding with an info
     * that lacks a field leaves the earlier text in place. refreshView runs last so it sees the
     * updated views.
     */
    public void bindData(RouteTabInfo info, boolean isFocus) {
        if(info == null) {
            return;
        }
        this.routeInfo = info;

        updateSubtitle(isFocus);
        updateLabels();
        updateDescribe();
        refreshView();
    }

    @Override
    public void initView() {
        // The base initialisation must run first; then the extra views of this layout are looked
        // up.
        super.initView();
        loadingLayout = (LinearLayout) findViewById(R.id.route_tab_loading_layout);
        retryLayout = (LinearLayout) findViewById(R.id.route_tab_retry_layout);
        describeView = findViewById(R.id.route_tab_item_describe_tv);
    }

    private void loadIcon() {
        final Context context = AppContextHolder.getInstance().getContext();
        String labelUrl = routeInfo.getLabelIconUrl();
        // No URL or no application context clears any previous icon right away, so a rebind
        // without an icon does not keep a stale one.
        if(TextUtils.isEmpty(labelUrl) || context == null) {
            extLabelView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            extLabelView.invalidate();
            return;
        }

        // The bitmap arrives later through onResourceReady, which hands it to applyBitmap.
        Glide.with(AppContextHolder.getInstance().getContext()).load(labelUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
            public void applyBitmap(final Bitmap bitmap,
                                    GlideAnimation<? super Bitmap> glideAnimation) {
                // A null bitmap clears the icon instead of keeping the old one.
                if (bitmap == null) {
                    extLabelView.setCompoundDrawables(null, null, null, null);
                    extLabelView.invalidate();
                    return;
                }

                BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                // 图标高度不超过9dp，宽度按比例缩放
                int imageHeight = Math.min(bitmap.getHeight(), ScreenUtil.getInstance().dip2px(9));
                drawable.setBounds(0, 0,
                        imageHeight * bitmap.getWidth() / bitmap.getHeight(),
                        imageHeight );
                // SRC_ATOP paints the icon's opaque pixels in one colour. The colour matches the
                // label's selected state when the bitmap arrives, not when the load started.
                ColorFilter colorFilter = extLabelView.isSelected() ? new PorterDuffColorFilter(Color.parseColor("#3377FF"), PorterDuff.Mode.SRC_ATOP) :
                        new PorterDuffColorFilter(Color.parseColor("#11131A"), PorterDuff.Mode.SRC_ATOP);
                drawable.setColorFilter(colorFilter);
                extLabelView.setCompoundDrawables(drawable, null, null, null);
                extLabelView.invalidate();
            }

            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                applyBitmap(resource, glideAnimation);
            }
        });
    }
}
