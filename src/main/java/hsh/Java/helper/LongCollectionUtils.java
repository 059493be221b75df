/*
 * Wraps add and clear on a Long collection and swallows exceptions; addQuietly returns false both
 * on an exception and when add leaves the collection unchanged.
 */
package hsh.Java.helper;

import java.util.Collection;

public final class LongCollectionUtils {
    public static boolean addQuietly(Collection<Long> collection, Long value) {
        try {
            return collection.add(value);
        } catch (Exception ignore) { }
        return false;
    }
    public static void clearQuietly(Collection<Long> collection) {
        try {
            collection.clear();
        } catch (Exception ignore) { }
    }
}
