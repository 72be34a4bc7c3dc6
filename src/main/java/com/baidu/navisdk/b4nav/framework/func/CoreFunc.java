package com.baidu.navisdk.b4nav.framework.func;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.b4nav.NavFuncContext;
import com.baidu.navisdk.b4nav.NavStateHandler;
import com.baidu.navisdk.b4nav.framework.repository.DataRepository;
import com.baidu.navisdk.b4nav.service.rpmsg.RpMsgCallback;
import com.baidu.navisdk.b4nav.service.rpmsg.RpMsgHandler;
import com.baidu.navisdk.b4nav.service.rpmsg.RpMsgProvider;
import com.baidu.navisdk.logicframe.LogicFunc;

import androidx.annotation.NonNull;

/**
 * Base for nav functions, giving them a repository, a state handler and RpMsgService calls.
 */
public abstract class CoreFunc<R extends DataRepository> extends LogicFunc<NavFuncContext> {

	public R repository;
	@NonNull
	public NavStateHandler stateHandler;

	protected CoreFunc() {
		super(null);
	}

	@Override // com.baidu.navisdk.logicframe.LogicFunc
	public void onRelease() {
		super.onRelease();
		// Releasing also empties the repository's data store, so stored values do not outlive the
		// func.
		this.repository.clearData();
	}

	@NonNull
	public R getRepository() {
		return this.repository;
	}

	@NonNull
	public final Api getApiCenter() {
		return ((NavFuncContext) context).getApiCenter();
	}

	/**
	 * Actions 1, 3 and 5 on RpMsgService register a provider, a callback and a handler for
	 * msgCode.
	 */
	public void sendProviderMsg(int msgCode, @NonNull RpMsgProvider provider) {
		getApiCenter().newCall("RpMsgService").setAction(1).addParam(Integer.valueOf(msgCode)).addExtra(provider).send();
	}

	public void sendCallbackMsg(int msgCode, @NonNull RpMsgCallback callback) {
		getApiCenter().newCall("RpMsgService").setAction(3).addParam(Integer.valueOf(msgCode)).addExtra(callback).send();
	}

	public void sendHandlerMsg(int msgCode, @NonNull RpMsgHandler handler) {
		getApiCenter().newCall("RpMsgService").setAction(5).addParam(Integer.valueOf(msgCode)).addExtra(handler).send();
	}
}
