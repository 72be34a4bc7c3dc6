/*
 * Two small helpers: one detaches a view from its parent, and one formats a Message's what, arg1,
 * arg2 and any non-null obj into a single debug string.
 */
@file:JvmName("CommonUtils")

package com.baidu.navisdk.util.common

import android.os.Message
import android.view.View
import android.view.ViewGroup

/**
 * 将子view从父布局中移除
 */
fun detachView(view: View?) {
    if(view == null) {
        return
    }
    val parent = view.parent
    // A parent that is not a ViewGroup cannot remove children, so the view is left where it is.
    if(parent is ViewGroup) {
        parent.removeView(view)
    }
}


/**
 * Description 获取Message信息
 */
fun Message.describeMessage(): String {
    val builder = StringBuilder()
    builder.append(" what=").append(what)
    builder.append(" arg1=").append(arg1)
    builder.append(" arg2=").append(arg2)
    if (obj != null) {
        builder.append(" obj=").append(obj.toString())
    }
    builder.append(" }")
    return builder.toString()
}
