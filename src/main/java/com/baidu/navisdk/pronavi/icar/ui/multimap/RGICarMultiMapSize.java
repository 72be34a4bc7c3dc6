package com.baidu.navisdk.pronavi.icar.ui.multimap;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.pronavi.data.vm.routeguide.RouteGuideVm;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.multimap.interface_.IMultiMapSize;
import com.baidu.navisdk.pronavi.util.CarModeUtil;
import com.baidu.navisdk.pronavi.util.PanelDimens;
import com.baidu.navisdk.ui.routeguide.subview.RGSubviewManager;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.jar.JarUtils;

import unnamed.AbstractLambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b*\n\u0002\u0010\u000b\n\u0002\b\u0006\u0018\u00002\u00020\u0001B%\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\tJ\b\u0010.\u001a\u00020\u0007H\u0016J\b\u0010/\u001a\u00020\u0007H\u0016J\b\u00100\u001a\u00020\u0007H\u0016J\b\u00101\u001a\u00020\u0007H\u0016J\b\u00102\u001a\u00020\u0007H\u0016J\u0010\u00102\u001a\u00020\u00072\u0006\u00103\u001a\u00020\u0007H\u0016J\u0010\u00104\u001a\u00020\u00072\u0006\u00105\u001a\u000206H\u0016J\u0018\u00104\u001a\u00020\u00072\u0006\u00105\u001a\u0002062\u0006\u00103\u001a\u00020\u0007H\u0016J\u0010\u00107\u001a\u00020\u00072\u0006\u00105\u001a\u000206H\u0016J\u0010\u00108\u001a\u00020\u00072\u0006\u00105\u001a\u000206H\u0016J\b\u00109\u001a\u00020\u0007H\u0016J\b\u0010:\u001a\u00020\u0007H\u0016J\u0010\u0010;\u001a\u00020\u00072\u0006\u00105\u001a\u000206H\u0016R\u001b\u0010\n\u001a\u00020\u000b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000e\u0010\u000f\u001a\u0004\b\f\u0010\rR\u001b\u0010\u0010\u001a\u00020\u00078BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0013\u0010\u000f\u001a\u0004\b\u0011\u0010\u0012R\u001b\u0010\u0014\u001a\u00020\u00078BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0016\u0010\u000f\u001a\u0004\b\u0015\u0010\u0012R\u001b\u0010\u0017\u001a\u00020\u00078BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0019\u0010\u000f\u001a\u0004\b\u0018\u0010\u0012R\u000e\u0010\u001a\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u001b\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u001c\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001b\u0010\u001d\u001a\u00020\u000b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001f\u0010\u000f\u001a\u0004\b\u001e\u0010\rR\u001b\u0010 \u001a\u00020\u00078BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\"\u0010\u000f\u001a\u0004\b!\u0010\u0012R\u001b\u0010#\u001a\u00020\u00078BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b%\u0010\u000f\u001a\u0004\b$\u0010\u0012R\u001b\u0010&\u001a\u00020\u00078BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b(\u0010\u000f\u001a\u0004\b'\u0010\u0012R\u001b\u0010)\u001a\u00020\u00078BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b+\u0010\u000f\u001a\u0004\b*\u0010\u0012R\u000e\u0010,\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010-\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006<", d2 = {"Lcom/baidu/navisdk/pronavi/icar/ui/multimap/RGICarMultiMapSize;", "Lcom/baidu/navisdk/pronavi/ui/multimap/interface/IMultiMapSize;", "uiContext", "Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;", "context", "Landroid/content/Context;", "portShadowResId", "", "landShadowResId", "(Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;Landroid/content/Context;II)V", "landBgPaddingRect", "Landroid/graphics/Rect;", "getLandBgPaddingRect", "()Landroid/graphics/Rect;", "landBgPaddingRect$delegate", "Lkotlin/Lazy;", "landMultiHDMapMarginBottom", "getLandMultiHDMapMarginBottom", "()I", "landMultiHDMapMarginBottom$delegate", "landMultiHDMapMarginLeft", "getLandMultiHDMapMarginLeft", "landMultiHDMapMarginLeft$delegate", "landMultiHDMapWidth", "getLandMultiHDMapWidth", "landMultiHDMapWidth$delegate", "landMultiMapMarginTop", "landMultiMapWidthPaddingH", "landRadiusSize", "portBgPaddingRect", "getPortBgPaddingRect", "portBgPaddingRect$delegate", "portMultiHDMapHeight", "getPortMultiHDMapHeight", "portMultiHDMapHeight$delegate", "portMultiHDMapMarginBottom", "getPortMultiHDMapMarginBottom", "portMultiHDMapMarginBottom$delegate", "portMultiHDMapWidth", "getPortMultiHDMapWidth", "portMultiHDMapWidth$delegate", "portMultiHDViewHeight", "getPortMultiHDViewHeight", "portMultiHDViewHeight$delegate", "portRadiusSize", "statusBarHeight", "getD2MapLandRadiusSize", "getD2MapPortRadiusSize", "getLandMultiMapMarginBottom", "getLandMultiMapMarginLeft", "getLandMultiMapMarginTop", "changeValue", "getMultiMapHeight", "isPort", "", "getMultiMapViewAnimHeight", "getMultiMapWidth", "getPortMultiMapMarginBottom", "getPortMultiViewHeight", "getShadowResId", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class RGICarMultiMapSize implements IMultiMapSize {
    @NotNull
    public final RGUiContext uiContext;
    public final int landMultiMapMarginTop;
    public final int landRadiusSize;
    public final int portRadiusSize;
    public final int portShadowResId;
    public final int landShadowResId;
    public final int statusBarHeight;
    @NotNull
    public final Lazy<Rect> portBgPaddingRect$delegate;
    @NotNull
    public final Lazy<Rect> landBgPaddingRect$delegate;
    @NotNull
    public final Lazy<Integer> portMultiHDMapHeight$delegate;
    @NotNull
    public final Lazy<Integer> portMultiHDMapMarginBottom$delegate;
    @NotNull
    public final Lazy<Integer> landMultiHDMapWidth$delegate;
    @NotNull
    public final Lazy<Integer> portMultiHDViewHeight$delegate;
    public final int landMultiMapWidthPaddingH;
    @NotNull
    public final Lazy<Integer> portMultiHDMapWidth$delegate;
    @NotNull
    public final Lazy<Integer> landMultiHDMapMarginBottom$delegate;
    @NotNull
    public final Lazy<Integer> landMultiHDMapMarginLeft$delegate;
    
    public RGICarMultiMapSize(@NotNull
    RGUiContext uiContext, @NotNull
    Context context, int portShadowResId, int landShadowResId) {
        super();
        this.uiContext = uiContext;
        this.portShadowResId = portShadowResId;
        this.landShadowResId = landShadowResId;
        final class PortBgPaddingRect extends AbstractLambda<Rect> implements Function0<Rect> {
            @Override
            @NotNull
            public final Rect invoke() {
                Rect rect = new Rect();
                try {
                    Drawable drawable = JarUtils.getResources().getDrawable(RGICarMultiMapSize.this.portShadowResId);
                    if (drawable != null) {
                        drawable.getPadding(rect);
                    }
                } catch (Exception exception) {
                    if (LogUtil2.PRO_NAV.isLoggable()) {
                        LogUtil2.PRO_NAV.e("RGNormalHDSize", "portBgPaddingRect exception: " + exception);
                    }
                }
                return rect;
            }

            public PortBgPaddingRect() {
                super(0);
            }
        }
        portBgPaddingRect$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PortBgPaddingRect());
        final class LandBgPaddingRect extends AbstractLambda<Rect> implements Function0<Rect> {
            @Override
            @NotNull
            public final Rect invoke() {
                Rect rect = new Rect();
                try {
                    Drawable drawable = JarUtils.getResources().getDrawable(RGICarMultiMapSize.this.landShadowResId);
                    // a layered shadow gets fixed paddings instead of its own
                    if (drawable instanceof LayerDrawable) {
                        rect.top = 0;
                        rect.left = JarUtils.getResources()
                                .getDimensionPixelSize(com.baidu.navisdk.embed.R.dimen.navi_dimens_5dp);
                        rect.right = JarUtils.getResources()
                                .getDimensionPixelSize(com.baidu.navisdk.embed.R.dimen.navi_dimens_5dp);
                        rect.bottom = JarUtils.getResources()
                                .getDimensionPixelSize(com.baidu.navisdk.embed.R.dimen.navi_dimens_5dp);
                    } else if (drawable != null) {
                        drawable.getPadding(rect);
                    }
                } catch (Exception exception) {
                    if (LogUtil2.PRO_NAV.isLoggable()) {
                        LogUtil2.PRO_NAV.e("RGNormalHDSize", "landBgPaddingRect exception: " + exception);
                    }
                }
                return rect;
            }

            public LandBgPaddingRect() {
                super(0);
            }
        }
        landBgPaddingRect$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LandBgPaddingRect());
        portRadiusSize = JarUtils.getResources()
                .getDimensionPixelSize(com.baidu.navisdk.embed.R.dimen.nsdk_carlife_2d_map_port_radius_size);
        landRadiusSize = JarUtils.getResources()
                .getDimensionPixelSize(com.baidu.navisdk.embed.R.dimen.nsdk_carlife_2d_map_land_radius_size)
                - JarUtils.getResources().getDimensionPixelSize(com.baidu.navisdk.embed.R.dimen.navi_dimens_1dp);
        statusBarHeight = CarModeUtil.INSTANCE.getStatusBarHeight(context) + JarUtils.getResources()
                .getDimensionPixelSize(com.baidu.navisdk.embed.R.dimen.nsdk_rg_icar_status_bar_add_height);
        portMultiHDMapWidth$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, ScreenHeight.instance);
        portMultiHDMapHeight$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, ThirdScreenWidth.instance);
        portMultiHDMapMarginBottom$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, EtaBarHeight.instance);
        final class PortMultiHDViewHeight extends AbstractLambda<Integer> implements Function0<Integer> {
            @Override
            @NotNull
            public final Integer invoke() {
                return RGICarMultiMapSize.this.getPortMultiHDMapHeight()
                        + RGICarMultiMapSize.this.getPortMultiHDMapMarginBottom()
                        - RGICarMultiMapSize.this.getPortBgPaddingRect().top;
            }

            public PortMultiHDViewHeight() {
                super(0);
            }
        }
        portMultiHDViewHeight$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PortMultiHDViewHeight());
        landMultiMapWidthPaddingH = -getLandBgPaddingRect().left;
        landMultiMapMarginTop = JarUtils.getResources().getDimensionPixelSize(com.baidu.navisdk.embed.R.dimen.navi_dimens_6dp);
        final class LandMultiHDMapWidth extends AbstractLambda<Integer> implements Function0<Integer> {
            @Override
            @NotNull
            public final Integer invoke() {
                return JarUtils.getResources().getDimensionPixelOffset(PanelDimens.INSTANCE.getLandMultiMapWidthDimenId())
                        - RGICarMultiMapSize.this.landMultiMapWidthPaddingH * 2;
            }

            public LandMultiHDMapWidth() {
                super(0);
            }
        }
        landMultiHDMapWidth$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LandMultiHDMapWidth());
        landMultiHDMapMarginBottom$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, MapBottomOffset.instance);
        final class LandMultiHDMapMarginLeft extends AbstractLambda<Integer> implements Function0<Integer> {
            @Override
            @NotNull
            public final Integer invoke() {
                return JarUtils.getResources()
                        .getDimensionPixelSize(com.baidu.navisdk.embed.R.dimen.nsdk_rg_icar_left_panel_margin_left)
                        + JarUtils.getResources()
                        .getDimensionPixelSize(com.baidu.navisdk.embed.R.dimen.nsdk_rg_guide_panel_icar_l_shadow_left)
                        + RGICarMultiMapSize.this.landMultiMapWidthPaddingH;
            }

            public LandMultiHDMapMarginLeft() {
                super(0);
            }
        }
        landMultiHDMapMarginLeft$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LandMultiHDMapMarginLeft());
    }
    
    private final Rect getLandBgPaddingRect() {
        return landBgPaddingRect$delegate.getValue();
    }
    
    private final int getLandMultiHDMapMarginBottom() {
        return landMultiHDMapMarginBottom$delegate.getValue();
    }
    
    private final int getLandMultiHDMapMarginLeft() {
        return landMultiHDMapMarginLeft$delegate.getValue();
    }
    
    private final int getLandMultiHDMapWidth() {
        return landMultiHDMapWidth$delegate.getValue();
    }
    
    private final Rect getPortBgPaddingRect() {
        return portBgPaddingRect$delegate.getValue();
    }
    
    private final int getPortMultiHDMapHeight() {
        return portMultiHDMapHeight$delegate.getValue();
    }
    
    private final int getPortMultiHDMapMarginBottom() {
        return portMultiHDMapMarginBottom$delegate.getValue();
    }
    
    private final int getPortMultiHDMapWidth() {
        return portMultiHDMapWidth$delegate.getValue();
    }
    
    private final int getPortMultiHDViewHeight() {
        return portMultiHDViewHeight$delegate.getValue();
    }
    
    @Override
    public int getD2MapPortRadiusSize() {
        return portRadiusSize;
    }
    
    @Override
    public int getMultiMapHeight(boolean isPort) {
        return isPort ? getPortMultiHDMapHeight()
                : CarModeUtil.INSTANCE.getScreenHeight() - getLandMultiHDMapMarginBottom() - getLandMultiMapMarginTop();
    }
    
    @Override
    public int getMultiMapViewAnimHeight(boolean isPort) {
        return isPort ? getPortMultiHDViewHeight() - portRadiusSize : getMultiMapHeight(false);
    }
    
    @Override
    public int getShadowResId(boolean isPort) {
        return isPort ? portShadowResId : landShadowResId;
    }
    
    @Override
    public int getMultiMapWidth(boolean isPort) {
        return isPort ? getPortMultiHDMapWidth() : getLandMultiHDMapWidth();
    }
    
    @Override
    public int getPortMultiViewHeight() {
        return getPortMultiHDViewHeight();
    }
    
    @Override
    public int getLandMultiMapMarginBottom() {
        return getLandMultiHDMapMarginBottom();
    }
    
    @Override
    public int getLandMultiMapMarginTop() {
        RouteGuideVm viewModel = uiContext.getViewModel(RouteGuideVm.class);
        LiveData<Integer> guidePanelHeight;
        Integer panelHeight;
        // without a known guide panel height the default panel height and its shadow are used
        if (viewModel == null || (guidePanelHeight = viewModel.getBottomHeight()) == null
                || (panelHeight = guidePanelHeight.getValue()) == null) {
            panelHeight = JarUtils.getResources()
                    .getDimensionPixelSize(com.baidu.navisdk.embed.R.dimen.nsdk_rg_guide_panel_icar_land_height)
                    + JarUtils.getResources()
                    .getDimensionPixelSize(com.baidu.navisdk.embed.R.dimen.nsdk_rg_guide_panel_icar_l_shadow_top);
        }
        return statusBarHeight + panelHeight + landMultiMapMarginTop + getLandBgPaddingRect().top;
    }
    
    @Override
    public int getLandMultiMapMarginLeft() {
        return getLandMultiHDMapMarginLeft() + RGSubviewManager.getInstance().getMarginLeftOffset();
    }
    
    @Override
    public int getLandMultiMapMarginTop(int changeValue) {
        return statusBarHeight + changeValue + landMultiMapMarginTop + getLandBgPaddingRect().top;
    }
    
    @Override
    public int getPortMultiMapMarginBottom() {
        return getPortMultiHDMapMarginBottom();
    }
    
    @Override
    public int getMultiMapHeight(boolean isPort, int changeValue) {
        return isPort ? getPortMultiHDMapHeight()
                : CarModeUtil.INSTANCE.getScreenHeight() - getLandMultiHDMapMarginBottom() - getLandMultiMapMarginTop(changeValue);
    }
    
    @Override
    public int getD2MapLandRadiusSize() {
        return landRadiusSize;
    }
}
