/*
 * Shows two tabbed lists of hotline entries and three fixed quick-dial buttons, and hands any
 * chosen number to the system dialer. initData creates one HotlineAdapter per RecyclerView and
 * fills the two lists. setupListeners binds those lists to the adapters and wires every click.
 * Each click handler ends in dialNumber. Switching tabs only restyles the labels and toggles which
 * list is visible; no data is reloaded.
 */
package unnamed

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alteno.navigation.httldh.R

/**
 * 呼叫热线Fragment
 * 功能包括：
 * 1. 提供常用救援电话的展示和拨打功能
 * 2. 支持道路救援和保险公司两个分类
 * 3. 支持快速拨打110、120、122
 * 4. 使用RecyclerView展示电话列表
 */
class CallHotlineFragment : BaseFragment()  {

    // 适配器定义
    private var dljyAdapter: HotlineAdapter? = null  // 道路救援电话适配器
    /**
     * Both adapters stay null until initData runs; every later use goes through ?., so calls made
     * before that are skipped silently.
     */
    private var bxgsAdapter: HotlineAdapter? = null  // 保险公司电话适配器

    // 电话数据列表
    private val bxgsItems = mutableListOf<JydhBean>()   // 保险公司电话列表
    /**
     * Filled only by initData. Entries are appended, so running initData again on the same
     * instance would duplicate them.
     */
    private val dljyItems = mutableListOf<JydhBean>()   // 道路救援电话列表

    /**
     * 处理道路救援条目点击事件
     * 拨打所选条目的电话
     */
     private fun onDljyItemClick(adapter: BaseAdapter<*, *>, view: View, position: Int) {
         // The cast assumes the adapter holds JydhBean items; any other type throws
         // ClassCastException. thirdValue is the number passed to the dialer.
         val item = adapter.getItem(position) as JydhBean
         dialNumber(item.thirdValue)
     }

    /**
     * 处理保险公司条目点击事件
     * 拨打所选条目的电话
     */
     private fun onBxgsItemClick(adapter: BaseAdapter<*, *>, view: View, position: Int) {
         val item = adapter.getItem(position) as JydhBean
         dialNumber(item.thirdValue)
     }

    /**
     * 道路救援分类标签点击事件处理
     * 1. 更新标签样式为选中状态
     * 2. 显示道路救援列表
     * 3. 隐藏保险公司列表
     */
     private fun onDljyTabClick(view: View) {
         // The selected tab gets 17sp bold text and a visible indicator, and the other tab drops
         // to 14sp normal.
         requireView().findViewById<TextView>(R.id.tv_jydh_dljy).textSize = 17f
         requireView().findViewById<TextView>(R.id.tv_jydh_dljy).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
         requireView().findViewById<ImageView>(R.id.iv_jydh_dljy).visibility = View.VISIBLE
         requireView().findViewById<TextView>(R.id.tv_jydh_bxgs).textSize = 14f
         requireView().findViewById<TextView>(R.id.tv_jydh_bxgs).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
         // INVISIBLE keeps the indicator's space in the tab row, while the lists use GONE so the
         // shown one takes the whole area.
         requireView().findViewById<View>(R.id.iv_jydh_bxgs).visibility = View.INVISIBLE
         val jydhDljy = requireView().findViewById<RecyclerView>(R.id.rv_jydh_dljy)
         jydhDljy.visibility = View.VISIBLE
         val jydhBxgs = requireView().findViewById<RecyclerView>(R.id.rv_jydh_bxgs)
         jydhBxgs.visibility = View.GONE
     }

    /**
     * 拨打110报警电话
     */
     private fun onCall110Click(view: View?) {
         dialNumber("110")
     }

    /**
     * 拨打120急救电话
     */
     private fun onCall120Click(view: View?) {
         dialNumber("120")
     }

    /**
     * 拨打122交警电话
     */
     private fun onCall122Click(view: View?) {
         dialNumber("122")
     }

    /**
     * 保险公司分类标签点击事件处理
     * 1. 更新标签样式为选中状态
     * 2. 显示保险公司列表
     * 3. 隐藏道路救援列表
     */
     private fun onBxgsTabClick(view: View?) {
         // Mirror of onDljyTabClick with the roles swapped; sizes and typefaces must match between
         // the two or the tabs style inconsistently.
         requireView().findViewById<TextView>(R.id.tv_jydh_bxgs).textSize = 17f
         requireView().findViewById<TextView>(R.id.tv_jydh_bxgs).typeface =
             Typeface.defaultFromStyle(Typeface.BOLD)
         requireView().findViewById<View>(R.id.iv_jydh_bxgs).visibility = View.VISIBLE
         requireView().findViewById<TextView>(R.id.tv_jydh_dljy).textSize = 14f
         requireView().findViewById<TextView>(R.id.tv_jydh_dljy).typeface =
             Typeface.defaultFromStyle(Typeface.NORMAL)
         requireView().findViewById<ImageView>(R.id.iv_jydh_dljy).visibility = View.INVISIBLE
         val jydhBxgs = requireView().findViewById<RecyclerView>(R.id.rv_jydh_bxgs)
         jydhBxgs.visibility = View.VISIBLE
         val jydhDljy = requireView().findViewById<RecyclerView>(R.id.rv_jydh_dljy)
         jydhDljy.visibility = View.GONE
     }

    /**
     * 打开拨号界面并填入指定电话号码
     * @param phoneNumber 要拨打的电话号码
     */
     private fun dialNumber(phoneNumber: String?) {
         // ACTION_DIAL only opens the dialer with the number filled in and the user still presses
         // call, so no call permission is needed. For example, "110" becomes tel:110.
         val uri = Uri.parse("tel:$phoneNumber")
         val intent = Intent(Intent.ACTION_DIAL, uri)
         startActivity(intent)
     }

     /**
      * Relies on initData having run first. Without it, the adapters are null and neither setData
      * nor the item listeners take effect.
      */
     override fun setupListeners() {
        // 设置列表适配器的数据源
        bxgsAdapter?.setData(bxgsItems)
        dljyAdapter?.setData(dljyItems)

        // 设置列表项点击监听器
        bxgsAdapter?.setOnItemClickListener { adapter, view, position ->
            onBxgsItemClick(adapter, view, position)
        }
        dljyAdapter?.setOnItemClickListener { adapter, view, position ->
            onDljyItemClick(adapter, view, position)
        }

        // 设置快速拨号按钮点击事件
        requireView().findViewById<LinearLayout>(R.id.ll_call_110).setOnClickListener { onCall110Click(it) }     // 拨打110
        requireView().findViewById<LinearLayout>(R.id.ll_call_122).setOnClickListener { onCall122Click(it) }     // 拨打122
        requireView().findViewById<LinearLayout>(R.id.ll_call_120).setOnClickListener { onCall120Click(it) }     // 拨打120

        // 设置分类标签切换监听器
        requireView().findViewById<FrameLayout>(R.id.fl_jydh_bxgs).setOnClickListener { onBxgsTabClick(it) }  // 保险公司标签
         // requireView throws IllegalStateException when the fragment has no view, so these
         // listeners and handlers work only while the view exists.
         requireView().findViewById<FrameLayout>(R.id.fl_jydh_dljy).setOnClickListener { onDljyTabClick(it) }  // 道路救援标签
     }

     /**
      * The adapters are attached before the lists are filled; the items reach the adapters only
      * through setData in setupListeners.
      */
     override fun initData() {
        // 初始化保险公司列表
        bxgsAdapter = HotlineAdapter()
         requireView().findViewById<RecyclerView>(R.id.rv_jydh_bxgs).layoutManager = LinearLayoutManager(requireContext())
         requireView().findViewById<RecyclerView>(R.id.rv_jydh_bxgs).adapter = bxgsAdapter

        // 初始化道路救援列表
        dljyAdapter = HotlineAdapter()
         requireView().findViewById<RecyclerView>(R.id.rv_jydh_dljy).layoutManager = LinearLayoutManager(requireContext())
         requireView().findViewById<RecyclerView>(R.id.rv_jydh_dljy).adapter = dljyAdapter

        // 添加保险公司数据
        bxgsItems.add(JydhBean("平安保险", "9512", "9512"))
        bxgsItems.add(JydhBean("人寿保险", "95519", "95519"))
        bxgsItems.add(JydhBean("太平洋保险", "95500", "95500"))
        bxgsItems.add(JydhBean("人保保险", "95518", "95518"))
        bxgsItems.add(JydhBean("天安财险", "95505", "95505"))
        bxgsItems.add(JydhBean("中华财险", "95585", "95585"))

        // 添加道路救援数据
        dljyItems.add(JydhBean("平安车险免费救援", "9511转5转2", "9511"))
        // Where the second argument holds more than a plain number, the third keeps only the
        // leading digits, e.g. 9500转3转3 versus 9500.
        dljyItems.add(JydhBean("太平洋车险免费救援", "9500转3转3", "9500"))
        dljyItems.add(JydhBean("人保车险免费救援", "9518转9", "9518"))
        dljyItems.add(JydhBean("大陆汽车免费救援", "400-818-1010", "400-818-1010"))
        dljyItems.add(JydhBean("中石化免费救援", "95105988转7", "95105988"))
        dljyItems.add(JydhBean("中联车盟道路救援", "400-810-820", "400-810-820"))
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * This layout must contain every view id looked up in this fragment, or findViewById returns
     * null and the calls fail.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_jydh
    }
}
