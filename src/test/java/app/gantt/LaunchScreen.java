/*
 * Resolves the launcher activity from the manifest, builds it through Robolectric's full setup and
 * draws its screen into a bitmap with Ui.draw. A dialog that is still showing is composited by
 * hand: the screen is dimmed, and the dialog's decor view is measured, laid out and drawn centred
 * on the same canvas. The result is saved to target/launch-screen.png, and its absolute path is
 * printed.
 */
package app.gantt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): launches the manifest's launcher activity as a phone's launcher
 * does, and saves a PNG of the screen it shows, its dialog over it. Not a test by surefire's
 * name patterns; run with -Dtest=LaunchScreen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchScreen {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Ui.draw(activity);
        Canvas canvas = new Canvas(bitmap);
        // Only the latest dialog is composited, and only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // ARGB black at alpha 0x99, about 60% opaque, dims the screen behind the dialog.
            canvas.drawColor(0x99000000);
            View window = dialog.getWindow().getDecorView();
            // On the 720 px wide screen the dialog is exactly 648 px wide, and its height is
            // capped at the screen's.
            int width = screen.getWidth() * 9 / 10;
            window.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.AT_MOST));
            window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
            // Centring: (720 - 648) / 2 = 36 px from the left, and half the leftover height from
            // the top.
            canvas.translate((screen.getWidth() - width) / 2f, (screen.getHeight() - window.getMeasuredHeight()) / 2f);
            window.draw(canvas);
        }
        File file = new File("target/launch-screen.png").getAbsoluteFile();
        // try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Launch screen saved: " + file);
    }
}
