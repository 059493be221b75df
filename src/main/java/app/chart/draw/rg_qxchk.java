package app.chart.draw;

/**
 * A screen that asks for permissions; the answer reaches onRequestPermissionsResult.
 */
public abstract class rg_qxchk extends rg_qbchk {

    public void rg_n13764(String[] permissions, int requestCode) {
        requestPermissions(permissions, requestCode);
    }

}
