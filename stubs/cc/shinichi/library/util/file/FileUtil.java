/*
 * Stand-in for the image viewer's file helper (not served): makes a file's folder and copies files.
 */
package cc.shinichi.library.util.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileUtil {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Creates the folders the file at path goes into.
         */
        public void prepareFile(String path) {
            new File(path).getParentFile().mkdirs();
        }

        public boolean copyFile(File source, String directory, String name) {
            try {
                Files.copy(source.toPath(), new File(directory, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
    }
}
