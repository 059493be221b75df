/*
 * Appends an Object when position is negative and otherwise inserts it at that index, returning
 * false on any exception.
 */
package hsh.Java.helper;

import java.util.List;

public final class ObjectListUtils {
    public static boolean insertOrAddQuietly(List<Object> list, int position, Object value) {
        if (position < 0) {
            try {
                list.add(value);
            } catch (Exception e) {
                return false;
            }
        } else {
            try {
                // An index above the list size throws IndexOutOfBoundsException, which gives
                // false.
                list.add(position, value);
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }
}
