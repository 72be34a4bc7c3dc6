// Stands in for com.chauthai.swipereveallayout.ViewBinderHelper (library not served): keeps each bound row's open state by
// item id across recycling, closes rows by id and, in single-open mode, closes the others when one opens.
package com.chauthai.swipereveallayout

class ViewBinderHelper {
    private val layouts = HashMap<String, SwipeRevealLayout>()
    private var openIds = HashSet<String>()
    private var singleOpen = false

    fun setSingleOpen(singleOpen: Boolean) {
        this.singleOpen = singleOpen
    }

    fun bind(layout: SwipeRevealLayout, id: String) {
        layouts.values.remove(layout)
        layouts[id] = layout
        layout.settle(id in openIds, false)
        layout.onStateChange = { open ->
            if (!open) openIds.remove(id) else {
                if (singleOpen) layouts.filterKeys { it != id && it in openIds }.values.forEach { it.close() }
                openIds.add(id)
            }
        }
    }

    fun closeLayout(id: String) {
        layouts[id]?.close()
        openIds.remove(id)
    }
}
