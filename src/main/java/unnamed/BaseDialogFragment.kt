/*
 * Provides an abstract dialog fragment whose subclasses supply the layout, width ratio, animation
 * and cancel behaviour through abstract members. The base class inflates the layout, sizes the
 * window in onStart and plays the entry animation once the view exists. Showing goes through
 * showNow or showWithTag, and closing goes through dismiss. A lock guards isShownFlag, so showNow
 * does not add the fragment again while it is marked shown. On saving state it uses reflection to
 * reach a host object and call noteStateNotSaved, caching what it finds, and looked-up views are
 * cached per id until the view is destroyed.
 */
package unnamed

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.LinkedHashMap

abstract class BaseDialogFragment : DialogFragment() {
    lateinit var mRootView: View
    var displayMetrics: DisplayMetrics? = null
    var width: Int = 0
    var dialogListener: DialogListener? = null
    var widthRatio: Float = 1.0f
    private val lock = Any()
    private var isShownFlag: Boolean = false
    val hostActivityNames = arrayOf("Activity", "FragmentActivity")
    // 视图缓存，用于存储findViewById的结果
    private val viewCache = LinkedHashMap<Int, View>()

    /**
     * Callback contract for subclasses to use; the base class stores a listener but never calls
     * these methods itself.
     */
    interface DialogListener {
        fun onSelected(vararg options: String)
        fun onCancel()
        fun deleteDialog()
        fun name()
    }

    fun setOnDialogListener(listener: DialogListener?) {
        this.dialogListener = listener
    }

    abstract fun getStyleRes(): Int
    abstract fun getLayoutRes(): Int
    abstract fun getThemeRes(): Int
    abstract fun getDialogHeight(): Int
    abstract val isFullScreen: Boolean
    abstract fun getAnimationRes(): Int
    abstract val gravity: Int
    abstract val isCancelableOutside: Boolean
    abstract fun getDefaultWidthRatio(): Float
    abstract fun onViewReady(rootView: View?, savedInstanceState: Bundle?)
    abstract fun setupViews()
    abstract override fun isCancelable(): Boolean

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only a dialog that is not full screen drops its title bar and records the activity's
        // display metrics, which onStart later uses for the width; activity!! throws if the
        // fragment is detached.
        if (!isFullScreen && getDialog() != null) {
            getDialog()!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            displayMetrics = activity!!.resources.displayMetrics
        }

        // A zero layout resource is rejected before inflating, so every subclass must return a
        // real layout id.
        if (getLayoutRes() == 0) {
            throw RuntimeException("需要设置布局文件")
        }

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(getLayoutRes(), container, false)
    }

    /**
     * Reflection results cached by notifyStateNotSaved, so the lookup repeats only until both have
     * been found.
     */
    var fragments: Any? = null
    var stateMethod: Method? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        notifyStateNotSaved()
    }

    override fun onStart() {
        super.onStart()
        if (getDialog() != null) {
            val window = getDialog()!!.window
            if (window != null) {
                // A fully transparent background lets the layout's own shape show instead of the
                // default dialog frame.
                window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
                widthRatio = getDefaultWidthRatio()
                // A zero ratio means wrap content; otherwise 1080 px times 0.8 gives 864 px. When
                // onCreateView set no displayMetrics (full screen), the resources' metrics are used.
                width = if (widthRatio == 0f) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    ((displayMetrics ?: resources.displayMetrics).widthPixels * widthRatio).toInt()
                }
                val params = window.attributes
                params.width = width
                window.attributes = params
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewReady receives the view before mRootView is assigned, so subclasses must use the
        // parameter rather than mRootView inside it.
        onViewReady(view, savedInstanceState)
        this@BaseDialogFragment.mRootView = view
        // 应用入场动画
        if (getAnimationRes() != 0) {
            this@BaseDialogFragment.mRootView.startAnimation(
                AnimationUtils.loadAnimation(activity, getAnimationRes())
            )
        }
    }

    fun showNow(manager: FragmentManager) {
        // Applies the subclass's isCancelable answer before the fragment is added.
        setCancelable(isCancelable())
        synchronized(lock) {
            // Removes this fragment with its own commit first, then adds it again only when it is
            // not marked shown; the lock keeps concurrent calls from racing on isShownFlag.
            manager.beginTransaction().remove(this).commit()
            if (!isShownFlag) {
                try {
                    if (isAdded) {
                        // This goes through the overridden dismiss, which allows state loss and
                        // clears the flag.
                        dismiss()
                    }
                    if (!isAdded) {
                        val transaction = manager.beginTransaction()
                        // Uses the fixed tag "BaseDialogFragment", so findFragmentByTag with that
                        // tag locates it.
                        transaction.add(this, "BaseDialogFragment")
                        transaction.commit()
                        isShownFlag = true
                    }
                } catch (e: Exception) {
                    // A failed transaction leaves the flag false so a later call can try again.
                    isShownFlag = false
                }
            }
        }
    }

    fun showWithTag(manager: FragmentManager, tag: String?) {
        try {
            // Sets two declared DialogFragment fields by reflection before adding; a missing field
            // or denied access is only printed, and showing goes on.
            val field1 = DialogFragment::class.java.getDeclaredField("\u130b\u129b\u1355\u12a1\u12a1")
            field1.isAccessible = true
            field1.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val field2 = DialogFragment::class.java.getDeclaredField("\u129b\u12a1\u129b\u129b\u130b\u129b")
            field2.isAccessible = true
            field2.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val transaction = manager.beginTransaction()
        val prev = manager.findFragmentByTag(tag)
        // An existing fragment with the same tag is shown rather than adding this instance a
        // second time.
        if (prev != null) {
            transaction.show(prev)
        } else {
            transaction.add(this, tag)
        }
        transaction.commit()
    }

    fun dismiss(fragmentManager: FragmentManager) {
        val ft = fragmentManager.beginTransaction()
        // tag is this fragment's own tag, so the call removes whichever fragment currently holds
        // it, and the transaction is recorded on the back stack.
        val fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            ft.remove(fragment)
        }
        ft.addToBackStack(null)
        ft.commit()
    }

    open fun notifyStateNotSaved() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return
        }

        try {
            // Once both values are cached, the method is invoked directly with no new lookup.
            if (stateMethod != null && fragments != null) {
                stateMethod!!.invoke(fragments)
                return
            }

            var cls: Class<*> = javaClass
            // Climbs the superclass chain until it reaches a class whose simple name matches one
            // of hostActivityNames.
            while (true) {
                cls = cls.superclass
                if (hostActivityNames[0] == cls.simpleName ||
                    hostActivityNames[1] == cls.simpleName
                ) {
                    break
                }
            }

            // Reads mFragments from this fragment and searches for noteStateNotSaved on the
            // value's runtime class and its ancestors; any exception from the lookup or the call
            // is swallowed.
            val fragmentsField = findField(cls, "mFragments")
            if (fragmentsField != null) {
                fragments = fragmentsField.get(this)
                stateMethod = if (fragments == null) {
                    null
                } else {
                    findMethod(fragments!!, "noteStateNotSaved")
                }
                stateMethod?.invoke(fragments)
            }
        } catch (e: Exception) {
            // ignored
        }
    }

    @Throws(NoSuchFieldException::class)
    open fun findField(targetClass: Class<*>, fieldName: String): Field {
        return try {
            // Only the given class's own declared fields are searched; the field is made
            // accessible before it is returned, and NoSuchFieldException reaches the caller.
            val field = targetClass.getDeclaredField(fieldName)
            field.isAccessible = true
            field
        } finally {
            targetClass.superclass
        }
    }

    open fun findMethod(obj: Any, methodName: String, vararg args: Class<*>): Method? {
        var currentClass: Class<*> = obj.javaClass
        // Walks from the object's runtime class up to, but not including, Any, and returns the
        // first declared method with that name and those parameter types, or null.
        while (currentClass != Any::class.java) {
            try {
                return currentClass.getDeclaredMethod(methodName, *args)
            } catch (e: Exception) {
                currentClass = currentClass.superclass!!
            }
        }
        return null
    }

    override fun dismiss() {
        synchronized(lock) {
            try {
                // Dismissing with state loss allowed avoids the exception a normal dismiss throws
                // after state is saved; any exception that is still thrown leaves the flag true.
                super.dismissAllowingStateLoss()
                isShownFlag = false
            } catch (e: Exception) {
                isShownFlag = true
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        synchronized(lock) {
            // Clears the flag whenever the dialog closes by any route, such as the back key or a
            // touch outside, so showNow can add it again.
            isShownFlag = false
        }
    }

    /**
     * 查找视图并缓存结果
     */
    open fun findCachedView(id: Int): View? {
        // On a miss the fragment's current view is searched; a null result, including when there
        // is no view yet, is not cached, so the lookup repeats on the next call.
        var cached = viewCache[id]
        if (cached == null) {
            cached = view?.findViewById<View>(id)
            if (cached != null) {
                viewCache[id] = cached
            }
        }
        return cached
    }

    /**
     * 清除视图缓存
     */
    open fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Cached views belong to the hierarchy being torn down, so they are dropped after the
     * superclass destroys the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 清理缓存
        clearViewCache()
    }
}
