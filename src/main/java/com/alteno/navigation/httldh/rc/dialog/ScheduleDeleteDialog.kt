/*
 * Wraps a tip dialog whose message depends on whether the schedule repeats. The callback runs from
 * the dialog's confirm listener, so set it before show.
 */
package com.alteno.navigation.httldh.rc.dialog

import android.app.Activity
import unnamed.CommonTipDialog

/** 删除日程前的确认。 */
class ScheduleDeleteDialog(activity: Activity, isRepeat: Boolean) {
    interface Callback {
        fun deleteDialog()
    }

    private val dialog = CommonTipDialog(activity, "删除日程", if (isRepeat) "这是重复日程，删除后不再提醒，确定删除吗？" else "确定删除这条日程吗？", confirmText = "删除")

    fun setCallback(callback: Callback) = dialog.setOnConfirmListener { callback.deleteDialog() }

    fun show() = dialog.show()
}
