/*
 * Reports on the storage chosen by StoragePathManager. getFreeSize() first checks
 * getStorageStateCode(), then reads block counts from the StatFs built by getStatFs(). getStatFs()
 * falls back to the external storage directory when the managed path is empty or cannot be opened.
 * getStorageStateCode() reduces the Environment media state to 0, 2 or 3.
 */
package com.baidu.navisdk.util.common;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

public class StorageUtils {

    /**
     * 获取存储卡路径
     */
    public static String getStoragePath() {
        return StoragePathManager.getInstance().getPath();
    }

    /**
     * 获取当前存储路径的可用存储空间
     */
    public static long getFreeSize() {
        long lFree = 0;

        try {

            // Only code 0, meaning mounted or checking, leads to a size query; every other state
            // leaves the result at 0.
            if (getStorageStateCode() == 0) {
                StatFs fs = getStatFs();
                long blockSize;
                long availBlocks;
                // From API 18 the long getters are used; older levels cast the int getters.
                if (Build.VERSION.SDK_INT >= 18) {
                    blockSize = fs.getBlockSizeLong();
                } else {
                    blockSize = (long) fs.getBlockSize();
                }
                if (Build.VERSION.SDK_INT >= 18) {
                    availBlocks = fs.getFreeBlocksLong();
                } else {
                    availBlocks = (long) fs.getFreeBlocks();
                }
                // For example, 1000 free blocks of 4096 bytes give 4,096,000 bytes; any exception
                // leaves lFree at 0.
                lFree = availBlocks * blockSize;
            }

        } catch (Exception e) {
        }

        return lFree;
    }


    public static StatFs getStatFs() {

        StatFs fs;

        // An empty managed path goes straight to external storage; a path StatFs rejects reaches
        // the same directory through the catch.
        if (TextUtils.isEmpty(StoragePathManager.getInstance().getPath())) {
            fs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        } else {
            try {
                fs = new StatFs(StoragePathManager.getInstance().getPath());
            } catch (Exception e) {
                fs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            }
        }

        return fs;
    }

    /**
     * 获取存储卡状态
     */
    public static int getStorageStateCode() {
        // Any state not listed below, such as an unrecognised string, keeps the default 0; a null
        // state maps to 2.
        int state = 0;
        String ex = Environment.getExternalStorageState();
        if (null == ex || Environment.MEDIA_BAD_REMOVAL.equals(ex)) {
            state = 2;
        } else if (Environment.MEDIA_CHECKING.equals(ex)) {
            state = 0;
        } else if (Environment.MEDIA_MOUNTED.equals(ex)) {
            state = 0;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(ex)) {
            state = 2;
        } else if (Environment.MEDIA_NOFS.equals(ex)) {
            state = 2;
        } else if (Environment.MEDIA_REMOVED.equals(ex)) {
            state = 3;
        } else if (Environment.MEDIA_SHARED.equals(ex)) {
            state = 3;
        } else if (Environment.MEDIA_UNMOUNTABLE.equals(ex)) {
            state = 2;
        } else if (Environment.MEDIA_UNMOUNTED.equals(ex)) {
            state = 3;
        }
        return state;
    }
}
