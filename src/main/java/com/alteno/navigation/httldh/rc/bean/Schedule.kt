package com.alteno.navigation.httldh.rc.bean

/** 一条日程；date 形如 "2024年3月5日"，timeInMinutes 为开始时刻距零点的分钟数。 */
class Schedule(
    var content: String,
    var id: Int,
    var timeInMinutes: Int,
    var days: Int,
    var date: String,
    var beginYear: Int,
    var beginMonth: Int,
    var beginDay: Int,
    var beginHour: Int,
    var beginMinute: Int,
    var endYear: Int,
    var endMonth: Int,
    var enDay: Int,
    var endHour: Int,
    var endMinute: Int,
    var remindList: MutableList<RemindSettingBean>?,
    var repeatSetting: Int,
    var categoryId: Int,
    var categoryString: String,
    var remarksString: String,
    var iSign: Boolean = false,
)
