/*
 * An RGMsgHandler sub-status observer for the async path: it watches the given id list and
 * forwards each non-null message to the service through dispatchSubStatusMsg.
 */
package com.baidu.navisdk.pronavi.logic.base

import android.os.Message
import com.baidu.navisdk.pronavi.logic.msg.RGMsgHandler

class SubStatusMsgObserver constructor(
    private val list: List<Int>,
    private val service: RGBaseLogicService<*>
) : RGMsgHandler() {
    override fun careAbout() {
        observe(list)
    }

    override fun onMessage(msg: Message?) {
        msg?.also {
            RGBaseLogicService.dispatchSubStatusMsg(service, it)
        }
    }
}
