/*
 * String helpers for integer parsing with a 0 fallback, null-or-empty checks and length-based
 * substrings.
 */
package hsh.Java.helper;

public final class StringUtils {

    public static int parseIntOrZero(String string) {
        try {
            return Integer.parseInt(string);
        } catch (Exception ignore) { }
        // Null, non-numeric and out-of-range text all give 0, the same as "0".
        return 0;
    }

    public static boolean isNullOrEmpty(String string) {
        return string == null || "".equals(string);
    }

    public static String substringByLength(String string, int index, int length) {
        // A negative length means up to the end; for example, ("abcdef", 2, 3) gives "cde".
        if (length < 0)
            return string.substring(index);
        return string.substring(index, index + length);
    }
}
