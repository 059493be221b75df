/*
 * Compares doubles within an inclusive absolute tolerance of 1E-7; NaN counts as zero.
 */
package hsh.Java.helper;

public class DoubleUtils {

    public static boolean isZero(double value) {
        return !(value > 1E-7) && !(value < -1E-7);
    }

    public static boolean isEqual(double value1, double value2) {
        return isZero(value1 - value2);
    }

}
