/*
 * Opens an editor on a preferences table, cleared if asked, and reads a string with a default.
 */
package app.chart.draw;

import android.content.SharedPreferences;

// 程序配置表
public class PreferencesHelper {

    // 取修改器; clear empties the table in the edit to come.
    public static SharedPreferences.Editor edit(SharedPreferences preferences, boolean clear) {
        SharedPreferences.Editor editor = preferences.edit();
        if (clear)
            editor.clear();
        // Nothing is saved until the caller calls commit or apply on the returned editor.
        return editor;
    }

    public static String getString(SharedPreferences preferences, String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

}
