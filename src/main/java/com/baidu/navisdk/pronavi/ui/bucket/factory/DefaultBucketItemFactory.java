/*
 * Maps a bucket item's numeric view type to the concrete RGBucketBaseItem subclass that renders
 * it, creating a new instance on every call with no caching. The same uiContext and data object
 * are handed to each constructor, and most constructors also receive the lifecycle owner. Every
 * leading number in DefaultBucketConfig's entries has a case here, while many cases, such as 6, 17
 * or 110, appear in no entry of that configuration; any type without a case yields null, so
 * callers must handle a missing item.
 */
package com.baidu.navisdk.pronavi.ui.bucket.factory;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;
import com.baidu.navisdk.pronavi.ui.bucket.item.RGBucketBaseItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.AutoConditionItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.AutoIllegalItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.AutoIntensityItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.AutoLimitSpeedItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.AutoNextRoadItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.AutoRemainDistItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.AutoRemainTimeItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.AutoSafetyItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.AutoTrafficArrowItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.AutoTrafficEventItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.AutoTrafficInfoItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.AutoWeatherItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.DirectionBarItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.NextRoadBarItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.RemainInfoItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.ViewType16Item;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.ViewType40Item;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.ViewType41Item;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.ViewType9Item;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.speed.RGSpeedItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.intervalspeed.IntervalSpeed3DItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.ace.RGACE3DLightSpeedItem;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.mab.MabViewType4Item;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.mab.MabViewType5Item;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.parktip.BNAceParkingTipPanel;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.parktip.BNNormalParkingTipPanel;
import com.baidu.navisdk.pronavi.newenergy.ui.bucket.RGNEChargePanelItem;
import com.baidu.navisdk.pronavi.smallscreen.bucket.item.RGSSSpeedItem;
import com.baidu.navisdk.pronavi.smallscreen.bucket.item.RGSSACESpeedItem;
import com.baidu.navisdk.pronavi.smallscreen.bucket.item.RGSSIntervalSpeedItem;

import androidx.lifecycle.LifecycleOwner;

/**
 * @description 默认view 创建工厂
 */
public class DefaultBucketItemFactory implements BucketItemFactory {

    /**
     * Selection reads only data.viewType, so two entries with the same type but different other
     * values get the same item class, each as a separate object; a null data argument throws a
     * NullPointerException when the field is read, before any case is matched.
     */
    @Override
    public RGBucketBaseItem createItem(RGUiContext uiContext, RGBucketItemData data, LifecycleOwner lifecycleOwner) {
        // the item class is chosen by the item's view type; unknown types get no item
        switch (data.viewType) {
            // Cases are not in numeric order, so search the whole switch for an existing label
            // before adding a type; a repeated label would not compile.
            case 111:
                return new com.baidu.navisdk.pronavi.ui.bucket.item.concrete.LaneLineItem(uiContext, data, lifecycleOwner);
            case 29:
                return new NextRoadBarItem(uiContext, data, lifecycleOwner);

            case 28:
                return new DirectionBarItem(uiContext, data, lifecycleOwner);
            case 51:
                return new AutoIllegalItem(uiContext, data, lifecycleOwner);

            // Types 3, 48 and 49 each build a different speed class; DefaultBucketConfig links
            // these types to one another, but this method ignores the links and builds each item
            // on its own.
            case 3:
                return new com.baidu.navisdk.pronavi.ui.bucket.item.concrete.intervalspeed.IntervalSpeedItem(uiContext, data, lifecycleOwner);
            case 48:
                return new IntervalSpeed3DItem(uiContext, data, lifecycleOwner);
            case 49:
                return new RGACE3DLightSpeedItem(uiContext, data, lifecycleOwner);

            case 6:
                return new AutoConditionItem(uiContext, data, lifecycleOwner);

            case 19:
                return new AutoRemainDistItem(uiContext, data, lifecycleOwner);

            case 17:
                return new AutoRemainTimeItem(uiContext, data, lifecycleOwner);

            case 15:
                return new AutoNextRoadItem(uiContext, data, lifecycleOwner);
            // Weather (7), intensity (8) and safety (11) items take only the context and data, so
            // the lifecycleOwner argument is dropped for these three types.
            case 7:
                return new AutoWeatherItem(uiContext, data);

            case 8:
                return new AutoIntensityItem(uiContext, data);

            case 10:
                return new AutoTrafficInfoItem(uiContext, data, lifecycleOwner);

            case 14:
                return new AutoTrafficArrowItem(uiContext, data, lifecycleOwner);

            case 11:
                return new AutoSafetyItem(uiContext, data);

            case 12:
                return new AutoTrafficEventItem(uiContext, data, lifecycleOwner);

            case 18:
                return new AutoLimitSpeedItem(uiContext, data, lifecycleOwner);

            case 2:
                return new RGSpeedItem(uiContext, data, lifecycleOwner);

            case 38:
                return new com.baidu.navisdk.pronavi.ui.bucket.item.concrete.ace.Ace3DSpeedItem(uiContext, data, lifecycleOwner);

            case 21:
                return new RemainInfoItem(uiContext, data, lifecycleOwner);

            case 22:
                return new com.baidu.navisdk.pronavi.ui.bucket.item.concrete.fullview.FullViewItem(uiContext, data, lifecycleOwner);

            case 23:
                return new com.baidu.navisdk.pronavi.ui.bucket.item.concrete.fullview.FullViewResumeItem(uiContext, data, lifecycleOwner);

            case 24:
                return new com.baidu.navisdk.pronavi.ui.bucket.item.concrete.fullview.FullView50mItem(uiContext, data, lifecycleOwner);
            // Type 110 builds a class from the truck package; no DefaultBucketConfig entry uses
            // it.
            case 110:
                return new com.baidu.navisdk.pronavi.truck.ui.bucket.item.RGTruckAvoidanceReminderView(uiContext, data, lifecycleOwner);
            case 46:
                return new BNNormalParkingTipPanel(uiContext, data, lifecycleOwner);
            case 50:
                return new BNAceParkingTipPanel(uiContext, data, lifecycleOwner);
            // Type 47 has a case here, though DefaultBucketConfig's seventh group names 47 only
            // inside linkTo and linkFrom, never as an entry of its own.
            case 47:
                return new RGNEChargePanelItem(uiContext, data, lifecycleOwner);
            // Types 52, 53 and 54 build the small-screen package's speed classes; no
            // DefaultBucketConfig entry uses them.
            case 52:
                return new RGSSSpeedItem(uiContext, data, lifecycleOwner);
            case 53:
                return new RGSSACESpeedItem(uiContext, data, lifecycleOwner);
            case 54:
                return new RGSSIntervalSpeedItem(uiContext, data, lifecycleOwner);
            case 4:
                return new MabViewType4Item(uiContext, data, lifecycleOwner);
            case 5:
                return new MabViewType5Item(uiContext, data, lifecycleOwner);
            case 9:
                return new ViewType9Item(uiContext, data, lifecycleOwner);
            case 16:
                return new ViewType16Item(uiContext, data, lifecycleOwner);
            case 40:
                return new ViewType40Item(uiContext, data, lifecycleOwner);
            case 41:
                return new ViewType41Item(uiContext, data, lifecycleOwner);
            // Example: viewType 48 returns a new IntervalSpeed3DItem, while 1, 13 or 20 fall
            // through to here and return null, which matches the Nullable contract on
            // BucketItemFactory.createItem.
            default:
                return null;
        }
    }

}
