// Stands in for the Kotlin Android Extensions accessors generated for layout fragment_memorial (the plugin is gone from
// current Kotlin): each property finds its view in the fragment's view.
package kotlinx.android.synthetic.main.fragment_memorial

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alteno.navigation.httldh.R

/**
 * Throws without a view, where the plugin's accessors gave null.
 */
val Fragment.rl_schedule_top: RelativeLayout get() = requireView().findViewById(R.id.rl_schedule_top)
val Fragment.rcv_schedule_list: RecyclerView get() = requireView().findViewById(R.id.rcv_schedule_list)
val Fragment.ll_schedule_empty: LinearLayout get() = requireView().findViewById(R.id.ll_schedule_empty)
val Fragment.tv_title: TextView get() = requireView().findViewById(R.id.tv_title)
val Fragment.tv_tip: TextView get() = requireView().findViewById(R.id.tv_tip)
val Fragment.tv_right_title: TextView get() = requireView().findViewById(R.id.tv_right_title)
val Fragment.tv_schedule_list: TextView get() = requireView().findViewById(R.id.tv_schedule_list)
val Fragment.tv_birthday_list: TextView get() = requireView().findViewById(R.id.tv_birthday_list)
