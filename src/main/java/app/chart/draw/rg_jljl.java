package app.chart.draw;

import android.database.Cursor;

/**
 * 记录集. A null cursor, or a row or value that is not there, gives 0, false or "".
 */
public class rg_jljl {

    public static int rg_n12197(Cursor cursor) {
        return cursor == null ? 0 : cursor.getCount();
    }

    public static int rg_n12199(Cursor cursor) {
        return cursor == null ? 0 : cursor.getColumnCount();
    }

    public static boolean rg_n12216(Cursor cursor) {
        return cursor != null && cursor.moveToNext();
    }

    public static boolean rg_n12220(Cursor cursor, int row) {
        return cursor != null && cursor.moveToPosition(row);
    }

    public static String rg_n12240(Cursor cursor, int column) {
        try {
            String text = cursor.getString(column);
            if (text != null)
                return text;
        } catch (Exception ignore) { }
        return "";
    }

    public static boolean rg_n12281(Cursor cursor) {
        return cursor != null && cursor.moveToFirst();
    }

}
