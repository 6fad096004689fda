/*
 * Opens a named asset, reads it as UTF-8 and lets Gson build an object of the requested type from
 * it.
 */
package app.bootstrap;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * 读取 assets 里随应用发布的 JSON 数据
 */
public class AssetJson {
    public static <T> T read(Context context, String name, Type type) {
        // Try-with-resources closes the reader and the asset stream even when Gson throws partway
        // through.
        try (Reader reader = new InputStreamReader(context.getAssets().open(name), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked IllegalStateException, so callers
            // need no checked handling.
            throw new IllegalStateException(e);
        }
    }
}
