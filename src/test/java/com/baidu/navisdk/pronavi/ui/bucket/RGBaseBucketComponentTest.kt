/*
 * Checks how a left bucket component picks items from its config and how the bucket group forwards
 * a visibility update. leftBucket wires a stub config, a factory that makes toggleable Item views
 * and a content view kept in mBucket, then creates the frame in portrait. Each test builds its own
 * component on the shared lazy activity, parent and UI context.
 */
package com.baidu.navisdk.pronavi.ui.bucket

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.baidu.navisdk.apicenter.Api
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.framework.data.BNDataCenter
import com.baidu.navisdk.pageframe.store.BNModelStore
import com.baidu.navisdk.pronavi.ui.base.RGUiContext
import com.baidu.navisdk.pronavi.ui.base.bucket.BaseBucketConfig
import com.baidu.navisdk.pronavi.ui.bucket.component.RGBucketGroupComponent
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData
import com.baidu.navisdk.pronavi.ui.bucket.factory.BucketItemFactory
import com.baidu.navisdk.pronavi.ui.bucket.item.RGBucketBaseItem
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RGBaseBucketComponentTest {
    /**
     * Test item whose visibility follows the shown flag, so a test can hide it and then check the
     * view.
     */
    private class Item(context: RGUiContext, data: RGBucketItemData) : RGBucketBaseItem(context, data) {
        var shown = true

        override fun onCreateView(parentView: ViewGroup, orientation: Int, context: Context, isMiniView: Boolean): View =
            View(context)

        override fun visibility(orientation: Int) = if (shown) View.VISIBLE else View.GONE
    }

    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    private val parent by lazy { FrameLayout(activity) }
    /**
     * Runs once, on first use, and initialises AppContextHolder with the activity before the
     * RGUiContext is built.
     */
    private val uiContext by lazy {
        AppContextHolder.getInstance().init(activity)
        RGUiContext(activity, "test", BNDataCenter(), BNModelStore(), parent)
    }

    private fun leftBucket(): RGBaseBucketComponent<RGUiContext> {
        val start = BNViewPriorityBucket.ItemLocation.START
        val component = object : RGBaseBucketComponent<RGUiContext>(uiContext, BaseBucketConfig.BUCKET_LEFT, false) {
            // Assigning mBucket keeps the created bucket view reachable, and the landscape test
            // counts its children.
            override fun onContentViewCreate(orientation: Int, parentModuleContentView: View?): View =
                BNViewPriorityBucket(activity).also { mBucket = it }
        }
        component.bucketConfig = object : BaseBucketConfig(uiContext) {
            // Two entries share type 1 and two share type 2; the type 2 entries differ in the last
            // argument, which the tests compare with itemData.orientation.
            override fun addFourthGroupItems(list: ArrayList<RGBucketItemData>) {
                list.add(RGBucketItemData(1, 5, 0, start))
                list.add(RGBucketItemData(2, 5, 1, start, 1))
                list.add(RGBucketItemData(2, 4, 2, start, 2))
                list.add(RGBucketItemData(1, 3, 3, start))
            }

            override fun addBucketItems(list: ArrayList<RGBucketItemData>) {
                // Type 3 depends on id 99, which no entry supplies.
                list.add(RGBucketItemData(3, 1, 4, start).setDependId(99))
            }
        }
        // Every data entry gets an Item, and the third argument is ignored.
        component.itemFactory = BucketItemFactory { ctx, data, _ -> Item(ctx, data) }
        component.createFrameView(Configuration.ORIENTATION_PORTRAIT, parent)
        return component
    }

    @Test
    fun aBucketHoldsOneItemPerTypeShownInItsOrientationBesideWhatItDependsOn() {
        val component = leftBucket()
        // Expected: one item for type 1, the entry with priority 5, and one for type 2, the entry
        // for portrait (1); type 3 is dropped.
        assertEquals(2, component.mItemArray.size())
        assertEquals(5, component.getBucketItem(1, Item::class.java)!!.itemData.priority)
        assertEquals(1, component.getBucketItem(2, Item::class.java)!!.itemData.orientation)
        assertNull(component.getBucketItem(3, Item::class.java))

        // After the switch to landscape the test expects the type 2 entry tagged 2, and a bucket
        // view with one child beyond the two item views.
        component.onConfigurationChanged(Configuration().apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        assertEquals(2, component.getBucketItem(2, Item::class.java)!!.itemData.orientation)
        assertEquals(2, component.mBucket.childCount - 1)
    }

    @Test
    fun theBucketGroupHasTheItemThatAPartOfThePageNamesShowAsItNowWants() {
        val component = leftBucket()
        val group = RGBucketGroupComponent(uiContext).apply { addModule(component) }
        val item = component.getBucketItem(2, Item::class.java)!!
        item.shown = false
        // The group receives an Api whose param A is bucket type 2, and the item's view should
        // then take the GONE that visibility() now returns.
        group.execute(Api.create(null).withWhat(1017).setParamA(2))
        assertEquals(View.GONE, item.view.visibility)
    }
}
