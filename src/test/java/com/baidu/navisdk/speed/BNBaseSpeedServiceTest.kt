/*
 * Checks that a speed service built on a store logic context writes into that context's
 * BNBaseSpeedM both a speed set through its Api and a value carried by a route guidance message.
 */
package com.baidu.navisdk.speed

import android.app.Activity
import android.app.Application
import android.os.Message
import com.baidu.navisdk.apicenter.Api
import com.baidu.navisdk.framework.data.BNDataCenter
import com.baidu.navisdk.pageframe.logic.BNStoreLogicContext
import com.baidu.navisdk.pageframe.store.BNModelStore
import com.baidu.navisdk.speed.constant.SpeedApiType
import com.baidu.navisdk.speed.model.BNBaseSpeedM
import com.baidu.navisdk.speed.service.BNBaseSpeedService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BNBaseSpeedServiceTest {
    @Test
    fun theSpeedAndTheLimitFromTheGuidanceReachTheSpeedModel() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val context = BNStoreLogicContext(activity, "test", BNDataCenter(), BNModelStore())
        val service = BNBaseSpeedService(context)
        // SET_VALUE with param A 42 is expected to become the model's speed, read back as 42.0.
        service.execute(Api.create(null).withWhat(SpeedApiType.Type.SET_VALUE.id).setParamA(42))
        // The message's arg1, 60, is expected to end up in speedInfo, and arg2 is 0.
        service.handleRouteGuideMsg(Message.obtain(null, 4405, 60, 0))
        val model = context.getModel(BNBaseSpeedM::class.java)
        assertEquals(42.0 to 60, model.speed.value to model.speedInfo)
    }
}
