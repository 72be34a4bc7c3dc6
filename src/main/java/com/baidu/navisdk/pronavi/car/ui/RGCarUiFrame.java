/*
 * Extends the default guidance frame's three component hooks for the car page. Each override first
 * runs the base frame's version of the same hook and then adds its own components, so the car
 * components come after the base ones in the order written. A child component goes in through
 * addChildComponent only after its parent has been added. Every component is built over the same
 * inherited uiContext.
 */
package com.baidu.navisdk.pronavi.car.ui;

import android.view.View;

import com.baidu.navisdk.NaviStateUtil;
import com.baidu.navisdk.pronavi.base.RGDefaultBaseUiFrame;
import com.baidu.navisdk.pronavi.car.CarUiFrame;
import com.baidu.navisdk.pronavi.car.ui.bubble.RGCarBubbleComponent;
import com.baidu.navisdk.pronavi.car.ui.multimap.RGCarMultiMapComponent;
import com.baidu.navisdk.pronavi.car.ui.notification.RGNotificationComponent;
import com.baidu.navisdk.pronavi.icar.ui.multimap.RGICarMultiMapComponent;
import com.baidu.navisdk.pronavi.jmode.ui.bottom.RGJMessageComponent;
import com.baidu.navisdk.pronavi.jmode.ui.bottom.RGXDVoiceComponent;
import com.baidu.navisdk.pronavi.ui.ace.RGACEMapComponent;
import com.baidu.navisdk.pronavi.ui.bucket.RGLandGuideBelowBucketComponent;
import com.baidu.navisdk.pronavi.ui.bucket.RGLeftBucketComponent;
import com.baidu.navisdk.pronavi.ui.bucket.RGRightBucketComponent;
import com.baidu.navisdk.pronavi.ui.bucket.component.RGBucketGroupComponent;
import com.baidu.navisdk.pronavi.ui.entertips.RGEnterTipsComponent;
import com.baidu.navisdk.pronavi.ui.guidepanel.component.RGGuidePanel3DComponent;
import com.baidu.navisdk.pronavi.ui.guidepanel.component.RGGuidePanelDefaultComponent;
import com.baidu.navisdk.pronavi.ui.guidepanel.lottie.RGGuidePanelLottieComponent;
import com.baidu.navisdk.pronavi.ui.lane.RG3DLaneComponent;
import com.baidu.navisdk.pronavi.ui.multiRoute.MultiRoute3TabComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGBottomBarStatusComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewBottomComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewContinueComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewEtaComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewQuitNaviComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewRoadConditionComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewRoadNameComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewSimpleContinueComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewSimpleEtaComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewXDBtnComponent;
import com.baidu.navisdk.pronavi.ui.park.component.RGParkingLotListComponent;
import com.baidu.navisdk.pronavi.ui.park.component.RGParkingTipComponent;
import com.baidu.navisdk.pronavi.ui.park.component.RGSaveParkComponent;
import com.baidu.navisdk.pronavi.ui.speed.RG3DSpeedComponent;
import com.baidu.navisdk.pronavi.ui.ugc.RGUgcComponent;
import com.baidu.navisdk.pronavi.ui.ugc.RGUgcGroupComponent;

import androidx.annotation.NonNull;

/**
 * UI frame of car guidance: on top of the base frame's components it registers the buckets beside the guide panel,
 * the car bubble, notifications, enter tips, road name and voice entry, and, unless the page is in simple mode, the
 * bottom bar with the ETA, quitting, road condition and continue buttons, parking, ACE, multi-route tabs, the classic
 * and the 3D guide panels (the latter with its speed and lanes), and UGC.
 */
public class RGCarUiFrame extends RGDefaultBaseUiFrame<CarUiFrame> {

    /**
     * Only hands the car page's context and root view to the base frame; the hooks below build
     * their components over the inherited uiContext rather than over this parameter.
     */
    public RGCarUiFrame(@NonNull CarUiFrame uiContext, View rootView) {
        super(uiContext, rootView);
    }

    @Override
    public void initPhoneComponents() {
        // The base frame's phone components are added first, so every car component here follows
        // them.
        super.initPhoneComponents();
        // the bucket group goes first: the buckets are its children
        RGBucketGroupComponent bucketGroup = new RGBucketGroupComponent(uiContext);
        addComponent(bucketGroup);
        addChildComponent(new RGLeftBucketComponent(uiContext), bucketGroup);
        addChildComponent(new RGRightBucketComponent(uiContext), bucketGroup);
        addChildComponent(new RGLandGuideBelowBucketComponent(uiContext), bucketGroup);

        // These four, like the buckets, are added in every mode, because they come before the
        // simple-mode check below.
        addComponent(new RGCarBubbleComponent(uiContext));
        addComponent(new RGNotificationComponent(uiContext));
        addComponent(new RGEnterTipsComponent(uiContext));
        addComponent(new RGNewRoadNameComponent(uiContext));
        // The voice entry and its message are added only while NaviStateUtil.isEnabled() is true.
        // The message is a child of the voice entry, so either both are added or neither is.
        if (NaviStateUtil.isEnabled()) {
            RGXDVoiceComponent voiceComponent = new RGXDVoiceComponent(uiContext);
            addComponent(voiceComponent);
            addChildComponent(new RGJMessageComponent(uiContext), voiceComponent);
        }
        // the simple mode shows none of the rest
        if (getNaviState().isSimpleMode()) {
            // Returning here also leaves out the guide panels and UGC further down. It does not
            // affect initICarComponents or initPhoneOnlyModule, which are separate hooks with no
            // simple-mode check of their own.
            return;
        }
        addComponent(new RGNewBottomComponent(uiContext));
        addComponent(new RGNewEtaComponent(uiContext));
        addComponent(new RGBottomBarStatusComponent(uiContext));
        addComponent(new RGNewQuitNaviComponent(uiContext));
        addComponent(new RGNewRoadConditionComponent(uiContext));
        addComponent(new RGNewXDBtnComponent(uiContext));
        addComponent(new RGNewContinueComponent(uiContext));
        // The three parking components are separate top-level components and are not children of
        // one group.
        addComponent(new RGSaveParkComponent(uiContext));
        addComponent(new RGParkingLotListComponent(uiContext));
        addComponent(new RGACEMapComponent(uiContext));
        addComponent(new RGParkingTipComponent(uiContext));
        addComponent(new MultiRoute3TabComponent(uiContext));
        // Both the classic and the 3D guide panel are added. Only the 3D panel has children, and
        // they are added after it.
        addComponent(new RGGuidePanelDefaultComponent(uiContext));
        RGGuidePanel3DComponent guidePanel3D = new RGGuidePanel3DComponent(uiContext);
        addComponent(guidePanel3D);
        // Speed and lanes hang under the 3D panel, so like it they appear only outside simple
        // mode.
        addChildComponent(new RG3DSpeedComponent(uiContext), guidePanel3D);
        addChildComponent(new RG3DLaneComponent(uiContext), guidePanel3D);
        addComponent(new RGGuidePanelLottieComponent(uiContext));
        RGUgcGroupComponent ugcGroup = new RGUgcGroupComponent(uiContext);
        addComponent(ugcGroup);
        addChildComponent(new RGUgcComponent(uiContext), ugcGroup);
    }

    @Override
    public void initICarComponents() {
        // Adds the base iCar components first, then only the iCar multi-map, whatever the page's
        // mode.
        super.initICarComponents();
        addComponent(new RGICarMultiMapComponent(uiContext));
    }

    @Override
    public void initPhoneOnlyModule() {
        super.initPhoneOnlyModule();
        // The simple ETA and its continue child are added here regardless of simple mode, unlike
        // the ETA and continue components in initPhoneComponents.
        RGNewSimpleEtaComponent simpleEta = new RGNewSimpleEtaComponent(uiContext);
        addComponent(simpleEta);
        addChildComponent(new RGNewSimpleContinueComponent(uiContext), simpleEta);
        addComponent(new RGCarMultiMapComponent(uiContext));
    }
}
