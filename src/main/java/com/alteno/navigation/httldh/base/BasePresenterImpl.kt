/*
 * Presenters extend this to reach their view without keeping it alive. view reads null once
 * detached or once the view is collected.
 */
package com.alteno.navigation.httldh.base

import java.lang.ref.WeakReference

/** Holds the attached view weakly until [detachView]. */
open class BasePresenterImpl<V> {
    private var viewRef: WeakReference<V>? = null

    val view: V? get() = viewRef?.get()

    fun attachView(view: V) {
        viewRef = WeakReference(view)
    }

    fun detachView() {
        viewRef?.clear()
        viewRef = null
    }
}
