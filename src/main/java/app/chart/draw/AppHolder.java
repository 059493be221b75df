/*
 * Stores the running Application in a static field in onCreate; sGetApp returns null until that
 * has run.
 */
package app.chart.draw;

import android.app.Application;

/**
 * The manifest's application class; it hands the running Application to code with no Context.
 */
public class AppHolder extends Application {

    private static Application app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    public static Application sGetApp() {
        return app;
    }

}
