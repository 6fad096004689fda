/*
 * Stand-in for FFmpegCommand (not served): runs a command line with the system's ffmpeg program
 * (Debian's package ffmpeg) and reports to the callback, in the calling thread.
 */
package com.coder.ffmpeg.jni;

import com.coder.ffmpeg.call.CommonCallBack;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FFmpegCommand {
    private FFmpegCommand() {
    }

    public static void runCmd(String[] cmd, CommonCallBack callBack) {
        callBack.onStart();
        try {
            Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    output.write(buffer, 0, read);
                }
            }
            int exitCode = process.waitFor();
            if (exitCode == 0) {
                callBack.onComplete();
            } else {
                callBack.onError(exitCode, output.toString());
            }
        } catch (IOException e) {
            callBack.onError(-1, e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            callBack.onCancel();
        }
    }
}
