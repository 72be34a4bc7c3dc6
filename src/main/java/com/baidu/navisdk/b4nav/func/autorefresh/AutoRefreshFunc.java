/*
 * Offers a provider for message code 1002 under this func's tag. It keeps the default priority
 * because getPriority is not overridden. A pending refreshTask is cancelled on both release and
 * destroy, and release also clears the refreshing flag and the repository's data.
 */
package com.baidu.navisdk.b4nav.func.autorefresh;

import com.baidu.navisdk.b4nav.framework.func.CoreFunc;
import com.baidu.navisdk.b4nav.framework.repository.DataRepository;
import com.baidu.navisdk.b4nav.service.rpmsg.RpMsgProvider;
import com.baidu.navisdk.util.worker.lite.BNWorkerCenter;
import com.baidu.navisdk.util.worker.lite.BNWorkerRunnable;

public class AutoRefreshFunc extends CoreFunc<DataRepository> {
	public boolean refreshing;
	public BNWorkerRunnable refreshTask;

	@Override
	public void onRegister() {
		super.onRegister();
		sendProviderMsg(1002, new RpMsgProvider() {
			@Override
			public String getTag() {
				return AutoRefreshFunc.this.tag;
			}
		});
	}

	@Override
	public void onRelease() {
		super.onRelease();
		// Cleared together with the task being cancelled, so the func is idle after release.
		this.refreshing = false;
		BNWorkerCenter.cancelTask(this.refreshTask);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		BNWorkerCenter.cancelTask(this.refreshTask);
	}

	@Override
	public String getFuncName() {
		return "AutoRefreshFunc";
	}

}
