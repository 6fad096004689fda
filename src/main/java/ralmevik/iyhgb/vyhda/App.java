/*
 * Application subclass that publishes itself through a static instance, initialises LitePal at
 * start and offers helpers for toasts and the save directory. getInstance returns null until
 * onCreate has run, and ArticleRepository depends on it being set.
 */
package ralmevik.iyhgb.vyhda;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import org.litepal.LitePal;

import java.io.File;

public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePal.initialize(this);
    }

    /**
     * 可在任意线程调用，提示显示在主线程
     */
    public void showMessage(String message) {
        // Posting to a handler on the main looper lets background threads request a toast without
        // touching the UI themselves.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
    }

    /**
     * 接收和转换的文件保存目录
     */
    public String getSavePath() {
        File dir = new File(getExternalFilesDir(null), "save");
        // mkdirs does nothing when the folder already exists, so repeated calls return the same
        // path.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
