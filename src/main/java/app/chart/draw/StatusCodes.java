/*
 * Negative integer status codes for failure, timeout and abort outcomes.
 */
package app.chart.draw;

public class StatusCodes {

    public static final int STATUS_FAIL = -1;

    public static final int STATUS_TIMEOUT = -2;

    public static final int STATUS_ABORT = -3;

}
