package com.baidu.navisdk.pronavi.jmode.ui.notification;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.car.ui.notification.RGNotificationComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.control.RGYawControl;

import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0012\u0010\u0005\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016\u00a8\u0006\t", d2 = {"Lcom/baidu/navisdk/pronavi/jmode/ui/notification/RGJNotificationComponent;",
        "Lcom/baidu/navisdk/pronavi/car/ui/notification/RGNotificationComponent;", "context",
        "Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;", "(Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;)V",
        "execute", "Lcom/baidu/navisdk/apicenter/Result;", "api", "Lcom/baidu/navisdk/apicenter/Api;",
        "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class RGJNotificationComponent extends RGNotificationComponent {
    @Override
    @Nullable
    public ApiResult execute(@NotNull Api api) {
        // api id 1 asks for the notification container, 2 for the notification panel
        int apiId = api.getId();
        if (apiId != 1) {
            return apiId != 2 ? super.execute(api) : ApiResult.create().put(
                    "resultA",
                    RGYawControl.getInstance().findViewGroupById(R.id.bnav_rg_notification_panel_j)
            );
        } else {
            return ApiResult.create().put(
                    "resultA",
                    RGYawControl.getInstance().findViewGroupById(R.id.bnav_rg_notification_container_j)
            );
        }
    }

    public RGJNotificationComponent(@NotNull RGUiContext context) {
        super(context);
    }
}
