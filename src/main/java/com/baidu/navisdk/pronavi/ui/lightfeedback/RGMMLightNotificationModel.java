/*
 * Mutable state for one light notification: id, title, buttons, auto-hide duration, countdown
 * flag, listener, type and the view showing it. The view reads these fields when it is built and
 * shown, and writes itself back through setNotificationView. After the model is removed from the
 * panel controller, reset clears everything. Equality follows viewId when both ids are non-empty.
 */
package com.baidu.navisdk.pronavi.ui.lightfeedback;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import com.baidu.navisdk.util.common.StringUtils;

public final class RGMMLightNotificationModel {
  @NotNull
  public List<ButtonModel> buttonModels;
  /**
   * Countdown length in milliseconds; the view creates no timer when it is zero or negative.
   */
  public int autoHideTimeMs;
  /// 判断是否带有倒计时
  public boolean hasCountDown;
  /// 状态回调监听
  @Nullable
  public LightNotificationListener listener;
  /**
   * Back-reference filled in by the view's constructor and cleared by reset.
   */
  @Nullable
  public RGMMLightNotificationView notificationView;
  /**
   * Copied into the view's type and handed to the panel controller when the view is shown.
   */
  public int type;
  @NotNull
  public String title;
  @NotNull
  public String viewId;


  public RGMMLightNotificationModel(@NotNull String viewId, @NotNull String title, @NotNull List<ButtonModel> buttonModels, int autoHideTimeMs, boolean hasCountDown, @Nullable LightNotificationListener listener, @Nullable RGMMLightNotificationView notificationView, int type) {
    Intrinsics.checkNotNullParameter(viewId, "viewId");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(buttonModels, "buttonModels");
    this.viewId = viewId;
    this.title = title;
    this.buttonModels = buttonModels;
    this.autoHideTimeMs = autoHideTimeMs;
    this.hasCountDown = hasCountDown;
    this.listener = listener;
    this.notificationView = notificationView;
    this.type = type;
  }

  public final void setTitle(@NotNull String str) {
    Intrinsics.checkNotNullParameter(str, "<set-?>");
    this.title = str;
  }

  @NotNull
  public final List<ButtonModel> getButtonModels() {
    return this.buttonModels;
  }

  public final boolean getHasCountDown() {
    return this.hasCountDown;
  }

  @Nullable
  public final LightNotificationListener getListener() {
    return this.listener;
  }

  @NotNull
  public final String getTitle() {
    return this.title;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    // Two models with non-empty viewIds are equal exactly when the ids match; if either id is
    // empty the check falls back to identity through Object.equals.
    if (o instanceof RGMMLightNotificationModel && !StringUtils.isEmpty(viewId)) {

      RGMMLightNotificationModel other = ((RGMMLightNotificationModel) o);
      if (!StringUtils.isEmpty(other.viewId)) {
        return Intrinsics.areEqual(this.viewId, other.viewId);

      }
    }
    return super.equals(o);
  }

  public final int getType() {
    return this.type;
  }

  @Nullable
  public final RGMMLightNotificationView getNotificationView() {
    return this.notificationView;
  }

  /**
   * Returns every field to its empty default: empty strings and list, zero time and type, no
   * countdown, no listener or view.
   */
  public final void reset() {
    this.viewId = "";
    this.title = "";
    this.buttonModels = CollectionsKt.emptyList();
    this.listener = null;
    this.notificationView = null;
    this.autoHideTimeMs = 0;
    this.hasCountDown = false;
    this.type = 0;
  }

  @Override
  public int hashCode() {
    // Folds all eight fields with multiplier 31; an absent listener or view counts as 0.
    int baseHash = (((viewId.hashCode() * 31) + title.hashCode()) * 31) + buttonModels.hashCode();
    int timeHash = (baseHash * 31) + autoHideTimeMs;
    int countDownHash = (timeHash * 31) + Boolean.hashCode(hasCountDown);
    LightNotificationListener listener = this.listener;

    int viewHash = 0;
    int listenerHash = (countDownHash * 31) + (listener != null ? listener.hashCode() : 0);
    RGMMLightNotificationView notificationView = this.notificationView;
    if (notificationView != null) {
      viewHash = notificationView.hashCode();
    }
    return (((listenerHash * 31) + viewHash) * 31) + type;
  }

  @Override
  @NotNull
  public String toString() {

    return "viewId: " + viewId + ", title: " + title + ", buttonModels: " + buttonModels + ", autoHideTimeMs: " + autoHideTimeMs + ", hasCountDown: " + hasCountDown + ", type: " + type;
  }

  public final void setButtonModels(@NotNull List<ButtonModel> list) {
    Intrinsics.checkNotNullParameter(list, "<set-?>");
    this.buttonModels = list;
  }

  public final void setType(int type) {
    this.type = type;
  }

  public final int getAutoHideTimeMs() {
    return this.autoHideTimeMs;
  }

  public final void setAutoHideTimeMs(int autoHideTimeMs) {
    this.autoHideTimeMs = autoHideTimeMs;
  }

  public final void setHasCountDown(boolean hasCountDown) {
    this.hasCountDown = hasCountDown;
  }

  public final void setListener(@Nullable LightNotificationListener listener) {
    this.listener = listener;
  }

  public final void setNotificationView(@Nullable RGMMLightNotificationView notificationView) {
    this.notificationView = notificationView;
  }

  public RGMMLightNotificationModel(String str, String str2, List list, int autoHideTimeMs, boolean hasCountDown, LightNotificationListener listener, RGMMLightNotificationView notificationView, int type, int mask, DefaultConstructorMarker marker) {
    // Each mask bit replaces one argument with its default, in parameter order: 1 viewId, 2 title,
    // 4 buttons, 8 time, 16 countdown, 32 listener, 64 view, 128 type. Bit 16 defaults the
    // countdown flag to true, not false.
    this((mask & 1) != 0 ? "" : str, (mask & 2) == 0 ? str2 : "",
        (mask & 4) != 0 ? CollectionsKt.emptyList() : list, (mask & 8) != 0 ? 0 : autoHideTimeMs,
        (mask & 16) != 0 ? true : hasCountDown, (mask & 32) != 0 ? null : listener,
        (mask & 64) == 0 ? notificationView : null, (mask & 128) == 0 ? type : 0);
  }

  public RGMMLightNotificationModel() {
    // Mask 255 sets all eight bits, giving empty strings and list, zero time and type, a null
    // listener and view, and hasCountDown true.
    this(null, null, null, 0, false, null, null, 0, 255, null);
  }
}
