package com.baidu.navisdk.speed.speedview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.jar.JarUtils;

import androidx.annotation.ColorRes;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.DrawableRes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\r\u0018\u00002\u00020\u0001B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010)\u001a\u00020\u00072\u0006\u0010*\u001a\u00020+H\u0016J\b\u0010,\u001a\u00020\u0007H\u0016J\u0006\u0010-\u001a\u00020.J\u0010\u0010/\u001a\u00020.2\u0006\u0010\u0004\u001a\u00020\u0005H\u0002J\u0012\u00100\u001a\u00020.2\b\b\u0001\u00101\u001a\u00020\u0007H\u0007J\u0012\u00102\u001a\u00020.2\b\b\u0001\u00101\u001a\u00020\u0007H\u0007J\u001a\u00103\u001a\u00020.2\u0006\u0010*\u001a\u00020+2\n\b\u0002\u00104\u001a\u0004\u0018\u00010+J\u0012\u00105\u001a\u00020.2\b\b\u0001\u00106\u001a\u00020\u0007H\u0002J\u001a\u00107\u001a\u00020.2\u0006\u0010*\u001a\u00020+2\b\b\u0002\u00104\u001a\u00020+H\u0007J\u0012\u00108\u001a\u00020.2\b\b\u0001\u00106\u001a\u00020\u0007H\u0002J\u000e\u00109\u001a\u00020.2\u0006\u0010:\u001a\u00020\u0007R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\u000b\u001a\u00020\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\r\"\u0004\b\u000e\u0010\u000fR\u001a\u0010\u0010\u001a\u00020\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\r\"\u0004\b\u0011\u0010\u000fR\u001c\u0010\u0012\u001a\u0004\u0018\u00010\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016R\u001c\u0010\u0017\u001a\u0004\u0018\u00010\u0018X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\u001a\"\u0004\b\u001b\u0010\u001cR\u001c\u0010\u001d\u001a\u0004\u0018\u00010\u0018X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001e\u0010\u001a\"\u0004\b\u001f\u0010\u001cR\u001c\u0010 \u001a\u0004\u0018\u00010!X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010#\"\u0004\b$\u0010%R\u001c\u0010&\u001a\u0004\u0018\u00010!X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b'\u0010#\"\u0004\b(\u0010%\u00a8\u0006;", d2 = {"Lcom/baidu/navisdk/speed/speedview/BNRotatingSpeedView;",
        "Landroidx/constraintlayout/widget/ConstraintLayout;", "context", "Landroid/content/Context;", "attrs",
        "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V",
        "animationHelper", "Lcom/baidu/navisdk/speed/speedview/helper/BNACESpeedAnimationHelper;", "isICar", "", "()Z",
        "setICar", "(Z)V", "isSupportNightMode", "setSupportNightMode", "mAttrs", "getMAttrs",
        "()Landroid/util/AttributeSet;", "setMAttrs", "(Landroid/util/AttributeSet;)V", "mCircleBgView",
        "Landroid/view/View;", "getMCircleBgView", "()Landroid/view/View;", "setMCircleBgView",
        "(Landroid/view/View;)V", "mOverSpeedAnimBgView", "getMOverSpeedAnimBgView", "setMOverSpeedAnimBgView",
        "mSpeedNumView", "Landroid/widget/TextView;", "getMSpeedNumView", "()Landroid/widget/TextView;",
        "setMSpeedNumView", "(Landroid/widget/TextView;)V", "mSpeedUnitView", "getMSpeedUnitView", "setMSpeedUnitView",
        "getGreenSpeedNumSize", "speed", "", "getLayoutId", "initView", "", "loadAttrs", "setBg", "bgId", "setCircleBg",
        "setCurSpeed", "unit", "setCurSpeedColor", "color", "setSpeed", "setSpeedUnitColor", "updateColor", "status",
        "businesssubmodule-speed_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class BNRotatingSpeedView extends ConstraintLayout {
    @Nullable
    public View mCircleBgView;
    @Nullable
    public View mOverSpeedAnimBgView;
    @Nullable
    public TextView mSpeedNumView;
    @Nullable
    public TextView mSpeedUnitView;
    public boolean isICar;
    public boolean isSupportNightMode = true;
    @Nullable
    public AttributeSet mAttrs;

    // Bit 2 of mask: attrs defaulted, bit 4: defStyleAttr defaulted.
    public BNRotatingSpeedView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
            DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    // Bit 2 of mask: unit defaulted to "km/h".
    public static void setCurSpeed$default(BNRotatingSpeedView view, String speed, String unit, int mask, Object marker) {
        view.setCurSpeed(speed, (mask & 2) != 0 ? "km/h" : unit);
    }

    private final void setCurSpeedColor(@ColorRes int color) {
        TextView speedNumView = this.mSpeedNumView;
        if (speedNumView != null) {
            if (isSupportNightMode) {
                DimenUtil.setTextColor(speedNumView, color);
            } else {
                speedNumView.setTextColor(JarUtils.getResources().getColor(color));
            }
        }
    }

    private final void setSpeedUnitColor(@ColorRes int color) {
        TextView speedUnitView = this.mSpeedUnitView;
        if (speedUnitView != null) {
            if (isSupportNightMode) {
                DimenUtil.setTextColor(speedUnitView, color);
            } else {
                speedUnitView.setTextColor(JarUtils.getResources().getColor(color));
            }
        }
    }

    public int getLayoutId() {
        if (isICar) {
            return R.layout.nsdk_layout_rg_icar_green_light_top_speed_part;
        }
        return R.layout.nsdk_layout_rg_green_light_top_speed_part;
    }

    @Nullable
    public final AttributeSet getMAttrs() {
        return mAttrs;
    }

    @Nullable
    public final View getMCircleBgView() {
        return mCircleBgView;
    }

    @Nullable
    public final View getMOverSpeedAnimBgView() {
        return mOverSpeedAnimBgView;
    }

    @Nullable
    public final TextView getMSpeedNumView() {
        return mSpeedNumView;
    }

    @Nullable
    public final TextView getMSpeedUnitView() {
        return mSpeedUnitView;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void setBg(@DrawableRes int bgId) {
        if (bgId == 0) {
            DimenUtil.clearBackground(this);
            setBackgroundResource(bgId);
        } else if (isSupportNightMode) {
            DimenUtil.setBackground(this, bgId);
        } else {
            setBackground(JarUtils.getResources().getDrawable(bgId, null));
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void setCircleBg(@DrawableRes int bgId) {
        View circleBgView = this.mCircleBgView;
        if (circleBgView != null) {
            if (bgId == 0) {
                DimenUtil.clearBackground(circleBgView);
                circleBgView.setBackgroundResource(bgId);
            } else if (isSupportNightMode) {
                DimenUtil.setBackground(circleBgView, bgId);
            } else {
                circleBgView.setBackground(JarUtils.getResources().getDrawable(bgId, null));
            }
        }
    }

    public final void setICar(boolean isICar) {
        this.isICar = isICar;
    }

    public final void setMAttrs(@Nullable AttributeSet mAttrs) {
        this.mAttrs = mAttrs;
    }

    public final void setMCircleBgView(@Nullable View mCircleBgView) {
        this.mCircleBgView = mCircleBgView;
    }

    public final void setMOverSpeedAnimBgView(@Nullable View mOverSpeedAnimBgView) {
        this.mOverSpeedAnimBgView = mOverSpeedAnimBgView;
    }

    public final void setMSpeedNumView(@Nullable TextView mSpeedNumView) {
        this.mSpeedNumView = mSpeedNumView;
    }

    public final void setMSpeedUnitView(@Nullable TextView mSpeedUnitView) {
        this.mSpeedUnitView = mSpeedUnitView;
    }

    public final void setSupportNightMode(boolean isSupportNightMode) {
        this.isSupportNightMode = isSupportNightMode;
    }

    @JvmOverloads
    public BNRotatingSpeedView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.mAttrs = attrs;
    }

    @JvmOverloads
    public final void setCurSpeed(@NotNull String speed, @NotNull String unit) {
        Intrinsics.checkNotNullParameter(speed, "speed");
        Intrinsics.checkNotNullParameter(unit, "unit");
        TextView speedNumView = this.mSpeedNumView;
        if (speedNumView != null) {
            speedNumView.setLetterSpacing(Intrinsics.areEqual(speed, "--") ? 0.0F : -0.05F);
        }
        TextView speedNumView1 = this.mSpeedNumView;
        if (speedNumView1 != null) {
            speedNumView1.setText(speed);
        }
        TextView speedUnitView = this.mSpeedUnitView;
        if (speedUnitView != null) {
            speedUnitView.setText(unit);
        }
        int textSize = getGreenSpeedNumSize(speed);
        TextView speedNumView2 = this.mSpeedNumView;
        if (speedNumView2 != null) {
            speedNumView2.setTextSize(0, textSize);
        }
    }

    public int getGreenSpeedNumSize(@NotNull String speed) {
        Intrinsics.checkNotNullParameter(speed, "speed");
        return isICar ? JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_green_text_size)
                : speed.length() > 2
                ? JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_new_speed_text_size)
                : JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_28dp);
    }

    @JvmOverloads
    public BNRotatingSpeedView(@NotNull Context context) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public BNRotatingSpeedView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public final void setSpeed(@NotNull String speed) {
        Intrinsics.checkNotNullParameter(speed, "speed");
        setCurSpeed$default(this, speed, null, 2, null);
    }
}
