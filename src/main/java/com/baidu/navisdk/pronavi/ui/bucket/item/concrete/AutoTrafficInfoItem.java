package com.baidu.navisdk.pronavi.ui.bucket.item.concrete;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.model.RGRoadConditionM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;
import com.baidu.navisdk.util.jar.JarUtils;

/**
 * The traffic of the stretch ahead (the first stretch of the route's traffic), as an item of the in-car
 * screen; unknown traffic shows nothing.
 */
public class AutoTrafficInfoItem extends RGTextBucketItem {

    public AutoTrafficInfoItem(RGUiContext uiContext, RGBucketItemData itemData, LifecycleOwner owner) {
        super(uiContext, itemData, owner);
    }

    @Override
    public boolean isShownHere() {
        return uiContext.isICar();
    }

    @Override
    public void bindData() {
        RGRoadConditionM condition = uiContext.getModel(RGRoadConditionM.class);
        observe(condition == null ? null : condition.getRoadCondition(), items -> {
            // Only the first stretch counts; a null or empty list gives type 0.
            int type = items == null || items.isEmpty() ? 0 : items.get(0).roadConditionType;
            String[] names = JarUtils.getResources().getStringArray(R.array.nsdk_rg_bucket_traffic_names);
            // Type 0 and any type beyond the array show nothing. For example, with five names,
            // types 1 to 4 show and type 5 hides.
            setText(type > 0 && type < names.length ? names[type] : null);
        });
    }
}
