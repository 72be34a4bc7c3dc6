// Stand-in for the walk navigation engine's storage paths: its root is the external storage directory.
package com.baidu.platform.comapi.wnplatform.storage;

import android.os.Environment;

public final class StoragePaths {
    private StoragePaths() {
    }

    @SuppressWarnings("deprecation")
    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
