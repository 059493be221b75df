/*
 * Static wrappers over SQLiteDatabase that turn every exception into a return value, so callers
 * test results instead of catching. openOrCreate, execSQL and query can write the exception's
 * cause chain into a StringBuilder, while insert, update and delete drop the exception. A null db
 * inside a try fails and is caught in the same way.
 */
package app.chart.draw;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import hsh.Java.helper.ThrowableUtils;

/**
 * Sqlite数据库. Failures give null, false, -1 or 0; where a holder is handed in it gets the error.
 */
public class SqliteHelper {

    // 打开或创建
    public static SQLiteDatabase openOrCreate(String path, StringBuilder error) {
        try {
            // The null factory gives ordinary cursors, and the file is created when it is missing.
            return SQLiteDatabase.openOrCreateDatabase(path, null);
        } catch (Exception e) {
            ThrowableUtils.writeCauseChain(e, error);
        }
        return null;
    }

    public static boolean isOpen(SQLiteDatabase db) {
        return db != null && db.isOpen();
    }

    public static void close(SQLiteDatabase db) {
        if (db != null)
            db.close();
    }

    // 执行SQL
    public static boolean execSQL(SQLiteDatabase db, String sql, StringBuilder error) {
        try {
            db.execSQL(sql);
            return true;
        } catch (Exception e) {
            if (error != null)
                ThrowableUtils.writeCauseChain(e, error);
        }
        return false;
    }

    // 查询
    public static Cursor query(SQLiteDatabase db, String sql, StringBuilder error) {
        try {
            // The cursor comes back open and the caller closes it; no bind arguments are passed,
            // so values must already be in the SQL text.
            return db.rawQuery(sql, null);
        } catch (Exception e) {
            if (error != null)
                ThrowableUtils.writeCauseChain(e, error);
        }
        return null;
    }

    // 插入记录: the new row id, or -1.
    public static long insert(SQLiteDatabase db, String table, ContentValues values, String nullColumnHack) {
        try {
            // nullColumnHack names a column set to NULL when values is empty, since SQLite cannot
            // insert a row with no columns.
            return db.insert(table, nullColumnHack, values);
        } catch (Exception ignore) { }
        return -1;
    }

    // 更新记录: the rows changed.
    public static int update(SQLiteDatabase db, String table, ContentValues values,
                                String where, String[] whereArgs) {
        try {
            // A null where updates every row.
            return db.update(table, values, where, whereArgs);
        } catch (Exception ignore) { }
        return 0;
    }

    // 删除记录: the rows removed.
    public static int delete(SQLiteDatabase db, String table, String where, String[] whereArgs) {
        try {
            return db.delete(table, where, whereArgs);
        } catch (Exception ignore) { }
        return 0;
    }

}
