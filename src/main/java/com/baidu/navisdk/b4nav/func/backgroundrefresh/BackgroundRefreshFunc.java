/*
 * Measures how long the app stays paused. When a resume comes at least 10,800,000 ms after the
 * last pause, it asks CalcRouteFunc, function id 0, to recalculate. onPause stamps the time and
 * arms needStartRecord, and onResume compares only when that flag is armed, so a resume with no
 * earlier pause does nothing. Destroy disarms the flag and zeroes both stamps.
 */
package com.baidu.navisdk.b4nav.func.backgroundrefresh;

import android.os.SystemClock;

import com.baidu.navisdk.b4nav.framework.func.CoreFunc;
import com.baidu.navisdk.b4nav.framework.repository.DataRepository;
import com.baidu.navisdk.util.common.LogUtil;

public class BackgroundRefreshFunc extends CoreFunc<DataRepository> {
	public long pauseTime;
	public long resumeTime;
	public boolean needStartRecord;

	@Override
	public String getFuncName() {
		return "BackgroundRefreshFunc";
	}

	@Override
	public void onRelease() {
		super.onRelease();
	}

	@Override
	public void onPause() {
		super.onPause();
		this.needStartRecord = true;
		// elapsedRealtime keeps counting through device sleep and ignores wall-clock changes, so
		// the measured gap is real time spent in the background.
		this.pauseTime = SystemClock.elapsedRealtime();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (LogUtil.LOGGABLE) {
			String str = tag;
			LogUtil.e(str, "onResume: needStartRecord = " + this.needStartRecord);
		}
		if (this.needStartRecord) {
			// Example: paused at 2,000,000 and resumed at 12,800,000 gives exactly 10,800,000,
			// which meets the >= test and recalculates. One millisecond less does not. The flag
			// stays armed after a resume, but each pause restamps pauseTime before the next
			// comparison.
			this.resumeTime = SystemClock.elapsedRealtime();
			if (LogUtil.LOGGABLE) {
				String str2 = tag;
				LogUtil.e(str2, "onResume: resumeTime = " + this.resumeTime + "pauseTime = " + this.pauseTime);
			}
			// recalculate the route after three hours in the background
			if (this.resumeTime - this.pauseTime >= 10800000) {
				triggerRouteRecalc();
			}
		}
	}

	private void triggerRouteRecalc() {
		getApiCenter().newRequest("CalcRouteFunc").setFunctionId(0).send();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.needStartRecord = false;
		this.resumeTime = 0;
		this.pauseTime = 0;
	}

}
