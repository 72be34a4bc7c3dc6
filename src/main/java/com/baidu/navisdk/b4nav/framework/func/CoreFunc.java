/*
 * Base for navigation funcs. Each func holds a data repository and a state handler, and reaches
 * other parts through the api helper of its NavFuncContext. The three send methods each issue one
 * request to the "RpMsgService" api. They differ only in the function id and in whether they pass
 * a provider, a callback or a handler. Releasing a func clears all data in its repository.
 */
package com.baidu.navisdk.b4nav.framework.func;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.b4nav.NavFuncContext;
import com.baidu.navisdk.b4nav.NavStateHandler;
import com.baidu.navisdk.b4nav.framework.repository.DataRepository;
import com.baidu.navisdk.b4nav.service.rpmsg.RpMsgCallback;
import com.baidu.navisdk.b4nav.service.rpmsg.RpMsgHandler;
import com.baidu.navisdk.b4nav.service.rpmsg.RpMsgProvider;
import com.baidu.navisdk.logicframe.LogicFunc;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CoreFunc<R extends DataRepository> extends LogicFunc<NavFuncContext> {

	public R repository;
	@NonNull
	public NavStateHandler stateHandler;

	protected CoreFunc() {
		super(null);
	}

	/**
	 * Needs repository to be assigned before it runs. A subclass that overrides this should call
	 * super so its stored data is cleared.
	 */
	public void onRelease() {
		this.repository.clearData();
	}

	/** Steps of the engine's func lifecycle beyond the logic func's; none does anything here. */
	public void onRegister() {
	}

	public void onAttach() {
	}

	public void onDetach(boolean isQuit) {
	}

	public void onPreStart() {
	}

	public void onLoadData() {
	}

	public void onReady() {
	}

	/** Answers an api addressed to this func; a func that handles none answers null. */
	@Nullable
	public ApiResult handleApi(@NonNull Api api) {
		return null;
	}

	@NonNull
	public R getRepository() {
		return this.repository;
	}

	@NonNull
	public final Api getApiCenter() {
		return ((NavFuncContext) context).getApiHelper();
	}

	public void sendProviderMsg(int msgCode, @NonNull RpMsgProvider provider) {
		// Sends function id 1, with paramA set to the boxed message code and paramB set to the
		// provider. sendCallbackMsg and sendHandlerMsg use the same layout with ids 3 and 5.
		getApiCenter().newRequest("RpMsgService").setFunctionId(1).setParamA(Integer.valueOf(msgCode)).setParamB(provider).send();
	}

	public void sendCallbackMsg(int msgCode, @NonNull RpMsgCallback callback) {
		getApiCenter().newRequest("RpMsgService").setFunctionId(3).setParamA(Integer.valueOf(msgCode)).setParamB(callback).send();
	}

	public void sendHandlerMsg(int msgCode, @NonNull RpMsgHandler handler) {
		getApiCenter().newRequest("RpMsgService").setFunctionId(5).setParamA(Integer.valueOf(msgCode)).setParamB(handler).send();
	}
}
