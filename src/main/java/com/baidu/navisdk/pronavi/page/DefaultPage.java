/*
 * Builds this guidance page's logic frame and main UI frame, and forwards lifecycle, bundle,
 * observer and page events to whichever UI frame is on top. The new-energy, motor, truck or car
 * variant is chosen from the navigator model. Both factory methods read the public fields
 * navigatorModel, subViewListener and parentView, so those must be set before the frames are
 * created. Each UI page is handed getLogicFrame(), which links it to the logic frame. onStart
 * registers a dynamic-UI listener named "com_page_api" that routes action keys into execApi, and
 * onDestroy removes it. The flip outer-screen path shows a newly built small-screen car frame
 * through showFrame at index 0.
 */
package com.baidu.navisdk.pronavi.page;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.comapi.base.BNSubject;
import com.baidu.navisdk.framework.data.BNDataCenter;
import com.baidu.navisdk.logicframe.LogicContext;
import com.baidu.navisdk.module.dynamicui.BNDynamicUiManager;
import com.baidu.navisdk.module.dynamicui.model.DynamicUiEvent;
import com.baidu.navisdk.module.pronavi.model.ProNaviModel;
import com.baidu.navisdk.pageframe.store.BNModelStore;
import com.baidu.navisdk.pageframe.store.BNUiStore;
import com.baidu.navisdk.pageframe.ui.BNStoreUiContext;
import com.baidu.navisdk.pronavi.base.RGDefaultBaseUiFrame;
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame;
import com.baidu.navisdk.pronavi.car.CarUiFrame;
import com.baidu.navisdk.pronavi.car.logic.RGCarLogicFrame;
import com.baidu.navisdk.pronavi.car.ui.RGCarUiFrame;
import com.baidu.navisdk.pronavi.logic.RGLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.motor.MotorPage;
import com.baidu.navisdk.pronavi.motor.logic.RGMotorLogicFrame;
import com.baidu.navisdk.pronavi.motor.ui.RGMotorUiFrame;
import com.baidu.navisdk.pronavi.newenergy.NewEnergyPage;
import com.baidu.navisdk.pronavi.newenergy.logic.RGNewEnergyLogicFrame;
import com.baidu.navisdk.pronavi.newenergy.ui.RGNewEnergyUiFrame;
import com.baidu.navisdk.pronavi.smallscreen.flipdevice.RGSmallScreenCarUiFrame;
import com.baidu.navisdk.pronavi.smallscreen.uiframe.SmallScreenUiFrame;
import com.baidu.navisdk.pronavi.state.RGUiStateFrame;
import com.baidu.navisdk.pronavi.truck.RGTruckHostFrame;
import com.baidu.navisdk.pronavi.truck.logic.RGTruckLogicFrame;
import com.baidu.navisdk.pronavi.truck.ui.RGTruckUiFrame;
import com.baidu.navisdk.pronavi.ui.base.BaseUiFrame;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame;
import com.baidu.navisdk.pronavi.util.CarModeUtil;
import com.baidu.navisdk.ui.routeguide.subview.RGSubviewManager;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.uiframe.ModularUiFrame;
import com.baidu.navisdk.uiframe.framework.UiContext;
import com.baidu.navisdk.util.common.LogUtil2;

import java.util.Objects;

import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 入口页面，根据引导类型来创建不同类型的UIFrame
 *
 */
public class DefaultPage extends AbsBNPage<RGUiStateFrame<?>, RGBaseLogicFrame> implements PageEventListener {

    /**
     * When this is null, both factories fall through to the car variant, because the model is then
     * not new energy and the vehicle type defaults to 1.
     */
    @JvmField
    @Nullable
    public ProNaviModel navigatorModel;

    /**
     * Passed unchanged into whichever UI page constructor the factories choose.
     */
    @JvmField
    @Nullable
    public RGSubviewManager subViewListener;

    /**
     * The container given both to the page object and to the UI frame that wraps it.
     */
    @JvmField
    @Nullable
    public FrameLayout parentView;


    @NotNull
    @Override
    public RGBaseLogicFrame createLogicFrame() {
        // The new-energy check runs before the vehicle type is read, so it wins. For example, a
        // new-energy model with vehicle type 3 gets the new-energy frame, not the truck frame.
        boolean isNewEnergy = navigatorModel != null && navigatorModel.isNewEnergy();
        boolean isInCarMode = CarModeUtil.INSTANCE.isCarMode();
        // A type of 1, or any value other than 2 or 3, reaches the final else branch and builds
        // the car logic frame.
        int guideType = navigatorModel != null ? navigatorModel.getVehicleType() : 1;
        final RGBaseLogicFrame logicFrame;
        if (isNewEnergy) {
            // Every branch creates its own data center and model store. requireNonNull throws a
            // NullPointerException if the page has no activity yet.
            logicFrame = new RGNewEnergyLogicFrame(new RGLogicContext(Objects.requireNonNull(getActivity()), BNDataCenter.create(), new BNModelStore(), isInCarMode, navigatorModel));
        } else if (guideType == 2) {
            logicFrame = new RGMotorLogicFrame(new RGLogicContext(Objects.requireNonNull(getActivity()), BNDataCenter.create(), new BNModelStore(), isInCarMode, navigatorModel));
        } else if (guideType == 3) {
            logicFrame = new RGTruckLogicFrame(new RGLogicContext(Objects.requireNonNull(getActivity()), BNDataCenter.create(), new BNModelStore(), isInCarMode, navigatorModel));
        } else {
            logicFrame = new RGCarLogicFrame(new RGLogicContext(Objects.requireNonNull(getActivity()), BNDataCenter.create(), new BNModelStore(), isInCarMode, navigatorModel));
        }
        return logicFrame;
    }

    @NotNull
    @Override
    public RGUiStateFrame<?> createMainUIFrame() {
        // Selection follows the same order as createLogicFrame. Truck (3) is tested before motor
        // (2), but the two values cannot both match, so that order changes nothing.
        boolean isNewEnergy = navigatorModel != null && navigatorModel.isNewEnergy();
        int guideType = navigatorModel != null ? navigatorModel.getVehicleType() : 1;
        final RGDefaultBaseUiFrame uiFrame;
        if (isNewEnergy) {
            // Each variant's page object receives the same activity, subview listener, parent view
            // and logic frame. Only its class and its wrapping UI frame differ.
            final NewEnergyPage newEnergyPage = new NewEnergyPage(
                    Objects.requireNonNull(getActivity()),
                    BNDataCenter.create(),
                    navigatorModel,
                    subViewListener,
                    new BNUiStore(),
                    parentView,
                    getLogicFrame()
            );
            uiFrame = new RGNewEnergyUiFrame(newEnergyPage, parentView);
        } else if (guideType == 3) {
            final RGTruckHostFrame truckPage = new RGTruckHostFrame(
                    Objects.requireNonNull(getActivity()),
                    BNDataCenter.create(),
                    navigatorModel,
                    subViewListener,
                    new BNUiStore(),
                    parentView,
                    getLogicFrame()
            );
            uiFrame = new RGTruckUiFrame(truckPage, parentView);
        } else if (guideType == 2) {
            final MotorPage motorContext = new MotorPage(
                    Objects.requireNonNull(getActivity()),
                    BNDataCenter.create(),
                    navigatorModel,
                    subViewListener,
                    new BNUiStore(),
                    parentView,
                    getLogicFrame()
            );
            uiFrame = new RGMotorUiFrame(motorContext, parentView);
        } else {
            final CarUiFrame carPage = new CarUiFrame(
                    Objects.requireNonNull(getActivity()),
                    BNDataCenter.create(),
                    navigatorModel,
                    subViewListener,
                    new BNUiStore(),
                    parentView,
                    getLogicFrame()
            );
            uiFrame = new RGCarUiFrame(carPage, parentView);
        }
        // Runs once after whichever branch was taken, so every variant's frame has its state
        // machine configured before it is returned.
        uiFrame.setupStateMachine();
        return uiFrame;
    }

    /**
     * 执行API
     */
    @Nullable
    public final ApiResult execApi(@NotNull String apiUri) {
        // Returns null when there is no main UI context or when it is not an RGUiContext, because
        // the override below filters it.
        BNStoreUiContext context = getMainUiContext();
        return context != null ? context.execApi(apiUri) : null;
    }

    @Nullable
    public RGBaseLogicContext getLogicContext() {
        // Narrows the base context. A context of any other type yields null rather than a cast
        // failure.
        LogicContext context = super.getLogicContext();
        return context instanceof RGBaseLogicContext ? (RGBaseLogicContext) context : null;
    }

    @Nullable
    public RGUiContext getMainUiContext() {
        // Same narrowing as getLogicContext: anything that is not an RGUiContext becomes null.
        UiContext context = super.getMainUiContext();
        return context instanceof RGUiContext ? (RGUiContext) context : null;
    }

    // 获取栈顶的Frame
    @Nullable
    public final RGUiFrame<?> getTopUiFrame() {
        // Prefers the first entry of the frame stack and falls back to the main UI frame. Any
        // candidate that is not an RGUiFrame is discarded, so the result is null only when neither
        // one qualifies.
        BaseUiFrame topFrame = getUiFrameStack().firstOrNull();
        if (!(topFrame instanceof RGUiFrame)) {
            topFrame = null;
        }
        if (topFrame == null) {
            topFrame = getMainUiFrame();
            if (!(topFrame instanceof RGUiFrame)) {
                topFrame = null;
            }
        }
        return (RGUiFrame<?>) topFrame;
    }

    public void dispatchNavPageToTop() {
        // Does nothing when there is no top frame.
        final RGUiStateFrame<?> topFrame = getTopUiFrame();
        if (topFrame != null) {
            topFrame.dispatchNavPageToTop();
        }
    }

    // 显示主Frame
    public final void showDefaultScreenUi() {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log("RGDefaultPage", "showDefaultScreenUi: ");
        }
        // Returns to the main frame. The log line above is written only when PRO_NAV logging is
        // enabled.
        switchMainUiFrame();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 注册监听行策引导层的平台行为
        BNDynamicUiManager.getInstance().registerListener("com_page_api", (DynamicUiEvent it) -> {
            // Each event's action key is used directly as the API URI. execApi's result is
            // ignored, and so is the case where no main UI context exists.
            final String key = it.getActionData().getKey();
            execApi(key);
        });
    }

    @Override
    public void onForeground() {
        RGUiStateFrame<?> uiFrame = getTopUiFrame();
        if (uiFrame != null) {
            uiFrame.onForeground();
        }
        // The tip foreground flag is set after the top frame has been notified, even when there is
        // no top frame.
        TipTool.setIsForeground(true);
    }

    @Override
    public void onBackground() {
        RGUiStateFrame<?> uiFrame = getTopUiFrame();
        if (uiFrame != null) {
            uiFrame.onBackground();
        }
        // Cleared after the top frame is told it is in the background, mirroring onForeground.
        TipTool.setIsForeground(false);
    }

    public void dispatchBundle(@Nullable Bundle data) {
        final RGUiStateFrame<?> topFrame = getTopUiFrame();
        if (topFrame != null) {
            topFrame.dispatchBundle(data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener by the same name that onStart registered. Without this, the old
        // page's listener would keep receiving events.
        BNDynamicUiManager.getInstance().unregisterListener("com_page_api");
    }

    @Override
    public void update(@Nullable BNSubject subject, int type, int arg, @Nullable Object data) {
        final RGUiStateFrame<?> topFrame = getTopUiFrame();
        if (topFrame != null) {
            // Observer updates reach only the top frame and are dropped when there is none.
            topFrame.update(subject, type, arg, data);
        }
    }


    @Override
    public void onPageEvent(@NotNull String event) {
        final ModularUiFrame modularUiFrame = getTopUiFrame();
        if (modularUiFrame == null) {
            return;
        }
        // Casts without checking, so the top frame's UI context must be an RGUiContext. A null
        // context simply skips dispatch.
        RGUiContext uiContext = (RGUiContext) modularUiFrame.getUiContext();

        if (uiContext != null) {
            uiContext.dispatchPageEvent(event);
        }
    }

    /**
     * Builds the small-screen page from the same inputs as the other pages. The wrapping frame
     * receives the bundle and uses the flip state machine instead of setupStateMachine.
     */
    private RGUiStateFrame<?> createFlipOuterScreenUiFrame(@Nullable Bundle bundle) {
        SmallScreenUiFrame smallScreenUiFrame = new SmallScreenUiFrame(
                Objects.requireNonNull(getActivity()),
                BNDataCenter.create(),
                navigatorModel,
                subViewListener,
                new BNUiStore(),
                parentView,
                getLogicFrame()
        );
        RGSmallScreenCarUiFrame smallScreenCarUiFrame = new RGSmallScreenCarUiFrame(smallScreenUiFrame, parentView, bundle);
        smallScreenCarUiFrame.setupFlipStateMachine();
        return smallScreenCarUiFrame;
    }

    public final void showFlipOuterScreenUiFrame(@Nullable Bundle bundle) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log("RGDefaultPage", "showFlipOuterScreenUiFrame: " + bundle);
        }
        // Each call builds a new outer-screen frame and shows it at index 0.
        showFrame(0, createFlipOuterScreenUiFrame(bundle));
    }

    public final void showFlipOuterScreenUi() {
        // Shows the outer-screen frame with no bundle.
        showFlipOuterScreenUiFrame(null);
    }
}
