package com.baidu.navisdk.base.service;

import android.os.Message;

import com.baidu.navisdk.pronavi.logic.msg.RGMsgHandler;
import com.baidu.navisdk.comapi.base.MsgHandler;
import com.baidu.navisdk.pageframe.logic.BNStoreLogicContext;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.worker.loop.LooperMsgHandler;
import com.baidu.navisdk.vi.MsgDispatcher;

import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

@Metadata(d1 = {"\08\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0015\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\b\u0016\u0018\0*\b\b\0\u0010\u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003B\r\u0012\u0006\u0010\u0004\u001a\u00028\0\u00a2\u0006\u0002\u0010\u0005J\n\u0010\b\u001a\u0004\u0018\u00010\tH\u0016J\b\u0010\n\u001a\u00020\u000bH\u0016J\u0010\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000fH\u0016J\b\u0010\u0010\u001a\u00020\u0011H\u0016J\b\u0010\u0012\u001a\u00020\rH\u0014J\u0012\u0010\u0013\u001a\u00020\r2\b\u0010\u0014\u001a\u0004\u0018\u00010\tH\u0002R\u0010\u0010\u0006\u001a\u0004\u0018\u00010\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015"}, d2 = {"Lcom/baidu/navisdk/base/service/BNModuleBaseService;", "C", "Lcom/baidu/navisdk/pageframe/logic/BNStoreLogicContext;", "Lcom/baidu/navisdk/base/service/ModuleService;", "context", "(Lcom/baidu/navisdk/pageframe/logic/BNStoreLogicContext;)V", "msgHandler", "Lcom/baidu/navisdk/comapi/base/MsgHandler;", "careRouteGuideMsgId", "", "getFuncName", "", "handleRouteGuideMsg", "", "msg", "Landroid/os/Message;", "isAsyncRouteGuideMsg", "", "onCreate", "registerRouteGuideMsgListener", "careMsgList", "businesssubmodule-base_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public class BNModuleBaseService<C extends BNStoreLogicContext>
    extends ModuleService<C> {
    @Nullable
    public MsgHandler msgHandler;

    public BNModuleBaseService(@NotNull C context) {
        super(context);
    }

    @Override
    @NotNull
    public String getFuncName() {
        return "BNModuleBaseService";
    }

    @Override
    public void onCreate() {
        if (LogUtil2.TRAFFIC_LIGHT_CRUISE.isEnabled()) {
            LogUtil2.TRAFFIC_LIGHT_CRUISE.e(tag, "onCreate");
        }
        registerRouteGuideMsgListener(getCareRouteGuideMsgId());
    }

    private final void registerRouteGuideMsgListener(int[] careMsgList) {
        if (careMsgList != null && careMsgList.length != 0) {
            if (msgHandler == null) {
                if (isAsyncRouteGuideMsg()) {
                    msgHandler = new RGMsgHandler() {
                        @Override
                        public void careAbout() {
                            observe(careMsgList);
                        }

                        @Override
                        public void onMessage(@Nullable Message message) {
                            if (message != null) {
                                BNModuleBaseService.this.handleRouteGuideMsg(message);
                            }
                        }
                    };
                } else {
                    msgHandler = new LooperMsgHandler(tag) {
                        @Override
                        public void careAbout() {
                            observe(careMsgList);
                        }

                        @Override
                        public void onMessage(@Nullable Message message) {
                            if (message != null) {
                                BNModuleBaseService.this.handleRouteGuideMsg(message);
                            }
                        }
                    };
                }
            }
            MsgDispatcher.registerMsgHandler(msgHandler);
        }
    }

    @Override
    public void onDestroy() {
        if (msgHandler != null) {
            MsgDispatcher.unregisterMsgHandler(msgHandler);
        }
        super.onDestroy();
    }

    @Nullable
    public int[] getCareRouteGuideMsgId() {
        return null;
    }

    public boolean isAsyncRouteGuideMsg() {
        return true;
    }

    public void handleRouteGuideMsg(@NotNull Message msg) {
        if (LogUtil2.TRAFFIC_LIGHT_CRUISE.isEnabled()) {
            LogUtil2.TRAFFIC_LIGHT_CRUISE.e(tag,
                    "handleRouteGuideMsg:" + msg.what + "," + msg.arg1 + "," + msg.arg2 + "," + msg.obj);
        }
    }
}
