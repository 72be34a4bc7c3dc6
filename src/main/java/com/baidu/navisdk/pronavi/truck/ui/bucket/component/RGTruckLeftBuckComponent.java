package com.baidu.navisdk.pronavi.truck.ui.bucket.component;

import com.baidu.navisdk.pronavi.truck.ui.bucket.config.TruckBucketConfig;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.RGLeftBucketComponent;
import com.baidu.navisdk.pronavi.ui.bucket.factory.DefaultBucketItemFactory;

import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0006H\u0014\u00a8\u0006\u0007"}, d2 = {"Lcom/baidu/navisdk/pronavi/truck/ui/bucket/component/RGTruckLeftBuckComponent;", "Lcom/baidu/navisdk/pronavi/ui/bucket/RGLeftBucketComponent;", "context", "Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;", "(Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;)V", "initBucketParam", "", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class RGTruckLeftBuckComponent extends RGLeftBucketComponent {
    public RGTruckLeftBuckComponent(@NotNull RGUiContext context) {
        super(context);
    }

    @Override
    public void initBucketParam() {
        if (this.bucketConfig == null) {
            this.bucketConfig = new TruckBucketConfig((RGUiContext) this.mContext);
        }
        if (this.itemFactory == null) {
            this.itemFactory = new DefaultBucketItemFactory();
        }
    }
}
