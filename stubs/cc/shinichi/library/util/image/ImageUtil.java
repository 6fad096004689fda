/*
 * Stand-in for the image viewer's image helper (not served): tells a picture's type from its first
 * bytes, and tells the media store's watchers of a new entry.
 */
package cc.shinichi.library.util.image;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class ImageUtil {
    public static final ImageUtil INSTANCE = new ImageUtil();

    /**
     * png, gif, webp, bmp, or jpeg for any other header.
     */
    public String getImageType(String path) {
        byte[] head = new byte[12];
        try (InputStream in = new FileInputStream(path)) {
            in.read(head);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String text = new String(head, StandardCharsets.ISO_8859_1);
        if (text.startsWith("\u0089PNG")) {
            return "png";
        } else if (text.startsWith("GIF8")) {
            return "gif";
        } else if (text.startsWith("RIFF") && text.startsWith("WEBP", 8)) {
            return "webp";
        } else if (text.startsWith("BM")) {
            return "bmp";
        }
        return "jpeg";
    }

    public void refreshMediaStore(Uri uri, ContentResolver resolver) {
        resolver.notifyChange(uri, null);
    }
}
