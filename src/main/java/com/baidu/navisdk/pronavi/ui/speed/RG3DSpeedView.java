/*
 * Shows the current speed and its unit inside a layered circular badge whose backgrounds, text
 * colours and pulse animations switch between normal, green and over-speed looks. setCurSpeed is
 * the entry point. It writes the text, asks SpeedLevelHelper for a level, and routes to
 * setOverSpeed, applyGreenState or applyNormalState. Each of these updates the animation flags,
 * starts or ends animations through the lazily built BN3DSpeedAnimationHelper, and then calls
 * setViewStyle. setViewStyle gets resource ids from the overridable get*ResId and getTextColorId
 * methods and passes them to setters that do nothing when the id matches the cached cur* field.
 */
package com.baidu.navisdk.pronavi.ui.speed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.speed.helper.BN3DSpeedAnimationHelper;
import com.baidu.navisdk.ui.routeguide.ace.SpeedLevelHelper;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.LogUtil2;

import unnamed.AbstractLambda;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.DrawableRes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * 对外通用的3D速度View
 */
public class RG3DSpeedView extends FrameLayout {

    /**
     * Animation flags. Callers set them to true right after a start call, even when
     * supportAnimator is false and that call returned without animating. So they track the
     * requested state rather than what is on screen.
     */
    public boolean overSpeedAnimating;
    public boolean greenAnimating;
    public boolean superOverSpeedAnimating;
    /**
     * Holds the last inGreen value passed to setCurSpeed; applyGreenState starts the green
     * animation only while it is true.
     */
    public boolean inGreenStatus;

    @Nullable
    public View mOutView;
    @Nullable
    public View mInnerBgView;
    @Nullable
    public View mInnerextraFrontView;
    @Nullable
    public View mInnerView;

    @Nullable
    public TextView mUnitTxt;

    @Nullable
    public TextView mSpeedTxt;

    /**
     * Cached ids of the resources last applied; each setter returns early on a match. They start
     * at 0, so a first request for id 0 is skipped, which fits the constructor leaving the
     * optional layers hidden.
     */
    @ColorRes
    public int curColorId;

    @ColorRes
    public int curUnitColorId;

    @DrawableRes
    public int curBgId;

    @DrawableRes
    public int curInnerBgId;

    @DrawableRes
    public int curInnerBgViewBgId;

    @DrawableRes
    public int curInnerExtraFrontBgId;

    @DrawableRes
    public int curOuterBgId;

    /**
     * When true, resources go through DimenUtil; when false, they are applied with plain Android
     * calls such as setBackgroundResource and ContextCompat.getColor.
     */
    public boolean supportNightMode = true;
    public boolean supportAnimator = true;

    /**
     * Built by AnimationHelperInitializer on the first getValue. Stop calls also go through
     * getAnimationHelper, so even a first stopAllAnim or setCurSpeed creates the helper.
     */
    @NotNull
    public final Lazy animationHelper$delegate;

    private static final String TAG = "BN3DSpeedView";

    /**
     * Ends both over-speed animations, then starts the green animation only if it is not already
     * flagged. Repeated calls while green therefore do not restart it.
     */
    private void applyGreenState() {
        overSpeedAnimating = false;
        stopNormalAnim();
        if (!greenAnimating && inGreenStatus) {
            startGreenLightAnim();
            greenAnimating = true;
        }
        // Passes greenAnimating as inGreen, so the green look appears only once the flag is set;
        // mask 4 leaves superOverSpeed false.
        setViewStyle$default(this, false, greenAnimating, false, 4, null);
    }

    /**
     * Clears every flag before restyling, so overSpeedAnimating is already false when
     * setInnerBgViewBgRes picks the inner layer's alpha.
     */
    private void applyNormalState() {
        overSpeedAnimating = false;
        greenAnimating = false;
        stopNormalAnim();
        stopGreenLightAnim();
        setViewStyle$default(this, false, false, false, 4, null);
    }

    /**
     * Like the other start methods, only the helper call is skipped when supportAnimator is false;
     * the caller still sets its flag.
     */
    private void startGreenLightAnim() {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.printLog(TAG, "startGreenLightAnim: " + this.supportAnimator);
        }
        if (!this.supportAnimator) {
            return;
        }
        getAnimationHelper().startGreenAnimation();
    }

    private void startOverSpeedAnim() {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.printLog(TAG, "startOverSpeedAnim: " + this.supportAnimator);
        }
        if (!this.supportAnimator) {
            return;
        }
        getAnimationHelper().startOverSpeedAnimation();
    }

    private void startSuperOverSpeedAnim() {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.printLog(TAG, "startSuperOverSpeedAnim: " + this.supportAnimator);
        }
        if (!this.supportAnimator) {
            return;
        }
        getAnimationHelper().startSuperOverSpeedAnimation();
    }

    // Consumes every touch so that it does not reach the views below.
    public static final boolean ignoreTouch(View v, MotionEvent event) {
        return true;
    }

    /**
     * Stop methods do not check supportAnimator, so they always reach the helper and always clear
     * their flags.
     */
    private void stopGreenLightAnim() {
        this.greenAnimating = false;
        getAnimationHelper().endGreenAnimation();
    }

    private BN3DSpeedAnimationHelper getAnimationHelper() {
        return (BN3DSpeedAnimationHelper) this.animationHelper$delegate.getValue();
    }

    private void stopNormalAnim() {
        this.overSpeedAnimating = false;
        this.superOverSpeedAnimating = false;
        getAnimationHelper().endOverSpeedAnimation();
        getAnimationHelper().endSuperOverSpeedAnimation();
    }

    private void stopSuperOverSpeedAnim() {
        this.superOverSpeedAnimating = false;
        getAnimationHelper().endSuperOverSpeedAnimation();
    }

    /**
     * Caches the id before checking mSpeedTxt, so a null text view still records the colour as
     * applied.
     */
    private void setCurSpeedColor(@ColorRes int colorId) {
        if (this.curColorId == colorId) {
            return;
        }
        this.curColorId = colorId;
        TextView textView = this.mSpeedTxt;
        if (textView != null) {
            if (this.supportNightMode) {
                DimenUtil.setTextColor(textView, colorId);
            } else {
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorId));
            }
        }
    }

    /**
     * Overridable style hooks: the first flag means over-speed and the second means inGreen. The
     * exception is getInnerExtraBgViewResId, which setViewStyle calls with superOverSpeed as its
     * second flag. A return of 0 hides the matching optional layer.
     */
    @DrawableRes
    public int getBgResId(boolean z, boolean z2) {
        return R.drawable.bnav_3d_speed_view_out_circle_bg;
    }

    @DrawableRes
    public int getInnerBgViewResId(boolean z, boolean z2) {
        return z ? R.drawable.bn_rg_ic_3d_speed_over_inner : R.drawable.bnav_3d_speed_view_inner_circle_bg;
    }

    @DrawableRes
    public int getInnerExtraBgViewResId(boolean z, boolean z2) {
        // Non-zero only when both flags are true. For example, (true, false) gives 0, so
        // setInnerExtraFrontBgRes hides the extra front view.
        return (!z || !z2) ? 0 : R.drawable.bn_rg_ic_3d_speed_super_over;
    }

    @DrawableRes
    public int getInnerViewResId(boolean z, boolean z2) {
        // Over-speed wins over green: (true, true) picks the over drawable, and (false, true)
        // picks the green one.
        return z ? R.drawable.bn_rg_ic_3d_speed_over_inner : z2 ? R.drawable.bn_rg_ic_3d_speed_green_inner : R.drawable.bn_rg_ic_3d_speed_normal_inner;
    }

    @DrawableRes
    public int getOuterViewBgResId(boolean z, boolean z2) {
        // 0 by default, so the outer view is never shown unless an override supplies a drawable.
        return 0;
    }

    @ColorRes
    public int getTextColorId(boolean z, boolean z2) {
        return z ? R.color.bnav_3d_speed_view_over_speed_text_color : z2 ? R.color.bnav_3d_speed_view_green_speed_text_color : R.color.bnav_3d_speed_view_normal_speed_text_color;
    }

    /**
     * Every path ends with over-speed flagged. With z true and no super animation running, it
     * starts both animations and sets both flags; a repeat call adds nothing. With z false it ends
     * only the super animation, then starts the plain one if not yet flagged. Example: true then
     * false keeps overSpeedAnimating true from the first call, so the second call only stops the
     * super layer, and setViewStyle(true, false, false) hides the extra front view.
     */
    private final void setOverSpeed(boolean z) {
        this.greenAnimating = false;
        stopGreenLightAnim();
        if (z) {
            if (!this.superOverSpeedAnimating) {
                startOverSpeedAnim();
                startSuperOverSpeedAnim();
                this.superOverSpeedAnimating = true;
                this.overSpeedAnimating = true;
            }
        } else if (this.superOverSpeedAnimating) {
            stopSuperOverSpeedAnim();
        }
        if (!this.overSpeedAnimating) {
            startOverSpeedAnim();
            this.overSpeedAnimating = true;
        }
        // greenAnimating was cleared above, so the green look is never combined with over-speed.
        setViewStyle(true, this.greenAnimating, z);
    }

    private void setSpeedUnitColor(@ColorRes int colorId) {
        if (this.curUnitColorId == colorId) {
            return;
        }
        this.curUnitColorId = colorId;
        TextView textView = this.mUnitTxt;
        if (textView != null) {
            if (this.supportNightMode) {
                DimenUtil.setTextColor(textView, colorId);
            } else {
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorId));
            }
        }
    }

    // Lazily builds the animation helper once the inner views exist.
    private final class AnimationHelperInitializer extends AbstractLambda<BN3DSpeedAnimationHelper> implements Function0<BN3DSpeedAnimationHelper> {
        AnimationHelperInitializer() {
            super(0);
        }

        @Override
        public final BN3DSpeedAnimationHelper invoke() {
            RG3DSpeedView rG3DSpeedView = RG3DSpeedView.this;
            // The helper receives whichever inner views the fields hold at the moment of first
            // use.
            return new BN3DSpeedAnimationHelper(rG3DSpeedView, rG3DSpeedView.getMInnerBgView(), rG3DSpeedView.getMInnerextraFrontView());
        }
    }

    /**
     * The speed and unit texts share one colour id. Callers must update the flags before calling,
     * because setInnerBgViewBgRes reads overSpeedAnimating for its alpha.
     */
    private void setViewStyle(boolean overSpeed, boolean inGreen, boolean superOverSpeed) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.printLog(TAG, "setViewStyle: " + overSpeed);
        }
        setBg(getBgResId(overSpeed, inGreen));
        setOuterViewBgRes(getOuterViewBgResId(overSpeed, inGreen));
        setInnerBgViewBgRes(getInnerBgViewResId(overSpeed, inGreen));
        setInnerExtraFrontBgRes(getInnerExtraBgViewResId(overSpeed, superOverSpeed));
        setInnerBgRes(getInnerViewResId(overSpeed, inGreen));
        setCurSpeedColor(getTextColorId(overSpeed, inGreen));
        setSpeedUnitColor(getTextColorId(overSpeed, inGreen));
    }

    // Bit 4 of the mask means superOverSpeed falls back to false.
    public static void setViewStyle$default(RG3DSpeedView rG3DSpeedView, boolean z, boolean z2, boolean z3, int i, Object obj) {
        // Any non-null last argument throws, so callers always pass null.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setViewStyle");
        }
        if ((i & 4) != 0) {
            z3 = false;
        }
        rG3DSpeedView.setViewStyle(z, z2, z3);
    }

    /**
     * In night mode, id 0 goes to DimenUtil.removeBackground and then setBackgroundResource(0),
     * which clears the background; other ids go to DimenUtil.setBackground.
     */
    public final void setBg(@DrawableRes int bgId) {
        if (this.curBgId == bgId) {
            return;
        }
        this.curBgId = bgId;
        if (this.supportNightMode) {
            if (bgId == 0) {
                DimenUtil.removeBackground(this);
                setBackgroundResource(bgId);
            } else {
                DimenUtil.setBackground(this, bgId);
            }
        } else {
            setBackgroundResource(bgId);
        }
    }

    @Nullable
    public final View getMInnerBgView() {
        return this.mInnerBgView;
    }

    @Nullable
    public final View getMInnerView() {
        return this.mInnerView;
    }

    @Nullable
    public final View getMInnerextraFrontView() {
        return this.mInnerextraFrontView;
    }

    @Nullable
    public final View getMOutView() {
        return this.mOutView;
    }

    /**
     * Sets the text first, sized in pixels (unit 0) and with tighter letter spacing except for the
     * "--" placeholder. The over-speed path needs speedAnimation true or level 3, plus warnSpeed
     * other than -1. Green needs inGreen and level 2, and anything else is normal. Example:
     * speedAnimation false, level 3, warnSpeed 100 and isOverSpeed false calls
     * setOverSpeed(false). The same input with warnSpeed -1 and inGreen false calls
     * applyNormalState.
     */
    public final void setCurSpeed(@NotNull String speed, boolean speedAnimation, boolean isOverSpeed, boolean inGreen, int textSize, @Nullable String unit, int minSpeed, int maxSpeed, int warnSpeed) {
        Intrinsics.checkNotNullParameter(speed, "speed");
        TextView textView = this.mSpeedTxt;
        if (textView != null) {
            textView.setLetterSpacing(Intrinsics.areEqual(speed, "--") ? 0.0f : -0.05f);
            textView.setText(speed);
            textView.setTextSize(0, textSize);
        }
        int 速度级别 = SpeedLevelHelper.INSTANCE.getSpeedLevel(speed, minSpeed, maxSpeed, warnSpeed);
        // Stored before routing because applyGreenState reads it.
        this.inGreenStatus = inGreen;
        // Stops the green animation as soon as green is lost, whichever state is chosen next.
        if (!inGreen) {
            stopGreenLightAnim();
        }
        if (speedAnimation || 速度级别 == 3) {
            if (warnSpeed != -1) {
                setOverSpeed(isOverSpeed);
            } else if (inGreen && 速度级别 == 2) {
                applyGreenState();
            } else {
                applyNormalState();
            }
        } else if (inGreen && 速度级别 == 2) {
            applyGreenState();
        } else {
            applyNormalState();
        }
        TextView textView2 = this.mUnitTxt;
        if (textView2 != null) {
            // A null unit falls back to "km/h"; an empty string is shown as given.
            if (unit == null) {
                unit = "km/h";
            }
            textView2.setText(unit);
        }
    }

    /**
     * Caches the id even when mInnerView is null, like the text colour setters.
     */
    public final void setInnerBgRes(@DrawableRes int innerBgId) {
        if (this.curInnerBgId == innerBgId) {
            return;
        }
        this.curInnerBgId = innerBgId;
        View view = this.mInnerView;
        if (view != null) {
            if (this.supportNightMode) {
                if (innerBgId == 0) {
                    DimenUtil.removeBackground(view);
                    view.setBackgroundResource(innerBgId);
                } else {
                    DimenUtil.setBackground(view, innerBgId);
                }
            } else {
                view.setBackgroundResource(innerBgId);
            }
        }
    }

    public final void setInnerBgViewBgRes(@DrawableRes int innerBgViewBgId) {
        if (this.curInnerBgViewBgId == innerBgViewBgId) {
            return;
        }
        this.curInnerBgViewBgId = innerBgViewBgId;
        View view = this.mInnerBgView;
        if (view != null) {
            if (this.supportNightMode) {
                if (innerBgViewBgId == 0) {
                    DimenUtil.removeBackground(view);
                    view.setBackgroundResource(innerBgViewBgId);
                } else {
                    DimenUtil.setBackground(view, innerBgViewBgId);
                }
            } else {
                view.setBackgroundResource(innerBgViewBgId);
            }
            // Alpha and visibility change only when the id changes, because equal ids return
            // early. Normal to over-speed swaps the drawable, so the alpha becomes 0.4, since
            // setOverSpeed set the flag first. Id 0 sets View.GONE (8).
            view.setAlpha(this.overSpeedAnimating ? 0.4f : 1.0f);
            view.setVisibility(innerBgViewBgId == 0 ? 8 : 0);
        }
    }

    public final void setInnerExtraFrontBgRes(@DrawableRes int innerExtraFrontBgId) {
        if (this.curInnerExtraFrontBgId == innerExtraFrontBgId) {
            return;
        }
        this.curInnerExtraFrontBgId = innerExtraFrontBgId;
        View view = this.mInnerextraFrontView;
        if (view != null) {
            if (this.supportNightMode) {
                if (innerExtraFrontBgId == 0) {
                    DimenUtil.removeBackground(view);
                    view.setBackgroundResource(innerExtraFrontBgId);
                } else {
                    DimenUtil.setBackground(view, innerExtraFrontBgId);
                }
            } else {
                view.setBackgroundResource(innerExtraFrontBgId);
            }
            // Id 0 hides the layer with View.GONE (8); any other id makes it visible.
            view.setVisibility(innerExtraFrontBgId == 0 ? 8 : 0);
        }
    }

    public final void setMInnerBgView(@Nullable View view) {
        this.mInnerBgView = view;
    }

    public final void setMInnerView(@Nullable View view) {
        this.mInnerView = view;
    }

    public final void setMInnerextraFrontView(@Nullable View view) {
        this.mInnerextraFrontView = view;
    }

    public final void setMOutView(@Nullable View view) {
        this.mOutView = view;
    }

    public final void setOuterViewBgRes(@DrawableRes int outerViewBgId) {
        View view;
        // Unlike the other setters, this returns before caching when mOutView is null, so the id
        // is recorded only once a view exists.
        if (this.curOuterBgId == outerViewBgId || (view = this.mOutView) == null) {
            return;
        }
        this.curOuterBgId = outerViewBgId;
        if (this.supportNightMode) {
            if (outerViewBgId == 0) {
                DimenUtil.removeBackground(view);
                view.setBackgroundResource(outerViewBgId);
            } else {
                DimenUtil.setBackground(view, outerViewBgId);
            }
        } else {
            view.setBackgroundResource(outerViewBgId);
        }
        view.setVisibility(outerViewBgId == 0 ? 8 : 0);
    }

    /**
     * Turning animation off ends both groups and clears their flags. Turning it on restarts
     * nothing; animations come back only when a later state change calls a start method.
     */
    public final void setSupportAnimator(boolean isSupport) {
        this.supportAnimator = isSupport;
        if (!isSupport) {
            stopGreenLightAnim();
            stopNormalAnim();
        }
    }

    /**
     * Ends animations and clears flags but leaves styles and cached ids as they are, so the badge
     * keeps its last look.
     */
    public final void stopAllAnim() {
        stopGreenLightAnim();
        stopNormalAnim();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        new Companion(null);
    }

    @JvmOverloads
    public RG3DSpeedView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 gives the three-argument constructor a default style of 0.
        this(context, attributeSet, 0, 4, null);
    }

    @JvmOverloads
    public RG3DSpeedView(@NotNull Context context, @Nullable AttributeSet attrs, int i) {
        super(context, attrs, i);
        // Only the lazy delegate is created here and nothing below reads it, so the helper is
        // built after the views are found.
        this.animationHelper$delegate = LazyKt.lazy(new AnimationHelperInitializer());
        // Inflates the layout with attach set to true, then looks up the layers. A missing id
        // leaves its field null, which the setters check.
        DimenUtil.inflate(context, R.layout.bnav_layout_rg_3d_speed_view, this, true);
        this.mOutView = findViewById(R.id.bnav_rg_speed_out_circle_bg_layout);
        this.mInnerBgView = findViewById(R.id.bnav_rg_speed_inner_circle_bg_layout);
        this.mInnerextraFrontView = findViewById(R.id.bnav_rg_speed_inner_circle_extra_front_layout);
        this.mInnerView = findViewById(R.id.bnav_rg_speed_inner_circle_front_layout);
        this.mSpeedTxt = (TextView) findViewById(R.id.bnav_rg_cp_cur_car_speed);
        this.mUnitTxt = (TextView) findViewById(R.id.bnav_rg_cp_cur_car_speed_unit);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                return RG3DSpeedView.ignoreTouch(view, motionEvent);
            }
        });
        // The optional layers start hidden while the cached ids are 0, so a style pass shows a
        // layer only when its resource id is non-zero.
        View view = this.mInnerBgView;
        if (view != null) {
            view.setVisibility(8);
        }
        View view2 = this.mInnerextraFrontView;
        if (view2 != null) {
            view2.setVisibility(8);
        }
        View view3 = this.mOutView;
        if (view3 != null) {
            view3.setVisibility(8);
        }
    }

    public RG3DSpeedView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 2 selects a null attribute set and bit 4 a default style of 0.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
