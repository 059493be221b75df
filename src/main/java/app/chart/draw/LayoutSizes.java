/*
 * Fixed small, medium and large dimension constants for sizing layouts.
 */
package app.chart.draw;

public class LayoutSizes {

    public static final int DIM_SMALL = 16;
    public static final int DIM_MEDIUM = 48;
    public static final int DIM_LARGE = 80;

}
