/*
 * Queries the Android package manager. One method fetches a package's signatures through the
 * object AppHolder.sGetApp() returns; the other checks with a caller's Context whether a package
 * is installed.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import app.chart.draw.AppHolder;

public class PackageUtils {
    private static Signature[] getAppSignature(String pkgName) {
        PackageInfo pi;
        Signature[] result = null;
        try {
            pi = AppHolder.sGetApp().getPackageManager().getPackageInfo(pkgName,
                    PackageManager.GET_SIGNATURES);
            if (pi != null)
                result = pi.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Stays null when the package is not found.
        return result;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            return pm.getPackageInfo(packageName, 0) != null;
        } catch (Exception e) {
            return false;
        }
    }
}
