/*
 * Offers providers for message codes 1000 and 4001 at the highest possible priority, both under
 * this func's tag. It also ties its state handler to the func lifecycle: the handler starts after
 * the base onStart and stops after the base onDestroy.
 */
package com.baidu.navisdk.b4nav.func.aoi;

import com.baidu.navisdk.b4nav.framework.func.CoreFunc;
import com.baidu.navisdk.b4nav.framework.repository.DataRepository;
import com.baidu.navisdk.b4nav.service.rpmsg.RpMsgProvider;

public class AoiFunc extends CoreFunc<DataRepository> {

	@Override
	public String getFuncName() {
		return "AoiFunc";
	}

	@Override
	public void onRegister() {
		super.onRegister();
		sendProviderMsg(1000, new RpMsgProvider() {
			@Override
			public int getPriority(int request) {
				// Integer.MAX_VALUE is returned for every request, and no int priority can exceed
				// it.
				return Integer.MAX_VALUE;
			}

			@Override
			public String getTag() {
				return AoiFunc.this.tag;
			}
		});
		
		sendProviderMsg(4001, new RpMsgProvider() {
			@Override
			public int getPriority(int request) {
				return Integer.MAX_VALUE;
			}

			@Override
			public String getTag() {
				return AoiFunc.this.tag;
			}
		});
	}

	@Override
	public void onStart() {
		super.onStart();
		this.stateHandler.start();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.stateHandler.stop();
	}

}
