/*
 * Supplies route endpoints, view capture and image loading by forwarding to shared singletons and
 * static helpers. RoutePlanManager gives the start and end nodes, ViewCapture takes the
 * screenshots and ImageLoader fills image views. The class holds no state of its own.
 */
package com.baidu.navisdk.framework.interfaces.impl;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.baidu.navisdk.debug.ViewCapture;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.ugc.UgcLocationProvider;
import com.baidu.navisdk.ugc.UgcViewProvider;
import com.baidu.navisdk.ugc.UgcViewProvider.UgcCaptureListener;
import com.baidu.navisdk.util.drawable.ImageLoader;
import com.baidu.navisdk.util.logic.RoutePlanManager;

import java.util.ArrayList;

import androidx.annotation.NonNull;

public class UgcInterfaceImpl implements UgcLocationProvider, UgcViewProvider {

    /**
     * Both endpoint getters read the RoutePlanManager singleton on each call, so they reflect
     * whatever route it holds at that moment.
     */
    @NonNull
    @Override
    public RoutePlanNode getStartNode() {
        return RoutePlanManager.getInstance().getStartNode();
    }

    @NonNull
    @Override
    public RoutePlanNode getEndNode() {
        return RoutePlanManager.getInstance().getEndNode();
    }

    @Override
    public void captureViews(@NonNull ArrayList<View> views, int fromType, @NonNull final UgcCaptureListener listener) {
        // The anonymous callback only passes filePath and bitmap on to the caller's listener,
        // turning ViewCapture's callback type into UgcCaptureListener.
        ViewCapture.getInstance().captureViews(views, fromType, new ViewCapture.ViewCaptureCallback() {
            @Override
            public void onCaptured(String filePath, Bitmap bitmap) {
                listener.onCaptured(filePath, bitmap);
            }
        });
    }

    @Override
    public void loadImage(@NonNull String url, @NonNull ImageView imageView, boolean isAutoSetImgResource) {
        // ImageLoader always gets true as its third argument, whatever isAutoSetImgResource holds.
        ImageLoader.load(url, imageView, true);
    }
}
