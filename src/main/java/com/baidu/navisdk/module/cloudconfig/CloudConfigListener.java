package com.baidu.navisdk.module.cloudconfig;

import org.json.JSONObject;

import org.jetbrains.annotations.Nullable;

/** 云控配置回调 */
public interface CloudConfigListener {
  /**
   * config配置内容回调
   *
   * @param config 云控配置的模块config字段内容
   * @param isCache 是否为缓存数据
   */
  void onConfigLoaded(@Nullable JSONObject config, boolean isCache) throws Exception;
}
