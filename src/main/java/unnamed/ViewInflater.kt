package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Inflates the given layout with this group as parent, without attaching it.
 */
public fun ViewGroup.getItemView(@LayoutRes layoutResId: Int): View {
    // The parent is still passed so the root's layout params are resolved against it.
    return LayoutInflater.from(context).inflate(layoutResId, this, false)
}
