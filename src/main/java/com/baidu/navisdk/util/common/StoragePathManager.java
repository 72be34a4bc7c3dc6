/*
 * Resolves, and creates on demand, a "bnav" directory for the SDK's files, using the context held
 * by AppContextHolder.
 */
package com.baidu.navisdk.util.common;

import android.content.Context;

import com.baidu.navisdk.framework.AppContextHolder;

import java.io.File;

/** The SDK's storage directory: "bnav" under the app's external (else internal) files dir. */
public class StoragePathManager {
    private static final StoragePathManager INSTANCE = new StoragePathManager();

    public static StoragePathManager getInstance() {
        return INSTANCE;
    }

    public String getPath() {
        Context context = AppContextHolder.getInstance().getContext();
        if (context == null) {
            return null;
        }
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), "bnav");
        // Each call checks or creates the directory again. The result is null when no context is
        // held or the directory can't be created.
        return dir.exists() || dir.mkdirs() ? dir.getAbsolutePath() : null;
    }
}
