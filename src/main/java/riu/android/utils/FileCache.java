/*
 * Maps names to File objects under the cache directory, which is created once at construction.
 * getFile neither creates the file nor checks that it exists.
 */
package riu.android.utils;

import android.content.Context;

import java.io.File;

/**
 * Files in the app's cache directory.
 */
public class FileCache {

    private final File cacheDir;

    public FileCache(Context context) {
        cacheDir = context.getCacheDir();
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    public File getFile(String name) {
        return new File(cacheDir, name);
    }
}
