/*
 * Classifies a path as a video by the text after its last dot, matched against a fixed list of
 * extensions.
 */
package com.example.framwork.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MediaFile {
    private static final List<String> VIDEO_TYPES = Arrays.asList("mp4", "3gp", "avi", "mkv", "mov", "wmv", "flv", "m4v", "mpeg", "mpg", "webm");

    /**
     * Decides by the file extension, case-insensitive.
     */
    public static boolean isVideoFileType(String path) {
        if (path == null || path.lastIndexOf('.') < 0) {
            return false;
        }
        // A dot in a directory name counts too: "a.b/clip" yields "b/clip", which matches nothing.
        // Locale.ROOT keeps the lowercasing independent of the device language.
        return VIDEO_TYPES.contains(path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
    }
}
