// Stands in for the view accessors that the Kotlin Android Extensions plugin (gone from Kotlin 2) generated for layout
// fragment_map_navigation.
package kotlinx.android.synthetic.main.fragment_map_navigation

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alteno.navigation.httldh.R

/**
 * Each access looks the view up again, with no cache. When the fragment has no view, requireView
 * throws IllegalStateException. The plugin's generated accessors instead kept found views in a
 * per-fragment cache and gave null when the fragment had no view.
 */
private fun <T : View> Fragment.v(id: Int): T = requireView().findViewById(id)

val Fragment.iv_navigation_back: ImageView get() = v(R.id.iv_navigation_back)
val Fragment.iv_navigation_back_two: ImageView get() = v(R.id.iv_navigation_back_two)
val Fragment.iv_navigation_exchange: ImageView get() = v(R.id.iv_navigation_exchange)
val Fragment.iv_navigation_search_delete: ImageView get() = v(R.id.iv_navigation_search_delete)
val Fragment.tv_navigation_search: EditText get() = v(R.id.tv_navigation_search)
val Fragment.et_navigation_start: TextView get() = v(R.id.et_navigation_start)
val Fragment.et_navigation_end: TextView get() = v(R.id.et_navigation_end)
val Fragment.rv_navigation_search_result: RecyclerView get() = v(R.id.rv_navigation_search_result)
val Fragment.ll_navigation_search_result: LinearLayout get() = v(R.id.ll_navigation_search_result)
val Fragment.ll_navigation_search_title: TextView get() = v(R.id.ll_navigation_search_title)
val Fragment.ll_navigation_result: LinearLayout get() = v(R.id.ll_navigation_result)
val Fragment.rl_navigation_search: RelativeLayout get() = v(R.id.rl_navigation_search)
val Fragment.rl_pre_navigation: LinearLayout get() = v(R.id.rl_pre_navigation)
val Fragment.view_navigation_bg: View get() = v(R.id.view_navigation_bg)
val Fragment.fl_navigation_container: FrameLayout get() = v(R.id.fl_navigation_container)
val Fragment.fl_biking_navigation: FrameLayout get() = v(R.id.fl_biking_navigation)
val Fragment.rg_navigation_type: RadioGroup get() = v(R.id.rg_navigation_type)
val Fragment.rg_biking_navigation: RadioGroup get() = v(R.id.rg_biking_navigation)
val Fragment.rb_biking_navigation_zxc: RadioButton get() = v(R.id.rb_biking_navigation_zxc)
val Fragment.tv_navigation_start: TextView get() = v(R.id.tv_navigation_start)
val Fragment.in_navigation_one: View get() = v(R.id.in_navigation_one)
val Fragment.in_navigation_two: View get() = v(R.id.in_navigation_two)
val Fragment.in_navigation_three: View get() = v(R.id.in_navigation_three)
