/*
 * Shows a three-column grid of scene categories and returns the chosen id and name to the calling
 * activity. The grid holds six fixed entries with ids 0 to 5, followed by whatever
 * CategoryRepository.getDefaultCategories() returns. The caller's earlier choice travels through
 * the companion fields set by launch, not through the intent. Tapping an item updates those
 * fields, and the save button copies them into the result intent. Entry 0 opens a dialog that adds
 * a custom category, and a long press past position 5 opens a dialog whose callback deletes that
 * category, rebuilds the list and posts the deleted bean on EventBus.
 */
package com.alteno.navigation.httldh.rc.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alteno.navigation.httldh.R
import com.alteno.navigation.httldh.base.BaseActivity
import com.alteno.navigation.httldh.rc.bean.CategorySettingBean
import unnamed.CategoryRepository
import org.greenrobot.eventbus.EventBus
import unnamed.CustomCategoryDialog
import com.gyf.immersionbar.ImmersionBar
import unnamed.PlayCategorySettingAdapter
import unnamed.TitleBarManager
import unnamed.UpdateCategoryDialog

/**
 * description:场景设置
 */
class PlayCategorySettingActivity: BaseActivity() {

    /**
     * The adapter gets categorySettingList in initData; the add and delete callbacks edit that
     * list and then refresh the adapter.
     */
    private val categorySettingAdapter = PlayCategorySettingAdapter()
    private val categorySettingList = mutableListOf<CategorySettingBean>()
    private var updateCategoryDialog: UpdateCategoryDialog? = null
    private var customCategoryDialog: CustomCategoryDialog? = null

    /**
     * These fields live in the companion object, so they are shared by every instance and keep
     * their values after the activity finishes; launch overwrites both each time.
     */
    companion object{

        //获取之前设置的场景分类
        var categoryId = -1
        var categoryName = ""
        /**
         * The fields are set before the activity starts so that initView can read them when it
         * marks the preselected item.
         */
        fun launch(activity: Activity, requestCode: Int, categoryId: Int, category: String) {
            Companion.categoryId = categoryId
            Companion.categoryName = category
            val intent = Intent(activity, PlayCategorySettingActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }

    }

    override fun setLayoutId() = R.layout.activity_category_setting

    /**
     * The six fixed ids, 0 to 5, line up with the position == 0 add tile and the position > 5
     * long-press check in initView.
     */
    override fun initData() {

        categorySettingList.add(CategorySettingBean(0,R.mipmap.icon_custom,"自定义"))
        categorySettingList.add(CategorySettingBean(1,R.mipmap.icon_life,"生活"))
        categorySettingList.add(CategorySettingBean(2,R.mipmap.icon_gift,"生日"))
        categorySettingList.add(CategorySettingBean(3,R.mipmap.icon_work,"工作"))
        categorySettingList.add(CategorySettingBean(4,R.mipmap.icon_study,"学习"))
        categorySettingList.add(CategorySettingBean(5,R.mipmap.icon_entertainment,"娱乐"))

        // Repository entries come after the fixed six, so the first of them sits at position 6.
        categorySettingList.addAll(CategoryRepository.getDefaultCategories())
        categorySettingAdapter.setNewInstance(categorySettingList)
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.setTitleBar(this, findViewById<RelativeLayout>(R.id.rl_category_top))
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { finish() }

        //保存按钮点击监听器
        TitleBarManager.bindClick(findViewById(R.id.tv_right_title),
            object : TitleBarManager.ClickCallback{
                override fun onClick() {
                    val intent = Intent()
                    // If nothing was tapped and the selection was not deleted, the caller gets
                    // back the same values it passed to launch.
                    intent.putExtra("categoryId", categoryId)
                    intent.putExtra("categoryString", categoryName)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            })

        findViewById<RecyclerView>(R.id.category_setting_recycler).layoutManager =
            GridLayoutManager(this,3)
        findViewById<RecyclerView>(R.id.category_setting_recycler).adapter = categorySettingAdapter

        //更新RecyclerView列表状态
        categorySettingAdapter.setSelectedId(categoryId)

        categorySettingAdapter.setOnItemClickListener { _, _, position ->
            if (position == 0){
                // The count includes the six fixed entries, so at 20 entries the dialog still
                // opens and one more can be added. At 21 entries the toast is shown instead.
                if (categorySettingList.size > 20){
                    Toast.makeText(this,"自定义已达上限",Toast.LENGTH_SHORT).show()
                }else{
                    customCategoryDialog = CustomCategoryDialog(this)
                    customCategoryDialog?.setOnSubmitListener(object : CustomCategoryDialog.OnSubmitListener{
                        override fun onSubmit(category: String) {
                            // A new entry's id is one above the largest id in the list, so it
                            // stays unique after deletes.
                            val bean = CategorySettingBean(categorySettingList.maxOf { it.id } + 1, R.mipmap.icon_custom, category)
                            // The bean is saved to the repository first, then appended to the
                            // local list, then the whole grid is redrawn.
                            CategoryRepository.addCategory(bean)

                            categorySettingList.add(bean)
                            categorySettingAdapter.notifyDataSetChanged()
                        }
                    })
                    customCategoryDialog?.show()
                    // Redraws the add tile right after the dialog opens.
                    categorySettingAdapter.notifyItemChanged(0)
                }
            }else{
                // Reads by position from the adapter's data, which lines up with the grid shown on
                // screen.
                categoryId = categorySettingAdapter.data[position].id
                categoryName = categorySettingAdapter.data[position].data
                categorySettingAdapter.setSelectedId(categoryId)
                categorySettingAdapter.notifyDataSetChanged()
            }
        }

        //长按更新或者删除
        categorySettingAdapter.setOnItemLongClickListener{_, _, position ->
            if (position > 5){
                // The dialog gets the long-pressed bean, and its callback hands back the category
                // to delete.
                updateCategoryDialog = UpdateCategoryDialog(this, categorySettingAdapter.data[position])
                updateCategoryDialog?.setOnCategoryClickListener(object : UpdateCategoryDialog.OnCategoryClickListener{
                    override fun onCategoryClick(category: CategorySettingBean) {

                        CategoryRepository.deleteCategory(category)

                        // The list is rebuilt instead of having one entry removed: the six fixed
                        // entries again, then the repository contents read after the delete.
                        categorySettingList.clear()

                        categorySettingList.add(CategorySettingBean(0,R.mipmap.icon_custom,"自定义"))
                        categorySettingList.add(CategorySettingBean(1,R.mipmap.icon_life,"生活"))
                        categorySettingList.add(CategorySettingBean(2,R.mipmap.icon_gift,"生日"))
                        categorySettingList.add(CategorySettingBean(3,R.mipmap.icon_work,"工作"))
                        categorySettingList.add(CategorySettingBean(4,R.mipmap.icon_study,"学习"))
                        categorySettingList.add(CategorySettingBean(5,R.mipmap.icon_entertainment,"娱乐"))

                        categorySettingList.addAll(CategoryRepository.getDefaultCategories())

                        // A deleted selection is cleared; any other selection stays.
                        if (categoryId == category.id) { categoryId = -1; categoryName = "" }
                        //更新ItemView列表
                        categorySettingAdapter.setSelectedId(categoryId)
                        // setList replaces the adapter data with the rebuilt list and refreshes
                        // the grid.
                        categorySettingAdapter.setList(categorySettingList)

                        // Posts the deleted bean, so any EventBus subscriber can react to the
                        // removal.
                        EventBus.getDefault().post(category)
                    }
                })
                updateCategoryDialog?.show()
            }
            // Consumes the long press only when a dialog was opened.
            position > 5
        }
    }

}
