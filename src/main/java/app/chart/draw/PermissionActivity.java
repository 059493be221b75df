/*
 * Asks the system for permissions; requestPermissions needs API level 23 or later.
 */
package app.chart.draw;

/**
 * A screen that asks for permissions; the answer reaches onRequestPermissionsResult.
 */
public abstract class PermissionActivity extends BaseActivity {

    public void requestAppPermissions(String[] permissions, int requestCode) {
        requestPermissions(permissions, requestCode);
    }

}
