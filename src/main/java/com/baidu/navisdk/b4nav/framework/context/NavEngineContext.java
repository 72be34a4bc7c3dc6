/*
 * Extends the store-backed logic context with helpers that depend on the host. Toasts and screen
 * size go through the map app's own utilities when HostEnv reports the map app host, and through
 * the SDK's utilities otherwise. Tag calls go through one prefixing rule, so any non-empty tag
 * list that this context adds or removes starts with the context's name. It also reports whether
 * navigation status is available and exposes three public layout fields, each with a getter.
 */
package com.baidu.navisdk.b4nav.framework.context;

import com.baidu.baidumaps.common.util.ScreenUtils;
import com.baidu.mapframework.widget.MToast;
import com.baidu.navisdk.HostEnv;
import com.baidu.navisdk.framework.interfaces.NavFrameworkRegistry;
import com.baidu.navisdk.framework.interfaces.NavStatusService;
import com.baidu.navisdk.framework.data.BNDataCenter;
import com.baidu.navisdk.pageframe.logic.BNStoreLogicContext;
import com.baidu.navisdk.pageframe.store.BNModelStore;
import com.baidu.navisdk.util.common.ScreenUtil;

import android.app.Activity;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.text.StringsKt;

public class NavEngineContext extends BNStoreLogicContext {

	public final int getLayoutFlags() {
		return this.layoutFlags;
	}

	/**
	 * True only when the framework registry supplies a nav status service and that service reports
	 * itself available. A missing service gives false, not an error.
	 */
	public boolean isNavInfoReady() {
		NavStatusService proNaviInfo = NavFrameworkRegistry.getInstance().getNavStatusService();
		return proNaviInfo != null && proNaviInfo.isAvailable();
	}


	@Override
	public void addTags(@NotNull String... describes) {
		// prefix with this context's tag unless it is already there
		if ((describes.length == 0 ? true : false) ^ true) {
			// With name "X", {"a", "b"} becomes {"X", "a", "b"}. The new array is one longer, slot
			// 0 holds the name, and arraycopy shifts every original entry up by one. An empty
			// array skips this and reaches the base unchanged.
			if (!StringsKt.startsWith(describes[0], name + "::", false)) {
				String[] objArr = new String[describes.length + 1];
				objArr[0] = name;
				System.arraycopy(describes, 0, objArr, 1, objArr.length - 1);
				super.addTags(Arrays.copyOf(objArr, objArr.length));
				return;
			}
			super.addTags(Arrays.copyOf(describes, describes.length));
			return;
		}
		super.addTags(Arrays.copyOf(describes, describes.length));
	}

	@Override
	public void removeTags(@NotNull String... describes) {
		// prefix with this context's tag unless it is already there
		if ((describes.length == 0 ? true : false) ^ true) {
			// Uses the same prefixing as addTags, so the same arguments build the same tag list
			// for both add and remove.
			if (!StringsKt.startsWith(describes[0], name + "::", false)) {
				String[] objArr = new String[describes.length + 1];
				objArr[0] = name;
				System.arraycopy(describes, 0, objArr, 1, objArr.length - 1);
				super.removeTags(Arrays.copyOf(objArr, objArr.length));
				return;
			}
			super.removeTags(Arrays.copyOf(describes, describes.length));
			return;
		}
		super.removeTags(Arrays.copyOf(describes, describes.length));
	}

	/**
	 * Debug toasts are dropped in this context for every host.
	 */
	@Override
	public void showDebugToast(@Nullable String str) {
	}

	@Override
	public void showToast(@Nullable String str) {
		if (HostEnv.isMapApp()) {
			MToast.show(str);
		} else {
			super.showToast(str);
		}
	}

	public int layoutFlags;
	public int widthOffset;
	public int heightOffset;

	/**
	 * In the map app host this is the page height from its ScreenUtils, not the full pixel height
	 * used for other hosts.
	 */
	public final int getScreenHeight() {
		return HostEnv.isMapApp() ? ScreenUtils.getPageHeight() : ScreenUtil.getInstance().getHeightPixels();
	}

	public final int getScreenWidth() {
		return HostEnv.isMapApp() ? ScreenUtils.getScreenWidth() : ScreenUtil.getInstance().getWidthPixels();
	}

	public final int getHeightOffset() {
		return this.heightOffset;
	}

	public final int getWidthOffset() {
		return this.widthOffset;
	}

	protected NavEngineContext(@NotNull Activity activity, @NotNull String bizName, @NotNull BNDataCenter dataCenter,
			@NotNull BNModelStore modelStore) {
		super(activity, bizName, dataCenter, modelStore);
	}

}
