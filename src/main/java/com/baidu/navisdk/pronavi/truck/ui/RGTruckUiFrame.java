/*
 * Builds the truck navigation screen by registering UI components on top of the default base
 * frame, each built with the shared uiContext. Each init method runs its base version first and
 * then adds the truck pieces. A component that belongs to a container is added after that
 * container and is given the container as the second argument. The voice feature switch and the
 * ICar check decide which subsets are added.
 */
package com.baidu.navisdk.pronavi.truck.ui;

import android.view.View;

import com.baidu.navisdk.NaviFeatureSwitch;
import com.baidu.navisdk.pronavi.base.RGDefaultBaseUiFrame;
import com.baidu.navisdk.pronavi.car.ui.bubble.RGCarBubbleComponent;
import com.baidu.navisdk.pronavi.car.ui.notification.RGNotificationComponent;
import com.baidu.navisdk.pronavi.jmode.ui.bottom.RGJMessageComponent;
import com.baidu.navisdk.pronavi.jmode.ui.bottom.RGXDVoiceComponent;
import com.baidu.navisdk.pronavi.truck.RGTruckHostFrame;
import com.baidu.navisdk.pronavi.truck.ui.bucket.component.RGTruckLeftBuckComponent;
import com.baidu.navisdk.pronavi.ui.ace.RGACEMapComponent;
import com.baidu.navisdk.pronavi.ui.bucket.RGLandGuideBelowBucketComponent;
import com.baidu.navisdk.pronavi.ui.bucket.RGRightBucketComponent;
import com.baidu.navisdk.pronavi.ui.bucket.component.RGBucketGroupComponent;
import com.baidu.navisdk.pronavi.ui.entertips.RGEnterTipsComponent;
import com.baidu.navisdk.pronavi.ui.guidepanel.lottie.RGGuidePanelLottieComponent;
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
import com.baidu.navisdk.pronavi.ui.ugc.RGUgcComponent;
import com.baidu.navisdk.pronavi.ui.ugc.RGUgcGroupComponent;

import androidx.annotation.NonNull;

public class RGTruckUiFrame extends RGDefaultBaseUiFrame<RGTruckHostFrame> {
    public RGTruckUiFrame(@NonNull RGTruckHostFrame hostFrame, View root) { super(hostFrame, root); }

    /**
     * Components are added in a fixed order. On an ICar context the method returns after the voice
     * block, so ICar gets only the bucket group, car bubble, notification, enter tips, road name
     * and the optional voice components.
     */
    @Override public void initPhoneComponents() {
        super.initPhoneComponents();
        // 图标组件
        RGBucketGroupComponent buckGroup = new RGBucketGroupComponent(uiContext);
        addComponent(buckGroup);
        // The left bucket uses the truck component, which sets a TruckBucketConfig when none is
        // set; the right and below-guide buckets are the shared ones.
        addComponent(new RGTruckLeftBuckComponent(uiContext), buckGroup);
        addComponent(new RGRightBucketComponent(uiContext), buckGroup);
        addComponent(new RGLandGuideBelowBucketComponent(uiContext), buckGroup);

        // 车标气泡
        addComponent(new RGCarBubbleComponent(uiContext));
        addComponent(new RGNotificationComponent(uiContext));
        addComponent(new RGEnterTipsComponent(uiContext));
        addComponent(new RGNewRoadNameComponent(uiContext));

        // 语音入口
        if (NaviFeatureSwitch.isVoiceEnabled()) {
            // Uses the same NaviFeatureSwitch.isVoiceEnabled check as RGTruckLogicFrame, which
            // adds RGVirtualHumanService under it. The message component is grouped under the
            // voice entry, so with voice off neither one is added.
            RGXDVoiceComponent jModeVoiceComponent = new RGXDVoiceComponent(uiContext);
            addComponent(jModeVoiceComponent);
            addComponent(new RGJMessageComponent(uiContext), jModeVoiceComponent);
        }

        if (uiContext.isICar()) {
            return;
        }

        // Everything from here on is phone-only: bottom bar, ETA, status, quit, road condition,
        // continue, guide-panel animation, ACE map, route tabs and UGC.
        addComponent(new RGNewBottomComponent(uiContext));
        addComponent(new RGNewEtaComponent(uiContext));
        addComponent(new RGBottomBarStatusComponent(uiContext));
        addComponent(new RGNewQuitNaviComponent(uiContext));
        addComponent(new RGNewRoadConditionComponent(uiContext));
        addComponent(new RGNewXDBtnComponent(uiContext));

        addComponent(new RGNewContinueComponent(uiContext));
        addComponent(new RGGuidePanelLottieComponent(uiContext));
        addComponent(new RGACEMapComponent(uiContext));

        addComponent(new MultiRoute3TabComponent(uiContext));

        RGUgcGroupComponent ugcGroupComponent = new RGUgcGroupComponent(uiContext);
        addComponent(ugcGroupComponent);
        addComponent(new RGUgcComponent(uiContext), ugcGroupComponent);
    }

    /**
     * Adds nothing beyond the base ICar set.
     */
    @Override public void initICarComponents() {
        super.initICarComponents();
    }

    @Override public void initPhoneOnlyModule() {
        super.initPhoneOnlyModule();
        // The simple ETA is registered before the simple continue component that is grouped under
        // it.
        RGNewSimpleEtaComponent simpleEta = new RGNewSimpleEtaComponent(uiContext);
        addComponent(simpleEta);
        addComponent(new RGNewSimpleContinueComponent(uiContext), simpleEta);
    }
}
