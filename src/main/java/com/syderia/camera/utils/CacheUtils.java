/*
 * Measures and empties the app's internal and external cache folders by recursive walks;
 * getTotalCacheSize sums both trees and formats the total, clearAllCache deletes their contents.
 */
package com.syderia.camera.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class CacheUtils {
    /** The size of the app's internal and external caches, as "12.5KB", "3MB" or "1.2GB". */
    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can be null when external storage is unavailable; sizeOf counts that
        // as 0.
        double size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        String[] units = {"KB", "MB", "GB"};
        // Bytes become KB first, then divide while at least 1024 and a larger unit remains:
        // 1,572,864 bytes is 1536 KB, then 1.5MB; totals past GB stay in GB.
        size /= 1024;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Two decimals, half up, trailing zeros stripped; toPlainString keeps an exact 1000 KB
        // from printing as 1E+3.
        return new BigDecimal(size).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + units[unit];
    }

    public static void clearAllCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /** Empties the folder, keeping the folder itself. */
    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied before their own delete because File.delete fails on a
            // non-empty folder; the folder passed in is never deleted itself.
            delete(child);
            child.delete();
        }
    }
}
