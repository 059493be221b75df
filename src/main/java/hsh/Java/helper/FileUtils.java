/*
 * Writes a byte array to a path and returns false instead of throwing.
 */
package hsh.Java.helper;

import java.io.File;
import java.io.FileOutputStream;

public class FileUtils {

    // 向文件中写入数据
    public static boolean writeBytes(String filePath, byte[] bytes, boolean overwrite) {
        FileOutputStream fileOutputStream = null;
        try {
            File file = new File(filePath);
            // With overwrite false, an existing file is left untouched and false is returned.
            if (!overwrite && file.exists())
                return false;
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(bytes);
            return true;
        } catch (Exception ignore) {
        } finally {
            if (fileOutputStream != null) {
                try {
                    // A failing close is ignored, so true is still returned after a successful
                    // write.
                    fileOutputStream.close();
                } catch (Exception ignore) {}
            }
        }
        return false;
    }

}
