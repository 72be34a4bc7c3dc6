package com.baidu.navisdk.pronavi.ui.guidepanel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.RGDefaultGuidePanelShowModel;
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.RGMultiGuidePanelShowModel;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.guidepanel.helper.GuidePanelHelper;
import com.baidu.navisdk.pronavi.ui.guidepanel.helper.IGuidePanelAnimatorListener;

/**
 * The 2D guide panel: the next manoeuvre's turn icon, the distance to it and the road it leads to (or the loading
 * text while a route is being calculated), with the lane lines under it. Subclasses give their own layout and add
 * what they show of a panel model besides (borders, links).
 */
public class RGGuidePanel2DView extends FrameLayout {
    private ImageView turnIcon;
    private TextView distanceText;
    private TextView distanceUnitText;
    private TextView gotoText;
    private TextView roadNameText;
    private View laneContainer;
    private RGMultiGuidePanelShowModel lastModel;
    private boolean destroyed;
    private boolean supportAnimator = true;

    /**
     * The layout is inflated and views found inside this constructor. Subclass overrides of
     * layoutId and initView therefore run before the subclass's own fields are initialised.
     */
    public RGGuidePanel2DView(Context context, AttributeSet attrs, int defStyleAttr, RGUiContext uiContext) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context, uiContext);
        initView(uiContext);
    }

    public RGGuidePanel2DView(Context context) {
        this(context, null, 0, null);
    }

    public int layoutId() {
        return R.layout.nsdk_layout_rg_guide_panel_2d;
    }

    public void inflateLayout(Context context, RGUiContext uiContext) {
        LayoutInflater.from(context).inflate(layoutId(), this, true);
    }

    public void initView(RGUiContext uiContext) {
        turnIcon = findViewById(R.id.nsdk_rg_gp_turn_icon);
        distanceText = findViewById(R.id.nsdk_rg_gp_distance);
        distanceUnitText = findViewById(R.id.nsdk_rg_gp_distance_unit);
        gotoText = findViewById(R.id.nsdk_rg_gp_goto);
        roadNameText = findViewById(R.id.nsdk_rg_gp_road_name);
        laneContainer = findViewById(R.id.nsdk_rg_gp_lane_container);
    }

    /** Shows the panel model: its turn, distance and road, then the subclass's borders and link. */
    public void updatePanelData(RGMultiGuidePanelShowModel model) {
        // Ignored after destroy. A null model leaves the last shown model in place.
        if (model == null || destroyed) {
            return;
        }
        // Kept so refresh can show it again.
        lastModel = model;
        // The common guide is filled first, then the subclass hooks, which are empty here.
        showGuide(this, model);
        handleBorders(model);
        handleLinkInfo(model);
    }

    /** Fills the turn, distance and road views found in the view from a panel model. */
    static void showGuide(View view, RGDefaultGuidePanelShowModel model) {
        view.setVisibility(model.isShowGuidePanel ? View.VISIBLE : View.GONE);
        ImageView icon = view.findViewById(R.id.nsdk_rg_gp_turn_icon);
        // Resource 0 keeps whatever icon was shown before.
        if (icon != null && model.getTurnIconRes() != 0) {
            icon.setImageResource(model.getTurnIconRes());
        }
        // While yawing with a loading text, distance, unit and goto are hidden and the road-name
        // line shows the loading text. A yaw without a loading text shows the guide as usual.
        boolean loading = model.isYawing() && !TextUtils.isEmpty(model.getLoadingContent());
        setText(view, R.id.nsdk_rg_gp_distance, loading ? null : model.getDistance());
        setText(view, R.id.nsdk_rg_gp_distance_unit, loading ? null : model.getDistanceUnit());
        setText(view, R.id.nsdk_rg_gp_goto, loading ? null : model.getGotoContent());
        setText(view, R.id.nsdk_rg_gp_road_name, loading ? model.getLoadingContent() : model.getNextRoadName());
    }

    private static void setText(View view, int id, CharSequence text) {
        TextView textView = view.findViewById(id);
        if (textView != null) {
            textView.setText(text);
            // Null or empty text hides its view, so empty fields take no space.
            textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    /** Shows the last model again (after the views were laid out anew). */
    public void refresh() {
        if (lastModel != null) {
            updatePanelData(lastModel);
        }
    }

    public void handleBorders(RGMultiGuidePanelShowModel showModel) {
    }

    public void handleLinkInfo(RGMultiGuidePanelShowModel showModel) {
    }

    /**
     * The orientation is not used; the last model is simply shown again.
     */
    public void onConfigurationChanged(Integer orientation) {
        refresh();
    }

    /** The full panel (a guide without a turn, e.g. while the position is fuzzy) has no turn icon. */
    public void setFullPanelShown(boolean full) {
        if (turnIcon != null) {
            turnIcon.setVisibility(full ? View.GONE : View.VISIBLE);
        }
    }

    public void setLaneLineShown(boolean shown) {
        if (laneContainer != null) {
            laneContainer.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    /** The panel's height; the enlarged road map below it starts at this height. */
    public void setTopHeight(int height, boolean animate) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        // A view not yet given layout params gets new ones that fill the width.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        lp.height = height;
        // When animated, the params apply on a later pass of the message loop; otherwise they
        // apply at once. Turning animator support off makes every call immediate.
        if (animate && supportAnimator) {
            final ViewGroup.LayoutParams params = lp;
            post(() -> setLayoutParams(params));
        } else {
            setLayoutParams(lp);
        }
    }

    public void setSupportAnimator(boolean support) {
        supportAnimator = support;
    }

    /**
     * The helper that slides the bottom part of the in-car screen in and out; the panel keeps room for that part
     * (its bottom padding follows the part's height as it moves).
     */
    public void setGuidePanelHelper(GuidePanelHelper helper) {
        if (helper != null) {
            helper.addAnimatorListener(bottomListener);
        }
    }

    /** Kept as a field: the helper holds its listeners weakly. */
    private final IGuidePanelAnimatorListener bottomListener = new IGuidePanelAnimatorListener() {
        @Override
        public void onStateChanged(boolean isShow) {
        }

        @Override
        public void onBeforeToggle(boolean isShow) {
        }

        @Override
        public void onAfterToggle(boolean isShow) {
        }

        @Override
        public void onValueUpdate(int from, int to, int value, boolean isAnimator) {
            // Only the bottom padding follows the value, on every update, animated or not.
            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), value);
        }
    };

    public void destroy() {
        // After this, updatePanelData and refresh do nothing; the flag is never reset.
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
