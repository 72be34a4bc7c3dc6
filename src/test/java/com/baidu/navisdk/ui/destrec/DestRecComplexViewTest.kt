package com.baidu.navisdk.ui.destrec

import android.app.Activity
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData
import com.baidu.navisdk.pronavi.ui.base.RGUiHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The complex element splits its text at "%s": the two pieces go small around the summary, shown big. */
@RunWith(RobolectricTestRunner::class)
class DestRecComplexViewTest {
    @Test
    fun textSplitsAroundTheSummary() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppContextHolder.getInstance().init(activity)
        // The same 20 is given to the view and to the bound data.
        val view = DestRecComplexView("parking", RGUiHelper(), 20, activity, null, 0)
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()

        // Text before "%s" goes to the first small text, the summary to the big one, the rest to
        // the second small text.
        view.bind(DestRecElementData(20, "剩%s个车位", "12", null))
        assertEquals(listOf("剩", "12", "个车位"), listOf(text(R.id.bnav_dest_rec_element_small_text1),
            text(R.id.bnav_dest_rec_element_big_text), text(R.id.bnav_dest_rec_element_small_text2)))

        // Without a summary the whole text stands in the first small text.
        view.bind(DestRecElementData(20, "停车场", null, null))
        assertEquals("停车场", text(R.id.bnav_dest_rec_element_small_text1))
    }
}
