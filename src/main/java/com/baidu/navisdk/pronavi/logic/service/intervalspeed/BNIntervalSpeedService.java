/*
 * Passes interval speed camera events from route guidance to a view model that is fetched lazily
 * from the logic context. The show, update and hide messages forward arg1 and arg2 to that view
 * model, and the show message also adds the current car speed. Message 4432, some sub-cases of
 * 4172, and route plan states 2 and 18 clear it instead. handleRouteGuideMsg acts only on the five
 * ids that careRouteGuideMsgId returns.
 */
package com.baidu.navisdk.pronavi.logic.service.intervalspeed;

import android.os.Bundle;
import android.os.Message;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.comapi.routeplan.v2.BNRoutePlanListenerV2;
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanData;
import com.baidu.navisdk.pronavi.data.model.RGIntervalSpeedVM;
import com.baidu.navisdk.pronavi.data.model.RGSpeedM;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;
import com.baidu.navisdk.util.common.LogUtil2;

import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * 区间测速相关服务
 */
public final class BNIntervalSpeedService<C extends RGBaseLogicContext>
		extends RGBaseLogicService<C> {
	/**
	 * Held as a Lazy, so no model lookup happens in the constructor. The first getValue runs the
	 * provider, and later calls reuse the same view model.
	 */
	@NotNull
	public final Lazy intervalSpeedVM;

	public BNIntervalSpeedService(@NotNull C context) {
		super(context);

		intervalSpeedVM = LazyKt.lazy(new IntervalSpeedVMProvider(context));
	}

	/**
	 * The cast is needed because the field is a raw Lazy. Its provider returns an
	 * RGIntervalSpeedVM.
	 */
	private RGIntervalSpeedVM getIntervalSpeedVM() {
		return (RGIntervalSpeedVM) intervalSpeedVM.getValue();
	}

	@Override
	public void handleRouteGuideMsg
			(@NotNull Message msg) {
		// Base handling runs first. Any id with no case below falls through the switch and does
		// nothing here.
		super.handleRouteGuideMsg(msg);
		switch (msg.what) {
			case 4383:
				if (LogUtil2.PRO_NAV.isLoggable()) {
					LogUtil2.PRO_NAV.log(tag, "handleRouteGuideMsg: MSG_NAVI_TYPE_INTERVAL_CAMERA_OUT_MAP_SHOW");
				}
				// Only the show message passes the current car speed, taken from RGSpeedM at
				// that moment. Updates carry just arg1 and arg2.
				RGSpeedM speedModel = getContext().getModel(RGSpeedM.class);
				getIntervalSpeedVM().onShowIntervalSpeed(msg.arg1, msg.arg2, speedModel.getCurCarSpeed());
				break;
			case 4384:
				if (LogUtil2.PRO_NAV.isLoggable()) {
					LogUtil2.PRO_NAV.log(tag, "handleRouteGuideMsg: MSG_NAVI_TYPE_INTERVAL_CAMERA_OUT_MAP_UPDATE");
				}
				getIntervalSpeedVM().onUpdateIntervalSpeed(msg.arg1, msg.arg2);
				break;
			case 4385:
				if (LogUtil2.PRO_NAV.isLoggable()) {
					LogUtil2.PRO_NAV.log(tag, "handleRouteGuideMsg: MSG_NAVI_TYPE_INTERVAL_CAMERA_OUT_MAP_HIDE");
				}
				getIntervalSpeedVM().onHideIntervalSpeed();
				break;
			case 4432:
				getIntervalSpeedVM().clearIntervalSpeed();
				break;
			case 4172:
				// Sub-case rules: arg1 6 or 11 always clears. arg1 0 clears only when arg2 is 1,
				// so arg1=0, arg2=0 leaves the view model as it is. Any other arg1 is ignored.
				switch (msg.arg1) {
					case 6:
					case 11:
						getIntervalSpeedVM().clearIntervalSpeed();
						break;
					case 0:
						if (msg.arg2 == 1) {
							getIntervalSpeedVM().clearIntervalSpeed();
						}
						break;
				}
				break;
		}
	}

	@NotNull
	@Override
	public int[] careRouteGuideMsgId() {
		return new int[]{
				4172,
				4432,
				4383,
				4384,
				4385
		};
	}

	@NotNull
	@Override
	public BNRoutePlanListenerV2 getRoutePlanListener() {
		return new BNRoutePlanListenerV2() {
			@NotNull
			@Override
			public String getName() {
				return "BNIntervalSpeedService";
			}

			@Override
			public void onRoutePlan(int state, int subState, @Nullable RoutePlanData routePlanData, @Nullable Bundle bundle) {
				if (LogUtil2.PRO_NAV.isLoggable()) {
					LogUtil2.PRO_NAV.log(getName(), "onRoutePlan " + state + ", " + subState + ", " + bundle);
				}
				switch (state) {
					case 2:
						getIntervalSpeedVM().clearIntervalSpeed();
						break;
					case 18:
						getIntervalSpeedVM().clearIntervalSpeed();
						break;
				}
			}
		};
	}

	@Nullable
	@Override
	public ApiResult execute(@NotNull Api api) {
		return super.execute(api);
	}

	@NotNull
	@Override
	public String getFuncName() {
		return "BNIntervalSpeedService";
	}
}
