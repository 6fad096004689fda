/*
 * Stand-in for the media-picker library (not served): what to pick (pictures by default), how many
 * at most, and the request code the result carries back.
 */
package com.quexin.pickmedialib;

public class MediaPickerParameter {
    String mimeType = "image/*";
    int max = 1;
    int requestCode;

    public MediaPickerParameter picture() {
        mimeType = "image/*";
        return this;
    }

    public MediaPickerParameter video() {
        mimeType = "video/*";
        return this;
    }

    public MediaPickerParameter audio() {
        mimeType = "audio/*";
        return this;
    }

    public MediaPickerParameter max(int max) {
        this.max = max;
        return this;
    }

    public MediaPickerParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}
