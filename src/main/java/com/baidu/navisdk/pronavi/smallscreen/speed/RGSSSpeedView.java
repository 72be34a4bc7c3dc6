package com.baidu.navisdk.pronavi.smallscreen.speed;

import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.speed.SpeedView;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\u0000>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0016\u0018\u0000 \u00192\u00020\u0001:\u0001\u0019B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\t\u001a\u00020\u00072\u0006\u0010\n\u001a\u00020\u000bH\u0016J\b\u0010\f\u001a\u00020\u0007H\u0014J\b\u0010\r\u001a\u00020\u0007H\u0014J\u0010\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0002\u001a\u00020\u0003H\u0014J\u0010\u0010\u0010\u001a\u00020\u000f2\u0006\u0010\u0011\u001a\u00020\u0012H\u0014J\u0018\u0010\u0013\u001a\u00020\u000f2\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0014\u001a\u00020\u0007H\u0014J\u0018\u0010\u0015\u001a\u00020\u000f2\u0006\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u0007H\u0014\u00a8\u0006\u001a"}, d2 = {"Lcom/baidu/navisdk/pronavi/smallscreen/speed/RGSSSpeedView;", "Lcom/baidu/navisdk/pronavi/ui/speed/RGCommonSpeedView;", "uiContext", "Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;Landroid/util/AttributeSet;I)V", "getBgResId", "isOverSpeed", "", "getDefaultSpeedSize", "getLayoutId", "inflateLayout", "", "removeDayNightStyleFromCache", "view", "Landroid/view/View;", "setBackground", "id", "setTextColor", "textView", "Landroid/widget/TextView;", "colorId", "Companion", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public class RGSSSpeedView extends SpeedView {
    static {
        new Companion(null);
    }

    @JvmOverloads
    public RGSSSpeedView(@NotNull RGUiContext rGUiContext, @Nullable AttributeSet attributeSet, int i) {
        super(rGUiContext, attributeSet, i);
    }

    public RGSSSpeedView(RGUiContext rGUiContext, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(rGUiContext, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bnav_layout_rg_ss_2d_speed_view;
    }

    @Override
    public void inflateLayout(@NotNull RGUiContext rGUiContext) {
        rGUiContext.getUiHelper().inflate(rGUiContext.getContext(), getLayoutId(), this, true, "speed");
    }

    @Override
    public void setTextColor(@NotNull TextView textView, int i) {
        getUiContext().getUiHelper().setTextColor(textView, i);
    }

    @Override
    public void setViewBackgroundRes(@NotNull View view, int i) {
        getUiContext().getUiHelper().setBackground(view, i);
    }

    @Override
    public void removeDayNightStyleFromCache(@NotNull View view) {
        getUiContext().getUiHelper().removeBackground(view);
    }

    @Override
    public int getDefaultSpeedSize() {
        return getUiContext().getUiHelper().getDimension("speed", R.dimen.nsdk_rg_ss_2d_speed_text_size);
    }

    /** The small-screen background is the same whether or not the speed limit is exceeded. */
    @Override
    public int getBgResId(boolean z) {
        return R.drawable.bnav_ss_common_speed_bg;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
