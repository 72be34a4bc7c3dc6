/*
 * Places route-guide markers, each with an upper and a lower image, on the walk-navigation map
 * view through one shared overlay. addOverlays clears the existing items, then for each point
 * looks up the up and down icon resource ids for its guide kind, stores them with the coordinates
 * in a Bundle and calls addMarker. addMarker turns the coordinates into a LatLng and gets a bitmap
 * from createMarkerIcon, which inflates a layout, sets both images, measures and lays out the view
 * and reads its drawing cache. The views from the last icon built stay in the public fields.
 */
package com.baidu.platform.comapi.wnplatform.overlay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.baidu.bikenavi.R;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.walknavi.model.RouteGuideKind;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.baidu.platform.comapi.walknavi.WalkNaviManager;
import com.baidu.platform.comapi.walknavi.guide.icon.GuideIconProvider;

public class WalkTypeOverlay extends ItemizedOverlay {
    /**
     * The holder pattern creates the instance on the first getInstance call, so the walk
     * navigation map controller and its view must be ready by then.
     */
    public static class InstanceHolder {
        public static final WalkTypeOverlay instance = new WalkTypeOverlay();
    }

    public static WalkTypeOverlay getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Attaches to the map view returned by the walk navigation manager and passes no default
     * marker drawable.
     */
    public WalkTypeOverlay() {
        super(null, WalkNaviManager.getInstance().getMapController().getMapView());
    }

    public View overlayView;
    public ImageView upImageView;
    public ImageView downImageView;
    public Context context;

    public void addOverlays(Context context, int[] x, int[] y, int[] kind) {
        this.context = context;

        // The same Bundle is reused for every point; each added marker rewrites all four keys
        // first, so no stale values are read.
        Bundle bundle = new Bundle();
        removeAll();
        // y and kind must be at least as long as x, or the loop throws an index exception.
        for (int i = 0; i < x.length; i++) {
            bundle.putDouble("x", x[i]);
            bundle.putDouble("y", y[i]);
            // A kind value is used as a RouteGuideKind ordinal; values at or past the number of
            // constants are skipped, while a negative value throws. For example, kind[i] = 3 picks
            // the fourth constant's icons.
            if (kind[i] < RouteGuideKind.values().length) {
                // Element 0 supplies the upper image and element 1 the lower one.
                int[] icons = GuideIconProvider.getIconResIds(RouteGuideKind.values()[kind[i]]);
                bundle.putInt("upResId", icons[0]);
                bundle.putInt("downResId", icons[1]);
                addMarker(context, bundle);
            }
        }
    }

    public void addMarker(Context context, Bundle bundle) {
        double x = bundle.getDouble("x");
        double y = bundle.getDouble("y");
        int upResId = bundle.getInt("upResId");
        int downResId = bundle.getInt("downResId");

        new GeoPoint(y, x);
        // y is the latitude and x the longitude, so they are swapped into LatLng's argument order.
        LatLng ll = new LatLng(y, x);
        MarkerOptions opt = new MarkerOptions();
        BitmapDescriptor bp = createMarkerIcon(context, upResId, downResId);
        // A null icon means the build failed, and the point is dropped.
        if (bp == null)
            return;
        opt.icon(bp);
        opt.position(ll);
        addItem(opt);
    }

    private BitmapDescriptor createMarkerIcon(Context context, int upResId, int downResId) {
        BitmapDescriptor mCurrentMarker = null;
        LayoutInflater inflater = null;
        try {
            // The cast requires an Activity context; otherwise the exception is caught below and
            // null is returned.
            inflater = ((Activity) context).getLayoutInflater();
            overlayView = inflater.inflate(R.layout.wsdk_walk_type_overlay, null);
            upImageView = (ImageView) overlayView.findViewById(R.id.node_index_iv_up);
            upImageView.setImageResource(upResId);
            downImageView = (ImageView) overlayView.findViewById(R.id.node_index_iv_down);
            downImageView.setImageResource(downResId);
            Rect rect = null;

            overlayView.setDrawingCacheEnabled(true);
            // Measuring with UNSPECIFIED sizes the view to its content, and the layout call that
            // follows is needed before buildDrawingCache can produce a bitmap of that size.
            overlayView.measure(
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));
            rect = new Rect(0, 0,
                    overlayView.getMeasuredWidth(),
                    overlayView.getMeasuredHeight());
            overlayView.layout(rect.left, rect.top, rect.right, rect.bottom);

            overlayView.buildDrawingCache();
            Bitmap bitmap = overlayView.getDrawingCache();
            mCurrentMarker = BitmapDescriptorFactory
                    .fromBitmap(bitmap);
            return mCurrentMarker;
        } catch (Exception e) {
            return null;
        }
    }
}
