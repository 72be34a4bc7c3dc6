package com.baidu.navisdk.module.cloudconfig;

import org.jetbrains.annotations.Nullable;

/** 云控数据回调 */
public interface ResultCallback {

  /**
   * 云控获取的数据回调
   *
   * @param param 云控获取到的数据
   * @param isCache 是否为缓存数据
   */
  void onObjectLoaded(@Nullable Object param, boolean isCache) throws Exception;
}
