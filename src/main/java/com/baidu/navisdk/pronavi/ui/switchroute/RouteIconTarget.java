/*
 * Glide target that replaces a notice's icon with the loaded drawable, or restores the built-in
 * success icon when the delivered drawable is null.
 */
package com.baidu.navisdk.pronavi.ui.switchroute;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGSubviewNotice;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public final class RouteIconTarget extends SimpleTarget<GlideDrawable> {
    public final RGSubviewNotice notice;

    public RouteIconTarget(RGSubviewNotice notice) {
        this.notice = notice;
    }

    @Override
    public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> animation) {
        // A null resource resets the default icon instead of passing null to setIcon.
        if (drawable == null) {
            this.notice.setIcon(DimenUtil.getDrawable(R.drawable.nsdk_notification_success));
        } else {
            this.notice.setIcon(drawable);
        }
    }
}
