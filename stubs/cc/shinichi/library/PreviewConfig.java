/*
 * Stand-in for the image viewer's settings (not served): no download listener, and the folder under
 * Pictures that downloads go to.
 */
package cc.shinichi.library;

import cc.shinichi.library.view.listener.DownloadListener;

public class PreviewConfig {
    public static final Companion Companion = new Companion();
    private static final PreviewConfig instance = new PreviewConfig();

    public DownloadListener getDownloadListener() {
        return null;
    }

    public String getFolderName() {
        return "Preview";
    }

    public static final class Companion {
        public PreviewConfig getInstance() {
            return instance;
        }
    }
}
