/*
 * Formats a byte count with 1024-based units and at most one decimal, for example 1536 becomes
 * "1.5 kB"; a size of zero or less gives "0".
 */
package com.ixneno.watermark.editor.utils;

import java.text.DecimalFormat;

public class File_Size {

    public static String getFileSize(long size) {
        if (size <= 0)
            return "0";
        final String[] units = new String[]{"B", "kB", "MB", "GB", "TB", "PB", "EB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

}
