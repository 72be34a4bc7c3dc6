/*
 * Draws numbered node markers on the walk-navigation map view through one shared overlay.
 * addOverlays clears the existing items, then packs each point's x, y and index into a Bundle and
 * hands it to addMarker, which asks createMarkerIcon for an icon and adds the item.
 * createMarkerIcon inflates a layout, sets its text from the current work mode, measures and lays
 * out the view, then turns its drawing cache into a bitmap descriptor. The last inflated view and
 * its children stay in the public fields, which each new marker overwrites.
 */
package com.baidu.platform.comapi.wnplatform.overlay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.bikenavi.R;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.baidu.platform.comapi.walknavi.WalkNaviManager;
import com.baidu.platform.comapi.wnplatform.WorkModeConfig;
import com.baidu.platform.comapi.wnplatform.log.NaviLog;

public class NodeIndexOverlay extends ItemizedOverlay {
    /**
     * The holder pattern builds the instance on the first getInstance call, so the walk navigation
     * map view must already exist by then.
     */
    public static class InstanceHolder {
        public static final NodeIndexOverlay instance = new NodeIndexOverlay();
    }

    public static NodeIndexOverlay getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Binds to the map view that the walk navigation manager returns at construction and passes no
     * default marker drawable.
     */
    public NodeIndexOverlay() {
        super(null, WalkNaviManager.getInstance().getMapController().getMapView());
    }

    public View overlayView;
    public ImageView indexImage;
    public TextView indexText;
    public Context context;

    public void addOverlays(Context context, int[] x, int[] y, int[] index) {
        this.context = context;

        // One Bundle serves every point, but each pass rewrites all three keys before addMarker
        // reads them, so no value carries over from the previous point.
        Bundle bundle = new Bundle();
        this.removeAll();
        // y and index must be at least as long as x, or indexing them throws and the loop stops
        // part way through.
        for (int i = 0; i < x.length; i++) {
            bundle.putDouble("x", (int) x[i]);
            bundle.putDouble("y", (int) y[i]);
            bundle.putInt("index", index[i]);
            addMarker(context, bundle);
        }
    }

    private void addMarker(Context context, Bundle bundle) {
        double x = bundle.getDouble("x");
        double y = bundle.getDouble("y");
        int index = bundle.getInt("index");

        NaviLog.log("tag", "addItem:lng:" + x + "lat:" + y + "index:" + index);
        new GeoPoint(y, x);
        // x is the longitude and y the latitude, so they swap places to match LatLng's argument
        // order.
        LatLng ll = new LatLng(y, x);
        MarkerOptions opt = new MarkerOptions();
        BitmapDescriptor bp = createMarkerIcon(context, index);
        // If the icon cannot be built, this point is skipped without any error.
        if (bp == null) return;
        opt.icon(bp);
        opt.position(ll);
        addItem(opt);
    }

    private BitmapDescriptor createMarkerIcon(Context context, int index) {
        BitmapDescriptor mCurrentMarker = null;
        LayoutInflater inflater = null;
        try {
            // Needs an Activity context; any other kind throws a ClassCastException, which the
            // catch below turns into a null result.
            inflater = ((Activity) context).getLayoutInflater();
            overlayView = inflater.inflate(R.layout.wsdk_node_overlay, null);
            indexText = (TextView) overlayView.findViewById(R.id.node_index_tv);
            indexImage = (ImageView) overlayView.findViewById(R.id.node_index_iv);
            // In work mode 2 the label shows the numeric index, for example "3" for index 3; every
            // other mode shows one fixed character.
            if (WorkModeConfig.getInstance().getWorkMode() == 2) {
                indexText.setText("" + index);
            } else {
                indexText.setText("\u9014");
            }
            android.graphics.Rect rect = null;

            overlayView.setDrawingCacheEnabled(true);
            // UNSPECIFIED lets the view take its content size, and measure and layout must both
            // run before buildDrawingCache, or the snapshot has zero size.
            overlayView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            rect = new android.graphics.Rect(0, 0, overlayView.getMeasuredWidth(),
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
