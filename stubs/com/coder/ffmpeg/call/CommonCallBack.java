/*
 * Stand-in for FFmpegCommand (not served): hears how a command run ends.
 */
package com.coder.ffmpeg.call;

public interface CommonCallBack {
    void onStart();

    void onProgress(int progress, long pts);

    void onCancel();

    void onComplete();

    void onError(int errorCode, String errorMsg);
}
