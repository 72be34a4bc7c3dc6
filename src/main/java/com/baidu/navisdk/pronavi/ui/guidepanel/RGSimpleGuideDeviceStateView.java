/*
 * Binds the top-bar device status widgets (area label, satellite signal, VDR signal, volume icon,
 * service-area subscription count and indoor Bluetooth) to LiveData from a view model. The
 * constructor stores the context and root, prepares one lazily created observer per LiveData, and
 * calls initView to look the widgets up by id. show() calls bindVM, which fetches the view model
 * from the route guide controller's UI context and observes each LiveData with the controller's
 * lifecycle owner. Each observer forwards to an onChange method that toggles visibility and fills
 * in icon, text or colour. dispose() releases images and removes every observer; isBindVM keeps
 * bindVM from registering twice.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.baidu.navisdk.pronavi.data.vm.devicestate.DeviceStateBase;
import com.baidu.navisdk.pronavi.data.vm.devicestate.BluetoothShowData;
import com.baidu.navisdk.pronavi.data.vm.devicestate.CurAreaStateData;
import com.baidu.navisdk.pronavi.data.vm.devicestate.SatelliteSignalData;
import com.baidu.navisdk.pronavi.data.vm.devicestate.ServiceSubscribeData;
import com.baidu.navisdk.pronavi.data.vm.devicestate.RGSimpleDeviceStateViewVM;
import com.baidu.navisdk.pronavi.data.vm.devicestate.VdrViewData;
import com.baidu.navisdk.pronavi.data.vm.devicestate.VolumeIconData;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.subview.OnRGSubViewListener;
import com.baidu.navisdk.ui.util.UiUtils;
import com.baidu.navisdk.util.common.LogModule;
import com.baidu.navisdk.util.common.LogUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.LifecycleOwner;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.lifecycle.Observer;

/**
 * 导航顶部设备状态布局
 */
public final class RGSimpleGuideDeviceStateView {
    /**
     * Holds no state; it only declares a public no-argument constructor.
     */
    public static final class Companion {
        public Companion() {
        }
    }

    /**
     * Widgets are looked up from this root; onOrientationChange replaces it and looks them up
     * again.
     */
    @Nullable
    public ViewGroup mRootViewGroup;
    /**
     * Parent of the status widgets; only showDeviceStatusView and hideDeviceStatusView change its
     * visibility.
     */
    @Nullable
    public ViewGroup mDeviceStatusContainer;
    @Nullable
    public ViewGroup mSatelliteLayout;
    @Nullable
    public TextView mSatelliteNumTV;
    @Nullable
    public ImageView mSatelliteIcon;
    @Nullable
    public ImageView mBluetoothIcon;
    @Nullable
    public TextView mBluetoothText;
    @Nullable
    public ImageView mVolIcon;
    @Nullable
    public Context mContext;

    @Nullable
    public View mServiceAreaSubscribeLayout;        //高速区域+已订阅

    @Nullable
    public TextView mServiceAreaSubscribeNumTv;    //高速区域+已订阅数量

    /**
     * Set by intoVdrLowPrecisionGuide, cleared by exitVdrLowPrecisionGuide and dispose; within
     * this class only the getter reads it.
     */
    public boolean isVdrGuideView = false;         //是否是低精时显示vdr状态

    @Nullable
    public View mVdrLocationPanel;                 //vdr panel

    @Nullable
    public TextView mVdrLocationTv;                //vdr 文案

    @Nullable
    public ImageView mVdrLocationIv;               //vdr 定位信号 icon

    @Nullable
    public ImageView mSmartTrafficLabel;           //城中村 - 智能导航角标

    //是否订阅vm
    public boolean isBindVM = false;

    /**
     * Fetched again each time bindVM actually binds; unbindVM removes the observers but leaves
     * this reference set.
     */
    @Nullable
    public RGSimpleDeviceStateViewVM deviceStateViewVM;

    /**
     * Each observer sits behind a lazy delegate so that one instance is created and reused.
     * removeObserver in unbindVM must receive the same object that was passed to observe. A fresh
     * lambda would be a different instance and would stay registered.
     */
    @NotNull
    public final Lazy areaStateObserver$delegate;

    /**
     * 城中村和小区状态变化
     */
    private final Observer<CurAreaStateData> getAreaStateObserver() {
        // The first call creates the observer; later calls return that same instance.
        return (Observer) this.areaStateObserver$delegate.getValue();
    }

    @NotNull
    public final Lazy vdrStateObserver$delegate;

    /**
     * VDR状态变化
     */
    private final Observer<VdrViewData> getVdrStateObserver() {
        return (Observer) this.vdrStateObserver$delegate.getValue();
    }

    @NotNull
    public final Lazy satelliteSignalObserver$delegate;

    /**
     * GPS信号状态变化
     */
    private final Observer<SatelliteSignalData> getSatelliteSignalObserver() {
        return (Observer) this.satelliteSignalObserver$delegate.getValue();
    }

    @NotNull
    public final Lazy volumeIconObserver$delegate;

    /**
     * 音量图标状态变化
     */
    private final Observer<VolumeIconData> getVolumeIconObserver() {
        return (Observer) this.volumeIconObserver$delegate.getValue();
    }

    @NotNull
    public final Lazy serviceSubscribeObserver$delegate;

    /**
     * 高速订阅状态变化
     */
    private final Observer<ServiceSubscribeData> getServiceSubscribeObserver() {
        return (Observer) this.serviceSubscribeObserver$delegate.getValue();
    }

    @NotNull
    public final Lazy bluetoothObserver$delegate;

    /**
     * Lazily created like the other observers and removed in unbindVM by the same instance.
     */
    private final Observer<BluetoothShowData> getBluetoothObserver() {
        return (Observer) bluetoothObserver$delegate.getValue();
    }

    /**
     * The context is later used to reach the application context for Glide image loads. The view
     * model is not touched here; nothing is observed until show() is called.
     */
    public RGSimpleGuideDeviceStateView(@Nullable Context mContext, @Nullable ViewGroup mRootViewGroup,
            @Nullable OnRGSubViewListener listener) {
        super();
        this.mContext = mContext;
        this.mRootViewGroup = mRootViewGroup;
        this.areaStateObserver$delegate =
                LazyKt.lazy(new Function0<Observer<CurAreaStateData>>() {
                    @Override
                    public Observer<CurAreaStateData> invoke() {
                        return (it) -> RGSimpleGuideDeviceStateView.this.onChangeAreaState(it);
                    }
                });
        this.vdrStateObserver$delegate =
                LazyKt.lazy(new Function0<Observer<VdrViewData>>() {
                    @Override
                    public Observer<VdrViewData> invoke() {
                        return (it) -> RGSimpleGuideDeviceStateView.this.onChangeVdrState(it);
                    }
                });
        this.satelliteSignalObserver$delegate =
                LazyKt.lazy(new Function0<Observer<SatelliteSignalData>>() {
                    @Override
                    public Observer<SatelliteSignalData> invoke() {
                        return (it) -> RGSimpleGuideDeviceStateView.this.onChangeSatelliteSignal(it);
                    }
                });
        this.volumeIconObserver$delegate =
                LazyKt.lazy(new Function0<Observer<VolumeIconData>>() {
                    @Override
                    public Observer<VolumeIconData> invoke() {
                        return (it) -> RGSimpleGuideDeviceStateView.this.onChangeVolumeIcon(it);
                    }
                });
        this.serviceSubscribeObserver$delegate =
                LazyKt.lazy(new Function0<Observer<ServiceSubscribeData>>() {
                    @Override
                    public Observer<ServiceSubscribeData> invoke() {
                        return (it) -> RGSimpleGuideDeviceStateView.this.onChangeServiceSubscribe(it);
                    }
                });
        this.bluetoothObserver$delegate =
                LazyKt.lazy(new Function0<Observer<BluetoothShowData>>() {
                    @Override
                    public Observer<BluetoothShowData> invoke() {
                        return (it) -> RGSimpleGuideDeviceStateView.this.onChangeIndoorBluetooth(it);
                    }
                });
        // Runs after every lazy delegate is assigned, so the fields are never null once
        // construction finishes.
        this.initView();
    }

    /**
     * Resolves every widget field from mRootViewGroup. findViewById returns null for an id the
     * layout lacks, which is why each handler null-checks its widget. With a null root it logs and
     * returns, and fields from any earlier root stay as they were.
     */
    private final void initView() {
        ViewGroup view = this.mRootViewGroup;
        if (view == null) {
            LogUtil.e("RGSimpleGuideDeviceStateView", "mRootViewGroup == null");
            return;
        }
        this.mDeviceStatusContainer = (ViewGroup) view.findViewById(R.id.bnav_rg_device_status_container);
        this.mSatelliteLayout = (ViewGroup) view.findViewById(R.id.bnav_rg_sg_satelite_panel);
        this.mSatelliteNumTV = (TextView) view.findViewById(R.id.bnav_rg_sg_satelite_num);
        this.mSatelliteIcon = (ImageView) view.findViewById(R.id.bnav_rg_sg_satelite_icon);
        this.mBluetoothIcon = (ImageView) view.findViewById(R.id.bnav_rg_indoor_park_bluetooth_icon);
        this.mBluetoothText = (TextView) view.findViewById(R.id.bnav_rg_indoor_park_bluetooth_desc);
        this.mVolIcon = (ImageView) view.findViewById(R.id.bnav_rg_sg_volume_icon);
        this.mServiceAreaSubscribeLayout = view.findViewById(R.id.bnav_rg_service_area_panel);
        this.mServiceAreaSubscribeNumTv = (TextView) view.findViewById(R.id.bnav_rg_service_area_subscribed_num);
        this.mVdrLocationPanel = view.findViewById(R.id.bnav_rg_vdr_signal_panel);
        this.mVdrLocationTv = (TextView) view.findViewById(R.id.bnav_rg_vdr_signal_tv);
        this.mVdrLocationIv = (ImageView) view.findViewById(R.id.bnav_rg_vdr_signal_icon);
        this.mSmartTrafficLabel = (ImageView) view.findViewById(R.id.bnav_rg_cur_area_state_label);
        // The volume icon tag is reset on every lookup; dispose resets it the same way.
        ImageView imageView = this.mVolIcon;
        if (imageView != null) {
            imageView.setTag(null);
        }
    }

    /**
     * 订阅vm
     */
    private final void bindVM() {
        // Logs the current flag before deciding whether to bind.
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log("RGSimpleGuideDeviceStateView", "bindVM: " + this.isBindVM);
        }
        // LiveData ignores a second observe with the same owner and rejects one with a different
        // owner, so this flag limits registration to once per bind.
        if (!this.isBindVM) {
            RGUiContext uiContext = RouteGuideController.getInstance().getUiContext();
            // With no UI context or no lifecycle owner, the flag stays false and a later show()
            // tries again.
            this.deviceStateViewVM = uiContext != null ? uiContext.getViewModel(RGSimpleDeviceStateViewVM.class) : null;
            LifecycleOwner it = RouteGuideController.getInstance().getLifecycleOwner();
            if (it != null && deviceStateViewVM != null) {
                if (LogModule.PRO_NAV.isEnabled()) {
                    LogModule.PRO_NAV.log("RGSimpleGuideDeviceStateView", "bindVM run:" + this.deviceStateViewVM);
                }
                // Set before registering, so a reentrant show() during delivery cannot register
                // twice.
                this.isBindVM = true;
                DeviceStateBase viewModel = this.deviceStateViewVM;
                if (viewModel != null) {
                    // An active observer receives the latest value already held by the LiveData,
                    // so widgets are filled in right after binding when the view model has data.
                    viewModel
                            .getAreaStateData()
                            .observe(it, this.getAreaStateObserver());

                    viewModel
                            .getSatelliteSignalData()
                            .observe(it, this.getSatelliteSignalObserver());

                    viewModel
                            .getVdrViewData()
                            .observe(it, this.getVdrStateObserver());

                    viewModel
                            .getVolumeIconData()
                            .observe(it, this.getVolumeIconObserver());

                    viewModel
                            .getServiceSubscribeData()
                            .observe(it, this.getServiceSubscribeObserver());

                    viewModel
                            .getBluetoothShowData()
                            .observe(it, this.getBluetoothObserver());
                }
            }
        }
    }

    /**
     * 反订阅vm
     */
    private final void unbindVM() {
        // Runs only once a view model has been fetched. Resetting isBindVM lets the next show()
        // bind again.
        DeviceStateBase viewModel = this.deviceStateViewVM;
        if (viewModel != null) {
            this.isBindVM = false;
            // The lazy getters return the instances registered in bindVM, so each removal matches
            // its observe call.
            viewModel.getAreaStateData().removeObserver(this.getAreaStateObserver());
            viewModel.getSatelliteSignalData().removeObserver(this.getSatelliteSignalObserver());
            viewModel.getVdrViewData().removeObserver(this.getVdrStateObserver());
            viewModel.getVolumeIconData().removeObserver(this.getVolumeIconObserver());
            viewModel.getServiceSubscribeData().removeObserver(this.getServiceSubscribeObserver());
            viewModel.getBluetoothShowData().removeObserver(this.getBluetoothObserver());
        }
    }

    /**
     * Shows the label only when the data is non-null and both isShow and isShowForSimpleGuide are
     * true. For example, isShow true with isShowForSimpleGuide false hides it. A null value also
     * hides it.
     */
    private final void onChangeAreaState(CurAreaStateData areaStateData) {
        ImageView it = this.mSmartTrafficLabel;
        if (it != null) {
            if (areaStateData != null && areaStateData.isShow() && areaStateData.isShowForSimpleGuide()) {
                it.setVisibility(View.VISIBLE);
                // The icon resource comes from the data on every visible update, so a change of
                // area swaps the image.
                it.setImageResource(areaStateData.getAreaIconId());
            } else {
                it.setVisibility(View.GONE);
            }
        }
    }

    /**
     * VDR状态变化
     */
    private final void onChangeVdrState(VdrViewData vdrState) {

        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log("RGSimpleGuideDeviceStateView", "onChangeVdrState: " + vdrState);
        }

        // A null value or isShow false takes the else branch and hides the whole panel.
        if (vdrState != null && vdrState.isShow()) {
            View vdrPanel = this.mVdrLocationPanel;
            if (vdrPanel != null) vdrPanel.setVisibility(View.VISIBLE);
            TextView vdrText = this.mVdrLocationTv;
            if (vdrText != null) {
                vdrText.setText(vdrState.getVdrContent());
            }
            // A non-empty URL wins over the bundled icon and is loaded by Glide with the
            // application context, so the request is not tied to an activity lifecycle.
            // checkNotNull throws NullPointerException when mContext is null.
            if (this.mVdrLocationIv != null && !TextUtils.isEmpty(vdrState.getVdrUrl())) {
                Context it = this.mContext;
                Intrinsics.checkNotNull(it);

                Glide
                        .with(it.getApplicationContext())
                        .load(vdrState.getVdrUrl())
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(this.mVdrLocationIv);
            } else {
                // Reached for an empty URL or a missing icon view; the bundled resource id is then
                // used where the view exists.
                ImageView vdrIcon = this.mVdrLocationIv;
                if (vdrIcon != null) {
                    vdrIcon.setImageResource(vdrState.getVdrIcon());
                }
            }
        } else {
            View vdrPanel = this.mVdrLocationPanel;
            if (vdrPanel != null) vdrPanel.setVisibility(View.GONE);
        }
    }

    /**
     * GPS信号状态变化
     */
    private final void onChangeSatelliteSignal(SatelliteSignalData signal) {

        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log("RGSimpleGuideDeviceStateView", "onChangeSatelliteSignal: " + signal);
        }

        // Unlike the VDR handler, a null value is ignored here, so the panel keeps its previous
        // state.
        if (signal != null) {
            if (signal.isShow()) {
                ViewGroup satellitePanel = RGSimpleGuideDeviceStateView.this.mSatelliteLayout;
                if (satellitePanel != null) satellitePanel.setVisibility(View.VISIBLE);
                ImageView satelliteIcon = RGSimpleGuideDeviceStateView.this.mSatelliteIcon;
                if (satelliteIcon != null) satelliteIcon.setImageResource(signal.getGpsIconId());
                TextView satelliteNum = RGSimpleGuideDeviceStateView.this.mSatelliteNumTV;
                // Colour and text come from the same data object, so each update sets both
                // together.
                if (satelliteNum != null) satelliteNum.setTextColor(signal.getSignalTextColor());
                TextView satelliteNumText = RGSimpleGuideDeviceStateView.this.mSatelliteNumTV;
                if (satelliteNumText != null) satelliteNumText.setText(signal.getSignalText());
            } else {
                ViewGroup satellitePanel = RGSimpleGuideDeviceStateView.this.mSatelliteLayout;
                if (satellitePanel != null) satellitePanel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 高速区域订阅状态变化
     */
    private final void onChangeServiceSubscribe(ServiceSubscribeData serviceSubscribeData) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log("RGSimpleGuideDeviceStateView", "onChangeServiceSubscribe: " + serviceSubscribeData);
        }

        // There is no null branch here; isShow is read directly on the value.
        if (serviceSubscribeData.isShow()) {
            TextView subscribeNumTv = this.mServiceAreaSubscribeNumTv;
            if (subscribeNumTv != null) subscribeNumTv.setText(String.valueOf(serviceSubscribeData.getSubscribeNum()));
            View subscribeLayout = this.mServiceAreaSubscribeLayout;
            if (subscribeLayout != null) subscribeLayout.setVisibility(View.VISIBLE);
        } else {
            View subscribeLayout = this.mServiceAreaSubscribeLayout;
            if (subscribeLayout != null) subscribeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 音量图标状态变化
     */
    private final void onChangeVolumeIcon(VolumeIconData volumeIcon) {
        // Logs the incoming value before updating the icon.
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log("RGSimpleGuideDeviceStateView", "onChangeVolumeIcon: " + volumeIcon);
        }
        // When shown, the icon resource is replaced on each update; when hidden, only visibility
        // changes and the last image stays set.
        if (volumeIcon.isShow()) {
            ImageView volIconView = this.mVolIcon;
            if (volIconView != null) volIconView.setVisibility(View.VISIBLE);
            ImageView volIconView2 = this.mVolIcon;
            if (volIconView2 != null) volIconView2.setImageResource(volumeIcon.getVolumeIconId());
        } else {
            ImageView volIconView = this.mVolIcon;
            if (volIconView != null) volIconView.setVisibility(View.GONE);
        }
    }

    /**
     * Icon source follows the same rule as the VDR icon: a non-empty URL goes through Glide,
     * otherwise the bundled resource is used. In the resource branch checkNotNull throws
     * NullPointerException when mBluetoothIcon is missing, while the visibility code below skips a
     * null view.
     */
    private final void onChangeIndoorBluetooth(BluetoothShowData data) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log("RGSimpleGuideDeviceStateView", "onChangeIndoorBluetooth: " + data);
        }
        if (data.isShowBluetooth()) {
            if (!TextUtils.isEmpty(data.getIconUrl())) {
                Context context = this.mContext;
                Intrinsics.checkNotNull(context);

                Glide
                        .with(context.getApplicationContext())
                        .load(data.getIconUrl())
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(this.mBluetoothIcon);
            } else {
                ImageView bluetoothIcon = this.mBluetoothIcon;
                Intrinsics.checkNotNull(bluetoothIcon);
                bluetoothIcon.setImageResource(data.getIcon());
            }
            // Visibility is set after the image source, so the icon appears with its new image in
            // place.
            ImageView bluetoothIcon = this.mBluetoothIcon;
            if (bluetoothIcon != null) bluetoothIcon.setVisibility(View.VISIBLE);
            TextView bluetoothText = this.mBluetoothText;
            // The label's visibility, colour and text are all applied together only when the view
            // exists.
            if (bluetoothText != null) {
                bluetoothText.setVisibility(View.VISIBLE);
                bluetoothText.setTextColor(data.getSignalTextColor());
                bluetoothText.setText(data.getSignalText());
            }
        } else {
            // Hiding sets both icon and label to GONE; their old contents are kept.
            ImageView bluetoothIcon = this.mBluetoothIcon;
            if (bluetoothIcon != null) bluetoothIcon.setVisibility(View.GONE);
            TextView bluetoothText = this.mBluetoothText;
            if (bluetoothText != null) bluetoothText.setVisibility(View.GONE);
        }
    }

    /**
     * Reports the flag set by the two low-precision guide methods.
     */
    public final boolean isVdrGuideView() {
        return isVdrGuideView;
    }

    /**
     * 进入低精引导
     */
    public void intoVdrLowPrecisionGuide() {
        // Logs the flag value from before it is set.
        if (LogUtil.LOGGABLE) {
            LogUtil.e("RGSimpleGuideDeviceStateView", "default simple intoVdrLowPrecisionGuide: " + isVdrGuideView );
        }
        // Only the flag changes; no widget is shown or hidden here.
        isVdrGuideView = true;
    }

    /**
     * Like the entry method, only the flag is cleared and no view changes.
     */
    public void exitVdrLowPrecisionGuide() {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("RGSimpleGuideDeviceStateView", "default simple exitVdrLowPrecisionGuide: ");
        }
        isVdrGuideView = false;
    }

    /**
     * Only the container is hidden. Observers stay registered, so its children keep updating while
     * it is hidden.
     */
    public void hideDeviceStatusView() {
        ViewGroup deviceStatusContainer = mDeviceStatusContainer;
        if (deviceStatusContainer != null) {
            deviceStatusContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Only binds the view model and leaves the container's visibility as it is; repeated calls are
     * safe because of the isBindVM guard.
     */
    public void show() {
        bindVM();
    }

    /**
     * Counterpart of hideDeviceStatusView; it does not rebind.
     */
    public void showDeviceStatusView() {
        ViewGroup deviceStatusContainer = mDeviceStatusContainer;
        if (deviceStatusContainer != null) {
            deviceStatusContainer.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 横竖屏切换时重新初始化视图
     */
    public void onOrientationChange(@Nullable ViewGroup rootViewGroup, int newOrientation) {
        this.mRootViewGroup = rootViewGroup;
        initView();
    }


    /**
     * Clears the low-precision flag, releases the satellite and volume images, resets the volume
     * tag, then removes the observers. After this, show() can bind again.
     */
    public void dispose() {
        isVdrGuideView = false;

        UiUtils.releaseImageView(mSatelliteIcon);
        UiUtils.releaseImageView(mVolIcon);

        if (mVolIcon != null) mVolIcon.setTag(null);

        unbindVM();
    }

    /**
     * Does nothing: observers remain registered and widgets keep receiving updates.
     */
    public void hide() {
    }
}
