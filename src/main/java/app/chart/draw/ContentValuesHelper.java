/*
 * Empties a ContentValues so it can be refilled for the next row.
 */
package app.chart.draw;

import android.content.ContentValues;

// 键值容器
public class ContentValuesHelper {

    public static void clear(ContentValues values) {
        values.clear();
    }

}
