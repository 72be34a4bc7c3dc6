package com.baidu.navisdk.debug;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Captures views into one picture, the shown views one below the other, and saves it as a PNG in
 * the app's cache directory (one file per capture type).
 */
public final class ViewCapture {
    private static final ViewCapture INSTANCE = new ViewCapture();

    public interface ViewCaptureCallback {
        /** Null file and bitmap when no shown view had a size or the file could not be written. */
        void onCaptured(String filePath, Bitmap bitmap);
    }

    private ViewCapture() {
    }

    public static ViewCapture getInstance() {
        return INSTANCE;
    }

    public void captureViews(ArrayList<View> views, int fromType, ViewCaptureCallback callback) {
        List<View> shown = new ArrayList<>();
        int width = 0;
        int height = 0;
        for (View view : views) {
            // Hidden or unmeasured views are skipped, so they take no space in the picture.
            if (view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0) {
                shown.add(view);
                // The widest view sets the width while heights add up, e.g. views of 1080x200 and
                // 720x300 give a 1080x500 picture.
                width = Math.max(width, view.getWidth());
                height += view.getHeight();
            }
        }
        if (shown.isEmpty()) {
            callback.onCaptured(null, null);
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View view : shown) {
            view.draw(canvas);
            // Shifting the canvas puts each next view below the last.
            canvas.translate(0, view.getHeight());
        }
        // One file per capture type, so a new capture of that type overwrites the old one; the
        // first shown view's context gives the cache directory.
        File file = new File(shown.get(0).getContext().getCacheDir(), "view_capture_" + fromType + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // On a failed write the callback gets nulls, and the bitmap drawn is not handed out.
            callback.onCaptured(null, null);
            return;
        }
        callback.onCaptured(file.getAbsolutePath(), bitmap);
    }
}
