package com.baidu.navisdk.ui.util;

import android.widget.ImageView;

/** View helpers of the SDK's UI. */
public final class UiUtils {
    private UiUtils() {
    }

    /** Lets go of the image view's picture (so its bitmap can be freed when the view goes). */
    public static void releaseImageView(ImageView view) {
        // A null view is ignored; only the drawable is cleared.
        if (view != null) {
            view.setImageDrawable(null);
        }
    }
}
