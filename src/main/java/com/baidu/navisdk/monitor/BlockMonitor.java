/*
 * Times each main-looper message dispatch by recording uptime when LooperMonitor enables its
 * listener and again when it disables it, then reports dispatches that last at least 15 seconds.
 * start registers the listener with LooperMonitor and stop removes it; the running flag guards
 * both, so repeated calls do nothing, and each real change logs a user-op record. The
 * slow-dispatch report is handed to WorkerCenter as a task rather than recorded inline.
 */
package com.baidu.navisdk.monitor;

import android.os.SystemClock;

import com.baidu.navisdk.util.statistic.userop.UserOpStatistic;
import com.baidu.navisdk.util.worker.WorkerCenter;
import com.baidu.navisdk.util.worker.WorkerConfig;
import com.baidu.navisdk.util.worker.WorkerTask;

/**
 * 主线程block监控
 * 
 */
public class BlockMonitor {

	public long startTime = 0;
	public long endTime = 0;
	public boolean running = false;


	/**
	 * LooperMonitor calls enable when a dispatch begins and disable when it ends; the super calls
	 * keep the enabled flag in step, and LooperMonitor reads that flag to avoid duplicate calls.
	 */
	public final LooperMonitor.MonitorListener listener = new LooperMonitor.MonitorListener() {
		@Override
		public void disable() {
			super.disable();
			if (!isSupported()) return;

			// Stamped before reporting so the cost spans the whole dispatch.
			endTime = SystemClock.uptimeMillis();
			reportCost(BlockMonitor.this);

		}

		@Override
		public void enable() {
			super.enable();
			if (!isSupported()) return;
			startTime = SystemClock.uptimeMillis();
		}
	};

	public static void reportCost(final BlockMonitor monitor) {
		monitor.reportSlowBlock();
	}

	private void reportSlowBlock() {
		// Example: enable at 1000 and disable at 17000 give 16000 ms, which passes the threshold;
		// 14999 ms is dropped without a report.
		final long cost = endTime - startTime;
		// 耗时达到15秒才上报
		if (cost >= 15000L) {
			// cost is a final local, so the task reports this dispatch's value even if later
			// dispatches overwrite startTime and endTime first.
			WorkerCenter.getInstance().submitTask(new WorkerTask<String, String>("SdkBlockMonitor-notifyCostTime",null) {
				@Override
				public String execute() {
					UserOpStatistic.getInstance().addOp("4.0.25.1741", "3", String.valueOf(cost));
					return null;
				}
			}, new WorkerConfig(202, 0));

		}
	}

	public static BlockMonitor getInstance() {
		return BlockMonitorHolder.getInstance();
	}



	/**
	 * The flag keeps the listener from being added twice and logs the op only on a real change.
	 */
	public void start() {
		if (!running) {
			running = true;
			LooperMonitor.getInstance().addListener(listener);
			UserOpStatistic.getInstance().addOp("4.0.25.1741", "1");
		}
	}

	public void stop() {
		if (running) {
			running = false;
			LooperMonitor.getInstance().removeListener(listener);
			UserOpStatistic.getInstance().addOp("4.0.25.1741", "2");
		}
	}

	public boolean isSupported() {
		return true;
	}

	public static class BlockMonitorHolder {
		public static final BlockMonitor instance = new BlockMonitor();

		/**
		 * 获取单例
		 * @return BlockMonitor对象
		 */
		public static BlockMonitor getInstance() {
			return instance;
		}
	}
}
