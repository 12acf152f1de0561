// Stand-in for the image-preview module com.previewlibrary (ZoomPreviewPicture), which is not served.
package com.previewlibrary.utile;

public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
