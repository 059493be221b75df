// Stand-in for the bitmap file helpers of the "anzh.mm" Android module library, which is not
// published in any Maven registry. It reads and writes image files with android.graphics.
package anzh.mm.txchl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

import hsh.Java.helper.FileUtils;
import hsh.Java.helper.StreamUtils;

public class rg_wttxchll {

    /**
     * Decodes the image file at path, or returns null when it cannot be read.
     */
    public static Bitmap rg_n61866(String path) {
        try {
            return BitmapFactory.decodeFile(path);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes bitmap to path as PNG (format 1) or JPEG (any other format) at quality 0-100. Returns false
     * when the file exists and overwrite is false, or when encoding or writing fails.
     */
    public static boolean rg_n61902(Bitmap bitmap, String path, int format, boolean overwrite, int quality) {
        if (bitmap == null || path == null) {
            return false;
        }
        if (!overwrite && new File(path).exists()) {
            return false;
        }
        Bitmap.CompressFormat compressFormat = format == 1 ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            if (!bitmap.compress(compressFormat, quality, out)) {
                return false;
            }
            return FileUtils.writeBytes(path, out.toByteArray(), overwrite);
        } catch (Exception e) {
            return false;
        } finally {
            StreamUtils.closeQuietly(out);
        }
    }
}
