/*
 * Converts dp and sp sizes to pixels using the app's display metrics.
 */
package app.chart.draw;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public class DensityUtil {

    public static double dpToPx(double dp) {
        // On a density of 2.0, 8 dp gives 16 px; sp also scales with the user's font size setting.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, metrics());
    }

    public static double textSizeToPx(double sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float) sp, metrics());
    }

    private static DisplayMetrics metrics() {
        return AppHolder.sGetApp().getResources().getDisplayMetrics();
    }

}
