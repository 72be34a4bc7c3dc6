// Stands in for MMKV (com.tencent:mmkv), whose native library can't load here; the app only calls initialize.
package com.tencent.mmkv;

import android.content.Context;
import java.io.File;

public class MMKV {
    private static String rootDir;

    /** Sets up the storage directory under the app's files and returns it, as MMKV does. */
    public static String initialize(Context context) {
        // Loads no native library, unlike MMKV.
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }
}
