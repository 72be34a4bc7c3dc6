package com.baidu.navisdk.ui.routeguide.model

import com.baidu.navisdk.util.common.DistanceFormatUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The guide panels show a distance as its number and its unit, cut from the distance as written. */
class RouteGuideModelTest {
    @Test
    fun writtenDistanceSplitsIntoNumberAndUnit() {
        val model = RouteGuideModel.getInstance()
        // 800 stays in metres while 1500 is written in kilometres, which is why the units differ.
        val near = model.formatDistance(800)
        val far = model.formatDistance(1500)
        assertEquals("800" to "米", model.getDistanceValue(near) to model.getDistanceUnit(near))
        assertEquals("1.5" to "公里", model.getDistanceValue(far) to model.getDistanceUnit(far))
        // The shared formatter gives the number alone, with no unit.
        assertEquals("1.5", DistanceFormatUtil.formatDistance(1500))
        // A text with no leading number has no value to cut out.
        assertNull(model.getDistanceValue("现在"))
    }
}
