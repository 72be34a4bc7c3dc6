package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi

/**
 * Create a [ColorDrawable] with its color set to this.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun Color.toDrawable(): ColorDrawable {
    // toArgb converts to an sRGB ARGB int.
    return ColorDrawable(toArgb())
}

/**
 * Create a [ColorDrawable] with its color set to this.
 */
fun @receiver:ColorInt Int.toDrawable(): ColorDrawable {
    // This int is used as an ARGB color.
    return ColorDrawable(this)
}
