package com.alteno.navigation.httldh.rc.bean

/** 生日；days 为提前提醒的天数 (0/1/3/7)。 */
class Birthday(
    var id: Int,
    var nickName: String,
    var mYear: Int,
    var mMonth: Int,
    var mDay: Int,
    var days: ArrayList<Int>,
    var isLunar: Boolean,
    var isGoneYear: Boolean,
    var iShowed: Boolean,
    var isSelected: Boolean = false,
)
