/*
 * Stand-in for the media-picker library (not served): one picked file, by path and name; its
 * type, size and duration are read from the file.
 */
package com.quexin.pickmedialib;

import android.media.MediaMetadataRetriever;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import java.io.File;
import java.net.URLConnection;

public class MediaModel implements Parcelable {
    private final String path;
    private final String name;

    public MediaModel(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    /**
     * 1 for audio, 0 for anything else.
     */
    public int getType() {
        String mimeType = URLConnection.guessContentTypeFromName(name);
        return mimeType != null && mimeType.startsWith("audio/") ? 1 : 0;
    }

    public String getSize() {
        return new File(path).length() / 1024 + "KB";
    }

    /**
     * The playing time of a video or audio file, as m:ss; empty for other files.
     */
    public String getDuration() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return millis == null ? "" : DateUtils.formatElapsedTime(Long.parseLong(millis) / 1000);
        } catch (RuntimeException e) {
            return "";
        } finally {
            try {
                retriever.release();
            } catch (java.io.IOException ignored) {
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
    }

    public static final Creator<MediaModel> CREATOR = new Creator<MediaModel>() {
        @Override
        public MediaModel createFromParcel(Parcel source) {
            return new MediaModel(source.readString(), source.readString());
        }

        @Override
        public MediaModel[] newArray(int size) {
            return new MediaModel[size];
        }
    };
}
