package com.baidu.navisdk.pronavi.smallscreen.state;

import android.os.Message;

import com.baidu.navisdk.framework.statemachine.Params;
import com.baidu.navisdk.framework.statemachine.State;
import com.baidu.navisdk.pronavi.smallscreen.uiframe.RGSmallScreenUiContext;
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.worker.lite.BNWorkerCenter;
import com.baidu.navisdk.util.worker.lite.BNWorkerRunnable;

import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\0I\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002*\u0001\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0013\u0012\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\b\u0010\t\u001a\u00020\nH\u0002J\b\u0010\u000b\u001a\u00020\fH\u0014J&\u0010\r\u001a\u00020\n2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000f2\b\u0010\u0010\u001a\u0004\u0018\u00010\u000f2\b\u0010\u0011\u001a\u0004\u0018\u00010\u0012H\u0014J&\u0010\u0013\u001a\u00020\n2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000f2\b\u0010\u0010\u001a\u0004\u0018\u00010\u000f2\b\u0010\u0011\u001a\u0004\u0018\u00010\u0012H\u0014J\u0012\u0010\u0014\u001a\u00020\u00152\b\u0010\u0016\u001a\u0004\u0018\u00010\u0017H\u0016J\b\u0010\u0018\u001a\u00020\nH\u0002R\u0010\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0004\n\u0002\u0010\b\u00a8\u0006\u0019"}, d2 = {"Lcom/baidu/navisdk/pronavi/smallscreen/state/RGSSBrowseState;", "Lcom/baidu/navisdk/pronavi/smallscreen/state/RGSSBaseBrowseState;", "Lcom/baidu/navisdk/pronavi/smallscreen/uiframe/RGSmallScreenUiContext;", "uiFrame", "Lcom/baidu/navisdk/pronavi/ui/base/RGUiFrame;", "(Lcom/baidu/navisdk/pronavi/ui/base/RGUiFrame;)V", "exitBrowseRunnable", "com/baidu/navisdk/pronavi/smallscreen/state/RGSSBrowseState$exitBrowseRunnable$1", "Lcom/baidu/navisdk/pronavi/smallscreen/state/RGSSBrowseState$exitBrowseRunnable$1;", "cancelCountDown", "", "getTag", "", "onEnter", "org", "Lcom/baidu/navisdk/framework/statemachine/State;", "dest", "params", "Lcom/baidu/navisdk/framework/statemachine/Params;", "onExit", "processMessage", "", "msg", "Landroid/os/Message;", "startCountDown", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class BrowseState extends BaseBrowseState<RGSmallScreenUiContext> {
    /** Sends message 4098 so the state machine leaves browsing. */
    @NotNull
    public final BNWorkerRunnable exitBrowseRunnable = new BNWorkerRunnable("ssExitBrowseRunnable") {
        @Override
        public void run() {
            if (LogUtil2.PRO_NAV.isLoggable()) {
                LogUtil2.PRO_NAV.log("BNWorkerCenter", "exitBrowseRunnable: ");
            }
            ((RGSmallScreenUiContext) BrowseState.this.controller).sendCommand(4098);
        }
    };

    public BrowseState(@NotNull RGUiFrame<RGSmallScreenUiContext> rGUiFrame) {
        super(rGUiFrame);
    }

    @Override
    @NotNull
    public String getStateName() {
        return "Browse";
    }

    private final void startCountDown() {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.log(getStateName(), "startCountDown: ");
        }
        cancelCountDown();
        BNWorkerCenter.postDelayed(this.exitBrowseRunnable, 10000L);
    }

    private final void cancelCountDown() {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.log(getStateName(), "cancelCountDown: ");
        }
        BNWorkerCenter.cancel(this.exitBrowseRunnable);
    }

    /** Message 4096 restarts the countdown instead of being passed on. */
    @Override
    public boolean processMessage(@Nullable Message message) {
        if ((message == null ? 0 : message.what) == 4096) {
            startCountDown();
            return true;
        }
        return super.processMessage(message);
    }

    @Override
    public void onEnter(@Nullable State state, @Nullable State state2, @Nullable Params params) {
        super.onEnter(state, state2, params);
        startCountDown();
    }

    @Override
    public void onExit(@Nullable State state, @Nullable State state2, @Nullable Params params) {
        super.onExit(state, state2, params);
        cancelCountDown();
    }
}
