package com.baidu.navisdk.pronavi.ui.multimap;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.multimap.interface_.IMultiMapSize;
import com.baidu.navisdk.pronavi.util.CarModeUtil;
import com.baidu.navisdk.ui.routeguide.subview.RGSubviewManager;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.jar.JarUtils;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(
        d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b*\n\u0002\u0010\u000b\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0007J\b\u00100\u001a\u00020\u0005H\u0016J\b\u00101\u001a\u00020\u0005H\u0016J\b\u00102\u001a\u00020\u0005H\u0016J\b\u00103\u001a\u00020\u0005H\u0016J\u0010\u00104\u001a\u00020\u00052\u0006\u00105\u001a\u000206H\u0016J\u0010\u00107\u001a\u00020\u00052\u0006\u00105\u001a\u000206H\u0016J\u0010\u00108\u001a\u00020\u00052\u0006\u00105\u001a\u000206H\u0016J\b\u00109\u001a\u00020\u0005H\u0016J\b\u0010:\u001a\u00020\u0005H\u0016J\u0010\u0010;\u001a\u00020\u00052\u0006\u00105\u001a\u000206H\u0016R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\tR\u001b\u0010\n\u001a\u00020\u000b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000e\u0010\u000f\u001a\u0004\b\f\u0010\rR\u001b\u0010\u0010\u001a\u00020\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0013\u0010\u000f\u001a\u0004\b\u0011\u0010\u0012R\u001b\u0010\u0014\u001a\u00020\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0016\u0010\u000f\u001a\u0004\b\u0015\u0010\u0012R\u001b\u0010\u0017\u001a\u00020\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0019\u0010\u000f\u001a\u0004\b\u0018\u0010\u0012R\u001b\u0010\u001a\u001a\u00020\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001c\u0010\u000f\u001a\u0004\b\u001b\u0010\u0012R\u001b\u0010\u001d\u001a\u00020\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001f\u0010\u000f\u001a\u0004\b\u001e\u0010\u0012R\u000e\u0010 \u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001b\u0010!\u001a\u00020\u000b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b#\u0010\u000f\u001a\u0004\b\"\u0010\rR\u001b\u0010$\u001a\u00020\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b&\u0010\u000f\u001a\u0004\b%\u0010\u0012R\u001b\u0010'\u001a\u00020\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b)\u0010\u000f\u001a\u0004\b(\u0010\u0012R\u001b\u0010*\u001a\u00020\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b,\u0010\u000f\u001a\u0004\b+\u0010\u0012R\u001b\u0010-\u001a\u00020\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b/\u0010\u000f\u001a\u0004\b.\u0010\u0012R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006<"},
        d2 = {"Lcom/baidu/navisdk/pronavi/ui/multimap/RGMultiMapSize;", "Lcom/baidu/navisdk/pronavi/ui/multimap/interface/IMultiMapSize;", "context", "Landroid/content/Context;", "portShadowResId", "", "landShadowResId", "(Landroid/content/Context;II)V", "getContext", "()Landroid/content/Context;", "landBgPaddingRect", "Landroid/graphics/Rect;", "getLandBgPaddingRect", "()Landroid/graphics/Rect;", "landBgPaddingRect$delegate", "Lkotlin/Lazy;", "landMultiHDMapHeight", "getLandMultiHDMapHeight", "()I", "landMultiHDMapHeight$delegate", "landMultiHDMapMarginBottom", "getLandMultiHDMapMarginBottom", "landMultiHDMapMarginBottom$delegate", "landMultiHDMapMarginLeft", "getLandMultiHDMapMarginLeft", "landMultiHDMapMarginLeft$delegate", "landMultiHDMapMarginTop", "getLandMultiHDMapMarginTop", "landMultiHDMapMarginTop$delegate", "landMultiHDMapWidth", "getLandMultiHDMapWidth", "landMultiHDMapWidth$delegate", "landMultiMapWidthPaddingH", "portBgPaddingRect", "getPortBgPaddingRect", "portBgPaddingRect$delegate", "portMultiHDMapHeight", "getPortMultiHDMapHeight", "portMultiHDMapHeight$delegate", "portMultiHDMapMarginBottom", "getPortMultiHDMapMarginBottom", "portMultiHDMapMarginBottom$delegate", "portMultiHDMapWidth", "getPortMultiHDMapWidth", "portMultiHDMapWidth$delegate", "portMultiHDViewHeight", "getPortMultiHDViewHeight", "portMultiHDViewHeight$delegate", "getD2MapPortRadiusSize", "getLandMultiMapMarginBottom", "getLandMultiMapMarginLeft", "getLandMultiMapMarginTop", "getMultiMapHeight", "isPort", "", "getMultiMapViewAnimHeight", "getMultiMapWidth", "getPortMultiMapMarginBottom", "getPortMultiViewHeight", "getShadowResId", "business-pronavi_release"},
        k = 1,
        mv = {1, 6, 0},
        xi = 48
)
public final class RGMultiMapSize implements IMultiMapSize {
    @NotNull
    public final Context context;
    public final int portShadowResId;
    public final int landShadowResId;
    @NotNull
    public final Lazy portBgPaddingRect$delegate;
    @NotNull
    public final Lazy landBgPaddingRect$delegate;
    @NotNull
    public final Lazy portMultiHDMapWidth$delegate;
    @NotNull
    public final Lazy portMultiHDMapHeight$delegate;
    public final int landMultiMapWidthPaddingH;
    @NotNull
    public final Lazy landMultiHDMapWidth$delegate;
    @NotNull
    public final Lazy landMultiHDMapHeight$delegate;
    @NotNull
    public final Lazy portMultiHDMapMarginBottom$delegate;
    @NotNull
    public final Lazy landMultiHDMapMarginBottom$delegate;
    @NotNull
    public final Lazy landMultiHDMapMarginTop$delegate;
    @NotNull
    public final Lazy landMultiHDMapMarginLeft$delegate;
    @NotNull
    public final Lazy portMultiHDViewHeight$delegate;

    public RGMultiMapSize(@NotNull Context context, int portShadowResId, int landShadowResId) {
        super();
        this.context = context;
        this.portShadowResId = portShadowResId;
        this.landShadowResId = landShadowResId;
        this.portBgPaddingRect$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) (new Function0<Rect>() {
            @Override
            @NotNull
            public final Rect invoke() {
                Rect portRect = new Rect();
                try {
                    Drawable drawable = JarUtils.getResources().getDrawable(portShadowResId);
                    if (drawable != null) {
                        drawable.getPadding(portRect);
                    }
                } catch (Exception e) {
                    if (LogUtil2.PRO_NAV.d()) {
                        LogUtil2.PRO_NAV.e("RGNormalHDSize", "portBgPaddingRect exception: " + e);
                    }
                }

                return portRect;
            }
        }));
        this.landBgPaddingRect$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) (new Function0<Rect>() {
            @Override
            @NotNull
            public final Rect invoke() {
                Rect landRect = new Rect();
                try {
                    Drawable drawable = JarUtils.getResources().getDrawable(landShadowResId);
                    if (drawable != null) {
                        drawable.getPadding(landRect);
                    }
                } catch (Exception e) {
                    if (LogUtil2.PRO_NAV.d()) {
                        LogUtil2.PRO_NAV.e("RGNormalHDSize", "landBgPaddingRect exception: " + e);
                    }
                }

                return landRect;
            }
        }));
        this.portMultiHDMapWidth$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) ScreenWidthProvider.INSTANCE);
        this.portMultiHDMapHeight$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) ScreenThirdProvider.INSTANCE);
        this.landMultiMapWidthPaddingH = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_land_3d_guide_panel_padding_h) - this.getLandBgPaddingRect().left;
        this.landMultiHDMapWidth$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) (new Function0<Integer>() {
            @Override
            @NotNull
            public final Integer invoke() {
                return JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_land_left_panel_width_new) - RGMultiMapSize.this.landMultiMapWidthPaddingH * 2;
            }
        }));
        this.landMultiHDMapHeight$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) (new Function0<Integer>() {
            @Override
            @NotNull
            public final Integer invoke() {
                return CarModeUtil.INSTANCE.getScreenWidth() - RGMultiMapSize.this.getLandMultiHDMapMarginBottom() - RGMultiMapSize.this.getLandMultiHDMapMarginTop();
            }
        }));
        this.portMultiHDMapMarginBottom$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) PortEtaHeightProvider.INSTANCE);
        this.landMultiHDMapMarginBottom$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) LandEtaHeightProvider.INSTANCE);
        this.landMultiHDMapMarginTop$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) (new Function0<Integer>() {
            @Override
            @NotNull
            public final Integer invoke() {
                return CarModeUtil.INSTANCE.getTopOffset(RGMultiMapSize.this.getContext()) + JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_96dp) / 2;
            }
        }));
        this.landMultiHDMapMarginLeft$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) (new Function0<Integer>() {
            @Override
            @NotNull
            public final Integer invoke() {
                return RGSubviewManager.getInstance().getLeftOffset() + RGMultiMapSize.this.landMultiMapWidthPaddingH;
            }
        }));
        this.portMultiHDViewHeight$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) (new Function0<Integer>() {
            @Override
            @NotNull
            public final Integer invoke() {
                return RGMultiMapSize.this.getPortMultiHDMapHeight() + RGMultiMapSize.this.getPortMultiHDMapMarginBottom() - RGMultiMapSize.this.getPortBgPaddingRect().top;
            }
        }));
    }

    private final Rect getLandBgPaddingRect() {
        return (Rect) this.landBgPaddingRect$delegate.getValue();
    }

    private final int getLandMultiHDMapHeight() {
        return ((Number) this.landMultiHDMapHeight$delegate.getValue()).intValue();
    }

    private final int getLandMultiHDMapMarginBottom() {
        return ((Number) this.landMultiHDMapMarginBottom$delegate.getValue()).intValue();
    }

    private final int getLandMultiHDMapMarginLeft() {
        return ((Number) this.landMultiHDMapMarginLeft$delegate.getValue()).intValue();
    }

    private final int getLandMultiHDMapMarginTop() {
        return ((Number) this.landMultiHDMapMarginTop$delegate.getValue()).intValue();
    }

    private final int getLandMultiHDMapWidth() {
        return ((Number) this.landMultiHDMapWidth$delegate.getValue()).intValue();
    }

    private final Rect getPortBgPaddingRect() {
        return (Rect) this.portBgPaddingRect$delegate.getValue();
    }

    private final int getPortMultiHDMapHeight() {
        return ((Number) this.portMultiHDMapHeight$delegate.getValue()).intValue();
    }

    private final int getPortMultiHDMapMarginBottom() {
        return ((Number) this.portMultiHDMapMarginBottom$delegate.getValue()).intValue();
    }

    private final int getPortMultiHDMapWidth() {
        return ((Number) this.portMultiHDMapWidth$delegate.getValue()).intValue();
    }

    private final int getPortMultiHDViewHeight() {
        return ((Number) this.portMultiHDViewHeight$delegate.getValue()).intValue();
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getMultiMapWidth(boolean isPort) {
        return isPort ? this.getPortMultiHDMapWidth() : this.getLandMultiHDMapWidth();
    }

    @Override
    public int getPortMultiViewHeight() {
        return this.getPortMultiHDViewHeight();
    }

    @Override
    public int getPortMultiMapMarginBottom() {
        return this.getPortMultiHDMapMarginBottom();
    }

    @Override
    public int getLandMultiMapMarginBottom() {
        return this.getLandMultiHDMapMarginBottom();
    }

    @Override
    public int getD2MapPortRadiusSize() {
        return JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_16dp);
    }

    @Override
    public int getMultiMapViewAnimHeight(boolean isPort) {
        return isPort ? this.getPortMultiHDViewHeight() - this.getD2MapPortRadiusSize() : this.getLandMultiHDMapHeight();
    }

    @Override
    public int getLandMultiMapMarginLeft() {
        return this.getLandMultiHDMapMarginLeft();
    }

    @Override
    public int getShadowResId(boolean isPort) {
        return isPort ? this.portShadowResId : this.landShadowResId;
    }

    @Override
    public int getLandMultiMapMarginTop() {
        return this.getLandMultiHDMapMarginTop();
    }

    @Override
    public int getMultiMapHeight(boolean isPort) {
        return isPort ? this.getPortMultiHDMapHeight() : this.getLandMultiHDMapHeight();
    }

    // Delegates to the interface's default implementation.
    @Override
    public int getDefaultSize() {
        return IMultiMapSize.DefaultImpls.getDefaultSize(this);
    }

    // Delegates to the interface's default implementation.
    @Override
    public int getDefaultSize(int value) {
        return IMultiMapSize.DefaultImpls.getDefaultSize(this, value);
    }

    // Delegates to the interface's default implementation.
    @Override
    public int getDefaultSize(boolean isPort, int value) {
        return IMultiMapSize.DefaultImpls.getDefaultSize(this, isPort, value);
    }
}
