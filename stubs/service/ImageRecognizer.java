/*
 * Stand-in for the image recognition service, an outside server that no package replaces: it
 * answers in the service's JSON form with one result that names the picture's size.
 */
package service;

import android.graphics.BitmapFactory;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class ImageRecognizer {
    private ImageRecognizer() {
    }

    public static String recognize(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        JsonArray results = new JsonArray();
        if (options.outWidth > 0) {
            JsonObject result = new JsonObject();
            result.addProperty("keyword", "图片");
            result.addProperty("root", options.outWidth + "×" + options.outHeight);
            results.add(result);
        }
        JsonObject answer = new JsonObject();
        answer.add("result", results);
        return answer.toString();
    }
}
