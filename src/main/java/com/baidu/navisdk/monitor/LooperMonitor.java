/*
 * Hooks the main Looper's message logging to tell registered listeners when each message dispatch
 * starts and ends. The Printer is installed when the first listener is added and cleared when the
 * last one is removed, so the looper logs only while something is listening. Each logged line that
 * starts with '>' enables every listener, and any other line disables them. Methods marked
 * MainThread change the listener set and the logger flag without locking.
 */
package com.baidu.navisdk.monitor;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Printer;

import java.util.HashSet;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

/**
 * Looper监控器
 * 
 */
public class LooperMonitor{

	public boolean loggerInstalled = false;
	public final HashSet<MonitorListener> listeners = new HashSet<LooperMonitor.MonitorListener>();

	public final Printer messagePrinter = new Printer() {
		public boolean started = false;
		public boolean inDispatch = false;

		/* (non-Javadoc)
		 * @see android.util.Printer#println(java.lang.String)
		 */
		/**
		 *
		 * <STYLE  type="TEXT/CSS">messagePrinter的参数x的格式，如下所示<BR>
		 * <PRE>
		 * case "<" return "<<<<< Finished to ";
		 * case ">" return ">>>>> Dispatching to ";
		 * </PRE>
		 * </STYLE>
		 *
		 * @param x
		 */
		@Override
		public void println(final String x) {
			// The format is checked only on the first line this Printer ever receives. If that
			// line starts with neither '>' nor '<', inDispatch stays false and no later line is
			// dispatched, even after a reinstall, because the same Printer object is reused.
			if (!started) {
				started = true;
				inDispatch = !TextUtils.isEmpty(x)
						&& (x.charAt(0) == '>' || x.charAt(0) == '<');
			}

			if (inDispatch) {
				// An empty line counts as the end of a dispatch.
				dispatchFromPrinter(LooperMonitor.this, TextUtils.isEmpty(x) ? false
						: x.charAt(0) == '>');
			}
		}
	};

	/**
	 * 获取单例
	 * @return
	 */
	public static LooperMonitor getInstance() {
		return LooperMonitorHolder.getInstance();
	}
	
	@MainThread
	public void addListener(final MonitorListener listener) {
		if (listener == null) {
			return;
		}
		// Checked before adding, so the logger is installed on the change from zero listeners to
		// one.
		if (listeners.isEmpty()) {
			installLogger();
		}
		listeners.add(listener);
	}

	@MainThread
	public void removeListener(final MonitorListener listener) {
		if (listener == null) {
			return;
		}
		listeners.remove(listener);
		if (listeners.isEmpty()) {
			uninstallLogger();
		}
	}

	@MainThread
	public void installLogger() {
		if (!isSupported()) {
			return;
		}
		// The flag stops the same printer from being set again on repeated calls.
		if (!loggerInstalled) {
			loggerInstalled = true;
			Looper.getMainLooper().setMessageLogging(messagePrinter);
		}
	}

	/**
	 * 卸载logger
	 */
	@MainThread
	public void uninstallLogger() {
		if (!isSupported()) {
			return;
		}
		if (loggerInstalled) {
			loggerInstalled = false;
			Looper.getMainLooper().setMessageLogging(null);
		}
	}


	public static class LooperMonitorHolder {
		public static final LooperMonitor instance = new LooperMonitor();

		/**
		 * 获取单例
		 * @return LooperMonitor对象
		 */
		public static LooperMonitor getInstance() {
			return instance;
		}
	}

	/**
	 * Looper消息监听器
	 * 
	 * 
	 */
	public static abstract class MonitorListener {
		/**
		 * 是否使能监听器
		 */
		public boolean enabled = false;

		/**
		 * 为使能的具体实现
		 */
		@CallSuper
		public void enable() {
			enabled = true;
		}

		/**
		 * 为禁止使能的具体实现
		 */
		@CallSuper
		public void disable() {
			enabled = false;
		}
	}

	/**
	 * 派发侦听器通知
	 * @param isEnable
	 */
	@MainThread
	private void dispatchToListeners(final boolean isEnable) {
		for (MonitorListener listener : listeners) {
			// Only listeners whose state differs are called, so a repeated '>' or '<' line does
			// not re-stamp their times.
			if (isEnable) {
				if (!listener.enabled) {
					listener.enable();
				}
			} else {
				if (listener.enabled) {
					listener.disable();
				}
			}
		}
	}

	public static void dispatchFromPrinter(final LooperMonitor looperMonitor,
			final boolean isStart) {
		looperMonitor.dispatchToListeners(isStart);
	}

	public boolean isSupported() {
		return true;
	}
}
