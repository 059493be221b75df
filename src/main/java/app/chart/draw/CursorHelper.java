/*
 * Wrappers over Cursor for counting rows, moving and reading text that accept a null cursor.
 */
package app.chart.draw;

import android.database.Cursor;

/**
 * 记录集. A null cursor, or a row or value that is not there, gives 0, false or "".
 */
public class CursorHelper {

    public static int getRowCount(Cursor cursor) {
        return cursor == null ? 0 : cursor.getCount();
    }

    public static int getColumnCount(Cursor cursor) {
        return cursor == null ? 0 : cursor.getColumnCount();
    }

    public static boolean moveToNext(Cursor cursor) {
        // A null cursor reports false, so a while loop over moveToNext does not run at all.
        return cursor != null && cursor.moveToNext();
    }

    public static boolean moveToPosition(Cursor cursor, int row) {
        return cursor != null && cursor.moveToPosition(row);
    }

    public static String getString(Cursor cursor, int column) {
        // Any exception, including one from a null cursor or a column out of range, falls to the
        // catch, and a SQL NULL comes back as null; both end as an empty string.
        try {
            String text = cursor.getString(column);
            if (text != null)
                return text;
        } catch (Exception ignore) { }
        return "";
    }

    public static boolean moveToFirst(Cursor cursor) {
        return cursor != null && cursor.moveToFirst();
    }

}
