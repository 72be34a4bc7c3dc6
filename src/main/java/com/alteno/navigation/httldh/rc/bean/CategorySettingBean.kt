package com.alteno.navigation.httldh.rc.bean

/** 日程类别：img 为图标资源，data 为名称。 */
class CategorySettingBean(var id: Int, var img: Int, var data: String)
