/*
 * Stand-in for FFmpegCommand (not served): builds ffmpeg command lines.
 */
package com.coder.ffmpeg.utils;

public final class FFmpegUtils {
    private FFmpegUtils() {
    }

    /**
     * Converts a video into the container that the target's extension names.
     */
    public static String[] transformVideo(String srcFile, String targetFile) {
        return new String[]{"ffmpeg", "-y", "-i", srcFile, targetFile};
    }
}
