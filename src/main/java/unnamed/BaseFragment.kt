package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Inflates [getLayoutId]; once the view exists runs the view hooks, then the listener hooks, then
 * the data hooks, except setupListeners, which binds the adapters that initData makes (CallHotlineFragment).
 * [onLazyLoad] runs on the first resume.
 */
abstract class BaseFragment : Fragment() {
    /**
     * Per instance, so a fragment resumed again, even after its view is recreated, does not
     * lazy-load twice.
     */
    private var lazyLoaded = false

    abstract fun getLayoutId(): Int

    open fun initView() {}
    open fun initViews() {}
    open fun setupViews() {}
    open fun onViewCreated() {}
    open fun setupNavigation() {}
    open fun onNaviSetupDone() {}
    open fun initListener() {}
    open fun setupListeners() {}
    open fun initData() {}
    open fun loadData() {}
    open fun loadScheduleData() {}
    open fun onLazyLoad() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    /**
     * The order is fixed: view hooks, navigation, initListener, initData, then setupListeners.
     * Adapters built in initData therefore exist before listeners bind them, and loads come last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViews()
        setupViews()
        onViewCreated()
        setupNavigation()
        onNaviSetupDone()
        initListener()
        initData()
        setupListeners()
        loadData()
        loadScheduleData()
    }

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoaded = true
            onLazyLoad()
        }
    }
}
