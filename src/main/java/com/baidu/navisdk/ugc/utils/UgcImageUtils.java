/*
 * Puts report icons into ImageViews, either from drawable resources that ReportRepositoryHolder
 * picks for a report type, level or status, or from a remote image loaded through NaviImageLoader.
 * The three set*Icon methods return true only when both the view and the resolved drawable are
 * non-null. displayImage falls back to the local level icon when no URL is available. Its two
 * short overloads pass null for the options, listener or URL they leave out.
 */
package com.baidu.navisdk.ugc.utils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.baidu.navisdk.ugc.report.data.datarepository.ReportRepositoryHolder;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.widget.naviimageloader.DisplayOptions;
import com.baidu.navisdk.widget.naviimageloader.ImageLoadListener;
import com.baidu.navisdk.widget.naviimageloader.NaviImageLoader;

public class UgcImageUtils {
    public static boolean setTypeIcon(int i, ImageView imageView) {
        if (imageView == null) {
            return false;
        }
        Drawable drawable = DimenUtil.getDrawable(ReportRepositoryHolder.getTypeIconRes(i));
        // A missing drawable leaves the view's current image unchanged and reports false.
        if (drawable == null) {
            return false;
        }
        imageView.setImageDrawable(drawable);
        return true;
    }

    public static boolean setLevelIcon(int i, ImageView imageView) {
        if (imageView == null) {
            return false;
        }
        Drawable drawable = DimenUtil.getDrawable(ReportRepositoryHolder.getLevelIconRes(i));
        if (drawable == null) {
            return false;
        }
        imageView.setImageDrawable(drawable);
        return true;
    }

    public static boolean setStatusIcon(int i, ImageView imageView) {
        if (imageView == null) {
            return false;
        }
        Drawable drawable = DimenUtil.getDrawable(ReportRepositoryHolder.getStatusIconRes(i));
        if (drawable == null) {
            return false;
        }
        imageView.setImageDrawable(drawable);
        return true;
    }

    public static void displayImage(int i, ImageView imageView, DisplayOptions options, ImageLoadListener listener, String imageUrl) {
        if (imageView == null) {
            return;
        }
        // Without options, the local level icon for the same number becomes the loader's default
        // image.
        if (options == null) {
            options = new DisplayOptions.Builder().setDefaultImage(ReportRepositoryHolder.getLevelIconRes(i)).build();
        }
        // Only a null URL is replaced by the repository's icon URL. An empty string passed in
        // skips that lookup and goes straight to the local fallback below.
        if (imageUrl == null) {
            imageUrl = ReportRepositoryHolder.getIconUrl(i);
        }
        if (TextUtils.isEmpty(imageUrl)) {
            setLevelIcon(i, imageView);
            if (listener != null) {
                // The listener hears of the fallback with the null or empty URL, a null third
                // argument and code 4. NaviImageLoader is never called in this branch.
                listener.onLoadResult(imageUrl, imageView, null, 4);
                return;
            }
            return;
        }
        NaviImageLoader.getInstance().displayImage(imageUrl, imageView, options, listener);
    }

    public static void displayImage(int i, ImageView imageView, ImageLoadListener listener) {
        displayImage(i, imageView, null, listener, null);
    }

    public static void displayImage(int i, ImageView imageView, String str) {
        displayImage(i, imageView, null, null, str);
    }
}
