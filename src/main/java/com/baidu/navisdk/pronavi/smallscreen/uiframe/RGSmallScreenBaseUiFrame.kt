/*
 * Base small-screen navigation frame shared by in-car and phone subclasses. Construction registers
 * UI modules through open hooks chosen by whether the context is in-car. On create the frame
 * registers itself as the navigation controller's interceptor, applies the "onCreate" and "normal"
 * triggers and puts the car marker in front unless in landscape; on destroy it unregisters. One
 * root layout serves both orientations: loadUiFrameRootView discards and re-inflates it, and the
 * module group built here reuses that cached root as its content view. API request 10002 loads
 * further modules on demand.
 */
package com.baidu.navisdk.pronavi.smallscreen.uiframe

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import com.baidu.navisdk.apicenter.Api
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.logic.i.IRGFsmInterceptor
import com.baidu.navisdk.pronavi.ui.base.RGUiContext
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.ui.widget.RGRootViewFrameLayout
import com.baidu.navisdk.uiframe.UiModuleGroup
import com.baidu.navisdk.util.common.detachView
import com.baidu.navisdk.util.common.LogUtil2
import com.baidu.navisdk.util.jar.JarUtils

/**
 * @Description 小屏导航uiframe父类
 */
abstract class RGSmallScreenBaseUiFrame<C : RGUiContext>(context: C, rootView: View?) :
    RGUiFrame<C>("RGSmallScreenUi", context, rootView,false),
    IRGFsmInterceptor {
    /**
     * Runs during superclass construction, so subclass overrides of the init hooks execute before
     * the subclass's own property initializers have run.
     */
    init {
        initModule()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getContext(): C {
        return super.getContext() as C
    }

    /**
     * 处理加载模块的请求
     */
    override fun handleApiRequest(api: Api): ApiResult? {
        // Request 10002 loads the single module named by its "module" parameter; a null or empty
        // name is ignored, and null is returned in both cases without reaching the parent handler.
        if (api.id == 10002) {// 加载模块
            val triggers = api.getParam("module") as String?
            if (!TextUtils.isEmpty(triggers)) {
                loadModules(arrayOf(triggers!!))
            }
            return null
        }
        return super.handleApiRequest(api)
    }

    override fun onCreate() {
        super.onCreate()
        uiContext.proNavController?.setInterceptor(this)

        applyTriggers(uiContext.orientation, arrayOf("onCreate", "normal"))

        // The marker goes in front for portrait or any other non-landscape orientation, and behind
        // only in landscape.
        uiContext.mapController?.setIsCarMarkerFront(uiContext.orientation != Configuration.ORIENTATION_LANDSCAPE)
    }

    override fun onDestroy() {
        super.onDestroy()
        uiContext.proNavController?.removeInterceptor(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration, newRootView: View) {
        super.onConfigurationChanged(newConfig, newRootView)
    }

    // 横竖屏共用同一布局
    protected fun obtainUiLayoutId(orientation: Int): Int {
        // The orientation argument is ignored; both orientations inflate this one layout.
        return R.layout.nsdk_layout_rg_small_screen_root_view
    }

    override fun loadUiFrameRootView(context: Context?, orientation: Int): ViewGroup {
        super.loadUiFrameRootView(context, orientation)
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e(frameName, "loadUiFrameRootView:" + orientation)
        }
        try {
            // The old root is detached and emptied before inflating, so a re-inflate does not
            // leave a previous root attached; any failure here is printed and inflation still
            // proceeds.
            mUiFrameRootView?.let {
                detachView(it)
                it.removeAllViews()
                mUiFrameRootView = null
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // The cast requires the layout's root element to be an RGRootViewFrameLayout; otherwise a
        // ClassCastException is thrown.
        return (JarUtils.preloadInflate(context, obtainUiLayoutId(orientation), null, false) as RGRootViewFrameLayout).also {
            mUiFrameRootView = it
        }
    }

    /**
     * 创建模块组合
     */
    override fun createModuleGroup(rootView: View?): UiModuleGroup<C> {
        return object : RGUiModuleGroup<C>(uiContext) {

            override fun onContainerViewCreate(orientation: Int, parentModuleContentView: View?): ViewGroup {
                // The container is the rootView passed to createModuleGroup, which must be a
                // ViewGroup or the cast fails.
                return rootView as ViewGroup
            }

            override fun onContentViewCreate(orientation: Int, parentModuleContentView: View?): View? {
                // Reuses the cached root so that repeated content-view creation does not inflate
                // again.
                return if (mUiFrameRootView == null) {
                    loadUiFrameRootView(uiContext.context, orientation)
                } else mUiFrameRootView
            }

            override fun onDestroy() {
                super.onDestroy()
                // This only detaches the root from its parent; the root stays cached in
                // mUiFrameRootView for later reuse.
                mUiFrameRootView?.let {
                    detachView(it)
                }
            }

            override fun initTriggers(): Array<String> {
                return arrayOf("onCreate")
            }

            override fun useTriggers(): Array<String> {
                return arrayOf("onCreate")
            }

            override fun getFuncName(): String {
                return "RGSmallScreenUiModular"
            }
        }
    }

    override fun needCheckConfigurationChangeWhenResume(): Boolean {
        return false;
    }

    /**
     * The common hook always runs first, then exactly one of the in-car or phone hooks.
     */
    private fun initModule() {
        initCommonModule()
        if (getContext().isICar) {
            initOnlyICarModule()
        } else {
            initOnlyPhoneModule()
        }
    }

    /**
     * 小屏公共UI模块,在子类中实现
     * */
    protected open fun initCommonModule() {
    }

    /**
     * 小屏仅车机模式模块,在子类中实现
     * */
    protected open fun initOnlyICarModule() {
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e(frameName, "initOnlyICarModule: ")
        }
    }

    /**
     * 小屏仅手机模式模块,在子类中实现
     * */
    protected open fun initOnlyPhoneModule() {
        if (LogUtil2.PRO_NAV.d()) {
            LogUtil2.PRO_NAV.e(frameName, "initOnlyPhoneModule: ")
        }
    }
}
