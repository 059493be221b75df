/*
 * Closes an output stream and swallows any exception, including one from a null stream.
 */
package hsh.Java.helper;

import java.io.OutputStream;

public class StreamUtils {
    public static void closeQuietly(OutputStream outputStream) {
        try {
            outputStream.close();
        } catch (Exception ignore) { }
    }

}
