/*
 * Callbacks a light notification makes when a button is clicked, when it is closed, and when its
 * countdown hides it.
 */
package com.baidu.navisdk.pronavi.ui.lightfeedback;

import org.jetbrains.annotations.NotNull;

public interface LightNotificationListener {
  public void onButtonClick(int index, @NotNull com.baidu.navisdk.pronavi.ui.lightfeedback.ButtonModel buttonModel);
  public void onClose();
  public void onAutoHide();
}
