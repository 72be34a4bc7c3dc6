/*
 * Builds the motor navigation page's UI by overriding three component-registration hooks of
 * RGDefaultBaseUiFrame, each of which calls the base version before adding anything. Grouped
 * components follow one pattern: the parent is created and added, then passed as the second
 * argument when each child is added. The phone hook always adds a core set of components. It adds
 * the voice-assistant pair only when NaviStateUtil reports enabled. When the navigation state is
 * in simple mode it stops before the bottom bar, ETA, road condition, ACE, multi-route and UGC
 * components.
 */
package com.baidu.navisdk.pronavi.motor.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.baidu.navisdk.NaviStateUtil;
import com.baidu.navisdk.pronavi.base.RGDefaultBaseUiFrame;
import com.baidu.navisdk.pronavi.car.ui.bubble.RGCarBubbleComponent;
import com.baidu.navisdk.pronavi.car.ui.notification.RGNotificationComponent;
import com.baidu.navisdk.pronavi.jmode.ui.bottom.RGJMessageComponent;
import com.baidu.navisdk.pronavi.jmode.ui.bottom.RGXDVoiceComponent;
import com.baidu.navisdk.pronavi.motor.MotorPage;
import com.baidu.navisdk.pronavi.ui.ace.RGACEMapComponent;
import com.baidu.navisdk.pronavi.ui.bucket.RGLandGuideBelowBucketComponent;
import com.baidu.navisdk.pronavi.ui.bucket.RGLeftBucketComponent;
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

/**
 * motor 导航的UI层Frame，负责注册UI组件
 */
public class RGMotorUiFrame extends RGDefaultBaseUiFrame<MotorPage> {


    public RGMotorUiFrame(@NonNull MotorPage uiContext, View rootView) {
        super(uiContext, rootView);
    }

    @Override
    public void initPhoneComponents() {
        super.initPhoneComponents();

        // The group is kept in a local so the left, right and below-land-guide bucket components
        // can each be attached to it. It is added before any of them.
        final RGBucketGroupComponent bucketGroupComponent =  new RGBucketGroupComponent(uiContext);
        addComponent(bucketGroupComponent);
        addComponent(new RGLeftBucketComponent(uiContext), bucketGroupComponent);
        addComponent(new RGRightBucketComponent(uiContext), bucketGroupComponent);
        addComponent(new RGLandGuideBelowBucketComponent(uiContext), bucketGroupComponent);
        // 车标气泡组件
        addComponent(new RGCarBubbleComponent(uiContext));
        // 通知组件
        addComponent(new RGNotificationComponent(uiContext));
        // 进入提示组件
        addComponent(new RGEnterTipsComponent(uiContext));
        // 导航路名组件
        addComponent(new RGNewRoadNameComponent(uiContext));
        // 语音助手相关
        if (NaviStateUtil.isEnabled()) {
            // Only built when NaviStateUtil reports enabled. The message component is attached to
            // this voice component, so neither is added otherwise.
            final RGXDVoiceComponent xDVoiceComponent = new RGXDVoiceComponent(uiContext);
            addComponent(xDVoiceComponent);
            addComponent(new RGJMessageComponent(uiContext), xDVoiceComponent);
        }
        // 简易模式下不加载以下组件
        if (getNaviState().isSimpleMode()) {
            // Everything above this return is added in both normal and simple mode. Anything
            // placed after it appears only outside simple mode, so components that must always
            // show belong above.
            return;
        }

        addComponent(new RGNewBottomComponent(uiContext));
        addComponent(new RGNewEtaComponent(uiContext));
        addComponent(new RGBottomBarStatusComponent(uiContext));
        addComponent(new RGNewQuitNaviComponent(uiContext));

        // 导航路况组件
        addComponent(new RGNewRoadConditionComponent(uiContext));
        addComponent(new RGNewXDBtnComponent(uiContext));
        addComponent(new RGNewContinueComponent(uiContext));
        addComponent(new RGGuidePanelLottieComponent(uiContext));

        // ACE组件
        addComponent(new RGACEMapComponent(uiContext));

        addComponent(new MultiRoute3TabComponent(uiContext));
        // UGC
        final RGUgcGroupComponent ugcGroupComponent = new RGUgcGroupComponent(uiContext);
        addComponent(ugcGroupComponent);
        // The UGC component is attached to the UGC group added just before it.
        addComponent(new RGUgcComponent(uiContext), ugcGroupComponent);
    }

    @Override
    public void initICarComponents() {
        // Adds nothing beyond the base in-car components.
        super.initICarComponents();
    }

    @Override
    public void initPhoneOnlyModule() {
        super.initPhoneOnlyModule();
        //导航简版eta
        final RGNewSimpleEtaComponent simpleEtaComponent = new RGNewSimpleEtaComponent(uiContext);
        addComponent(simpleEtaComponent);
        // The simple continue component is attached to the simple ETA component, which is added
        // first. These are registered in this phone-only hook, so the simple-mode check in the
        // phone hook does not apply to them.
        addComponent(new RGNewSimpleContinueComponent(uiContext), simpleEtaComponent);
    }

}
