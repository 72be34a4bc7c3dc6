package com.alteno.navigation.httldh.rc.bean

import java.io.Serializable

/** 提醒：type 1 不提醒，2..8 提前 data 分钟，9 自定义（data 为数量，customType 为单位 1 分钟 2 小时 3 天）。 */
class RemindSettingBean(var type: Int, var data: Int, var customType: Int = 0) : Serializable
