package com.baidu.navisdk.module.cloudconfig;

import org.json.JSONObject;

import org.jetbrains.annotations.Nullable;

/** 带时间参数的云控配置回调 */
public interface TimedResultCallback {

  /**
   * 带时间参数的配置回调
   *
   * @param config 云控配置的模块config字段内容
   * @param isCache 是否为缓存数据
   */
  void onTimedConfigLoaded(@Nullable JSONObject config, long processTime, boolean isCache);
}
