package com.baidu.navisdk.util.common;

import java.io.File;

/** File helpers. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes the file at path; true when it is gone afterwards. */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // A path that does not exist counts as deleted; otherwise the result is whether the delete
        // succeeded.
        return !file.exists() || file.delete();
    }
}
