/*
 * Returns the one indicator drawable, whatever context is passed.
 */
package unnamed

import android.content.Context
import com.alteno.navigation.httldh.R

/** 选中页签下方的指示条。 */
object IndicatorStyle {
    fun getDrawableId(context: Context): Int = R.drawable.add_tab_indicator
}
