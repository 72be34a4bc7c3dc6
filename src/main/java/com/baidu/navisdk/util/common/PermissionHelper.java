package com.baidu.navisdk.util.common;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.baidu.navisdk.framework.AppContextHolder;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Asks the user for the permissions a feature needs, by request code (2: the microphone, for voice reports), on
 * the activity in front; the host activity passes the answer on to onRequestPermissionsResult.
 */
public final class PermissionHelper {
    private static final PermissionHelper INSTANCE = new PermissionHelper();
    /**
     * Maps a request code to the permissions it asks for; codes not listed here are answered false
     * at once.
     */
    private static final SparseArray<String[]> PERMISSIONS = new SparseArray<>();

    static {
        PERMISSIONS.put(2, new String[]{Manifest.permission.RECORD_AUDIO});
    }

    /**
     * Callbacks waiting for the system's answer, by request code. A second request with the same
     * code replaces the first callback.
     */
    private final SparseArray<PermissionCallback> pending = new SparseArray<>();

    public interface PermissionCallback {
        void onResult(int requestCode, boolean success, ArrayList<String> permissions);
    }

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    /** Answers at once when the permissions are held or cannot be asked for (no activity in front, unknown code). */
    public void requestPermission(int requestCode, PermissionCallback callback) {
        String[] permissions = PERMISSIONS.get(requestCode);
        Activity activity = AppContextHolder.getInstance().getCurrentActivity();
        if (permissions == null || activity == null) {
            // The callback gets an empty list when nothing could be asked.
            callback.onResult(requestCode, false, new ArrayList<>());
            return;
        }
        boolean held = true;
        for (String p : permissions) {
            // Every listed permission must be held; if one is missing, the whole set is asked for.
            held &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
        }
        if (held) {
            callback.onResult(requestCode, true, new ArrayList<>(Arrays.asList(permissions)));
            return;
        }
        pending.put(requestCode, callback);
        // The answer arrives only through onRequestPermissionsResult, which the host activity must
        // forward.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback = pending.get(requestCode);
        if (callback == null) {
            return;
        }
        // Removed before the callback runs, so each request is answered once.
        pending.remove(requestCode);
        // An empty result, as from a cancelled request, counts as refused.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        callback.onResult(requestCode, granted, new ArrayList<>(Arrays.asList(permissions)));
    }
}
