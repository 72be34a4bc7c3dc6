package com.baidu.navisdk.pronavi.ui.switchroute;

import android.graphics.drawable.Drawable;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.imageloader.target.ImageLoaderCustomTarget;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGSubviewNotice;
import com.baidu.navisdk.ui.util.DimenUtil;

/**
 * Replaces the notice icon once the remote image has been loaded.
 */
public final class RouteIconTarget extends ImageLoaderCustomTarget<Drawable> {
    public final RGSubviewNotice notice;

    public RouteIconTarget(RGSubviewNotice notice) {
        this.notice = notice;
    }

    @Override
    public void onImageLoaderResourceReady(Drawable drawable) {
        // A null result falls back to the default success icon, so the notice always shows some
        // icon.
        if (drawable == null) {
            this.notice.setIcon(DimenUtil.getDrawable(R.drawable.nsdk_notification_success));
        } else {
            this.notice.setIcon(drawable);
        }
    }
}
