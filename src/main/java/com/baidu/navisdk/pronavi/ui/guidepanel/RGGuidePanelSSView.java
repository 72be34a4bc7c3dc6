package com.baidu.navisdk.pronavi.ui.guidepanel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.RGMultiGuidePanelShowModel;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.base.RGUiHelper;

import kotlin.jvm.JvmOverloads;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

@Metadata(d1 = {"\0R\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\b\u0018\0 %2\u00020\u0001:\u0001%B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\u001aH\u0016J\u0010\u0010\u001b\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\u001aH\u0016J\u001c\u0010\u001c\u001a\u00020\u00182\b\u0010\u001d\u001a\u0004\u0018\u00010\u001e2\b\u0010\u001f\u001a\u0004\u0018\u00010\u0003H\u0016J\u0012\u0010 \u001a\u00020\u00182\b\u0010\u001f\u001a\u0004\u0018\u00010\u0003H\u0016J\b\u0010!\u001a\u00020\u0007H\u0016J\u0017\u0010\"\u001a\u00020\u00182\b\u0010#\u001a\u0004\u0018\u00010\u0007H\u0016\u00a2\u0006\u0002\u0010$R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\r\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000e\u001a\u0004\u0018\u00010\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0010\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0011\u001a\u0004\u0018\u00010\u0012X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\u0002\u001a\u00020\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016\u00a8\u0006&"}, d2 = {"Lcom/baidu/navisdk/pronavi/ui/guidepanel/RGGuidePanelSSView;", "Lcom/baidu/navisdk/pronavi/ui/guidepanel/RGGuidePanel2DView;", "mContext", "Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;Landroid/util/AttributeSet;I)V", "borderIcon", "Landroid/widget/ImageView;", "guideView", "Landroid/view/View;", "guideViewProgressView", "linkText", "Landroid/widget/TextView;", "lottieView", "mAnim", "Landroid/view/animation/Animation;", "getMContext", "()Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;", "setMContext", "(Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;)V", "handleBorders", "", "showModel", "Lcom/baidu/navisdk/pronavi/data/vm/routeguide/classic/RGMultiGuidePanelShowModel;", "handleLinkInfo", "inflateLayout", "context", "Landroid/content/Context;", "uiContext", "initView", "layoutId", "onConfigurationChanged", "orientation", "(Ljava/lang/Integer;)V", "Companion", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class RGGuidePanelSSView extends RGGuidePanel2DView {
    @Nullable
    public TextView linkText;
    @Nullable
    public ImageView borderIcon;
    @Nullable
    public View guideView;
    @Nullable
    public View lottieView;
    @Nullable
    public View guideViewProgressView;
    @Nullable
    public Animation mAnim;
    @NotNull
    public RGUiContext mContext;
    
    static {
        new Companion();
    }
    
    @JvmOverloads
    public RGGuidePanelSSView(@NotNull
    RGUiContext mContext, @Nullable
    AttributeSet attrs, int defStyleAttr) {
        super(mContext.getContext(), attrs, defStyleAttr, mContext);
        this.mContext = mContext;
    }
    
    @NotNull
    public final RGUiContext getMContext() {
        return mContext;
    }
    
    public final void setMContext(@NotNull
    RGUiContext mContext) {
        this.mContext = mContext;
    }
    
    @java.lang.Override()
    public int layoutId() {
        return R.layout.nsdk_layout_rg_mapmode_guide_panel_small_screen;
    }
    
    @java.lang.Override()
    public void inflateLayout(@Nullable
    Context context, @Nullable
    RGUiContext uiContext) {
        if (uiContext == null) {
            super.inflateLayout(context, uiContext);
            return;
        }
        uiContext.getUiHelper().inflate(context, layoutId(), this, true, "guide");
    }
    
    @java.lang.Override()
    public void initView(@Nullable
    RGUiContext uiContext) {
        super.initView(uiContext);
        guideView = findViewById(R.id.bn_rg_main_guide_view);
        guideViewProgressView = findViewById(R.id.bn_rg_main_guide_progress_ll);
        lottieView = findViewById(R.id.bnav_rg_ss_guide_panel_lottie_anim_view);
        borderIcon = (ImageView) findViewById(R.id.guide_2d_border_icon);
        linkText = (TextView) findViewById(R.id.guide_2d_default_link);
        if (uiContext != null) {
            RGUiHelper layoutAdapter = uiContext.getUiHelper();
            if (layoutAdapter != null) {
                layoutAdapter.setCornerRadius("guide", guideView, R.dimen.nsdk_rg_guide_panel_ss_corner_radius);
            }
        }
    }
    
    @java.lang.Override()
    public void onConfigurationChanged(@Nullable
    Integer orientation) {
        mContext.getUiHelper().setCornerRadius("guide", guideView, R.dimen.nsdk_rg_guide_panel_ss_corner_radius);
    }
    
    @java.lang.Override()
    public void handleBorders(@NotNull
    RGMultiGuidePanelShowModel showModel) {
        super.handleBorders(showModel);
        if (borderIcon != null) {
            borderIcon.setImageResource(showModel.getBorderIconRes());
        }
        if (showModel.getBorderIconRes() != 0) {
            if (borderIcon != null) {
                borderIcon.setVisibility(View.VISIBLE);
            }
            if (showModel.isBorderAnimated()) {
                // an animation that is still running is left alone
                Animation running = borderIcon != null ? borderIcon.getAnimation() : null;
                if (running != null && running.hasStarted() && !running.hasEnded()) {
                    return;
                }
                if (mAnim == null) {
                    mAnim = AnimationUtils.loadAnimation(mContext.getContext(), R.anim.nsdk_anim_satellite_progress_wait);
                }
                if (mAnim != null) {
                    mAnim.setInterpolator(new LinearInterpolator());
                }
                if (borderIcon != null) {
                    borderIcon.clearAnimation();
                }
                if (borderIcon != null) {
                    borderIcon.startAnimation(mAnim);
                }
            } else if (borderIcon != null) {
                borderIcon.clearAnimation();
            }
        } else {
            if (borderIcon != null) {
                borderIcon.clearAnimation();
            }
            if (borderIcon != null) {
                borderIcon.setVisibility(View.GONE);
            }
        }
    }
    
    @java.lang.Override()
    public void handleLinkInfo(@NotNull
    RGMultiGuidePanelShowModel showModel) {
        if (isDestroyed()) {
            return;
        }
        if (TextUtils.isEmpty(showModel.getLinkText())) {
            if (linkText != null) {
                linkText.setVisibility(View.GONE);
            }
        } else {
            if (linkText != null) {
                linkText.setText(showModel.getLinkText());
            }
            if (linkText != null) {
                linkText.setVisibility(View.VISIBLE);
            }
        }
    }
    
    public static final class Companion {
        
        public Companion() {
            super();
        }
    }
}
