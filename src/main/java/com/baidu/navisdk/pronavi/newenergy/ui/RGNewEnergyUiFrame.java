/*
 * Builds the set of UI components for the new-energy navigation page by overriding the base
 * frame's setup hooks. initPhoneComponents first runs the base setup. It then registers top-level
 * components with addComponent and attaches nested ones to an already added parent with
 * addChildComponent. Which components appear depends on whether the page enables Talos, whether J
 * mode is on, and whether the context is in simple mode, which ends registration early.
 * initICarComponents and initPhoneOnlyModule each run their base setup and then append a multi-map
 * component.
 */
package com.baidu.navisdk.pronavi.newenergy.ui;

import android.view.View;

import com.baidu.navisdk.NaviStateUtil;
import com.baidu.navisdk.pronavi.base.RGDefaultBaseUiFrame;
import com.baidu.navisdk.pronavi.car.ui.bubble.RGCarBubbleComponent;
import com.baidu.navisdk.pronavi.car.ui.multimap.RGCarMultiMapComponent;
import com.baidu.navisdk.pronavi.car.ui.notification.RGNotificationComponent;
import com.baidu.navisdk.pronavi.icar.ui.multimap.RGICarMultiMapComponent;
import com.baidu.navisdk.pronavi.jmode.ui.bottom.RGJMessageComponent;
import com.baidu.navisdk.pronavi.jmode.ui.bottom.RGXDVoiceComponent;
import com.baidu.navisdk.pronavi.newenergy.NewEnergyPage;
import com.baidu.navisdk.pronavi.newenergy.ui.bucket.component.RGNewEnergyBucketModuleGroup;
import com.baidu.navisdk.pronavi.newenergy.ui.bucket.component.RGNewEnergyLeftBuckComponent;
import com.baidu.navisdk.pronavi.newenergy.ui.bucket.component.RGNewEnergyRightBuckComponent;
import com.baidu.navisdk.pronavi.newenergy.ui.charge.RGChargeStationListComponent;
import com.baidu.navisdk.pronavi.newenergy.ui.charge.RGChargeStationListTalosComponent;
import com.baidu.navisdk.pronavi.ui.ace.RGACEMapComponent;
import com.baidu.navisdk.pronavi.ui.bucket.RGLandGuideBelowBucketComponent;
import com.baidu.navisdk.pronavi.ui.entertips.RGEnterTipsComponent;
import com.baidu.navisdk.pronavi.ui.guidepanel.component.RGGuidePanel3DComponent;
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
import com.baidu.navisdk.pronavi.ui.ugc.RGUgcReportPanelTalosComponent;

import androidx.annotation.NonNull;

public class RGNewEnergyUiFrame extends RGDefaultBaseUiFrame<NewEnergyPage> {
    /**
     * Assigned only when Talos is disabled and stays null otherwise. The assignment comes before
     * the simple-mode return, so it is made in simple mode too.
     */
    public RGChargeStationListComponent chargeStationList;
    public RGNewEnergyUiFrame(@NonNull NewEnergyPage page, View container) {
        super(page, container);
    }

    @Override
    public void initPhoneComponents() {
        // The base setup runs before anything here, so base components are registered ahead of all
        // of these.
        super.initPhoneComponents();

        // bucket begin
        RGNewEnergyBucketModuleGroup bucketModuleGroup = new RGNewEnergyBucketModuleGroup(page);
        // The group is registered before the left, right and below-guide buckets that are attached
        // to it as children.
        addComponent(bucketModuleGroup);
        addChildComponent(new RGNewEnergyLeftBuckComponent(page), bucketModuleGroup);
        addChildComponent(new RGNewEnergyRightBuckComponent(page), bucketModuleGroup);
        addChildComponent(new RGLandGuideBelowBucketComponent(page), bucketModuleGroup);
        // end

        addComponent(new RGCarBubbleComponent(page));
        addComponent(new RGNotificationComponent(page));
        //充电站列表
        if (page.isTalosEnabled()) {
            addComponent(new RGChargeStationListTalosComponent(page));
        } else {
            chargeStationList = new RGChargeStationListComponent(page);
            addComponent(chargeStationList);
        }
        addComponent(new RGEnterTipsComponent(page));
        addComponent(new RGNewRoadNameComponent(page));
        // In J mode the message component is nested under the voice component rather than added at
        // top level.
        if (NaviStateUtil.isJModeEnabled()) {
            RGXDVoiceComponent component = new RGXDVoiceComponent(page);
            addComponent(component);
            addChildComponent(new RGJMessageComponent(page), component);
        }
        // Simple mode returns here, so none of the bottom bar, ETA, quit, parking, guide panel,
        // multi-route or UGC components below are created.
        if (getContext().isSimpleMode()) {
            return;
        }
        addComponent(new RGNewBottomComponent(page));
        addComponent(new RGNewEtaComponent(page));
        addComponent(new RGBottomBarStatusComponent(page));
        addComponent(new RGNewQuitNaviComponent(page));
        addComponent(new RGNewRoadConditionComponent(page));
        addComponent(new RGNewXDBtnComponent(page));
        addComponent(new RGNewContinueComponent(page));
        //收藏泊车搜索
        addComponent(new RGSaveParkComponent(page));
        // 泊车搜索车位列表
        addComponent(new RGParkingLotListComponent(page));
        addComponent(new RGACEMapComponent(page));
        addComponent(new RGParkingTipComponent(page));
        addComponent(new MultiRoute3TabComponent(page));
        // The speed and lane components are children of the 3D guide panel, so they are attached
        // only after the panel is added.
        RGGuidePanel3DComponent gp3D = new RGGuidePanel3DComponent(page);
        addComponent(gp3D);
        addChildComponent(new RG3DSpeedComponent(page), gp3D);
        addChildComponent(new RG3DLaneComponent(page), gp3D);
        addComponent(new RGGuidePanelLottieComponent(page));
        RGUgcGroupComponent ugc = new RGUgcGroupComponent(page);
        addComponent(ugc);
        addChildComponent(new RGUgcComponent(page), ugc);
        // The report panel joins the UGC group only in J mode, while RGUgcComponent is attached in
        // every non-simple case.
        if (NaviStateUtil.isJModeEnabled()) {
            addChildComponent(new RGUgcReportPanelTalosComponent(page), ugc);
        }
    }

    @Override
    public void initICarComponents(){
        super.initICarComponents();
        // The ICar multi-map is added after whatever the base ICar setup registers.
        addComponent(new RGICarMultiMapComponent(page));
    }

    @Override
    public void initPhoneOnlyModule() {
        super.initPhoneOnlyModule();
        // The simple continue component is nested under the simple ETA component, and the phone
        // multi-map is added last.
        RGNewSimpleEtaComponent rgNewSimpleEtaComponent = new RGNewSimpleEtaComponent(page);
        addComponent(rgNewSimpleEtaComponent);
        addChildComponent(new RGNewSimpleContinueComponent(page), rgNewSimpleEtaComponent);
        addComponent(new RGCarMultiMapComponent(page));
    }
}
