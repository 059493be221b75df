/*
 * Drives screens under Robolectric as a user would. Each action clicks a view, a dialog button or
 * a dialog list item, then idles the main looper so that the work the click queued, such as
 * showing a new dialog, has run before the next call. dialog() always means the most recently
 * shown dialog, so each call acts on whatever opened last.
 */
package app.gantt;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * What the tests do as a user: open screens, press buttons of the dialog on top, type.
 */
class Ui {

    static <T extends Activity> T open(Class<T> screen) {
        // setup runs create, start, resume and visible in order; idling then runs what those steps
        // posted.
        T activity = Robolectric.buildActivity(screen).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static AlertDialog dialog() {
        // Throws ClassCastException when the latest dialog is not an AlertDialog, and gives null
        // when no dialog has been shown.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Presses a button of the dialog on top: -1 positive, -2 negative. */
    static void press(int which) {
        // -1 and -2 are the values of DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
        dialog().getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types into the input dialog on top and confirms. */
    static void type(String text) {
        // Uses the first EditText found depth-first in the dialog's window; a dialog without one
        // fails here with a NullPointerException.
        find(dialog().getWindow().getDecorView(), EditText.class).setText(text);
        press(-1);
    }

    /** Chooses an item of the list dialog on top. */
    static void choose(int item) {
        dialog().getListView().performItemClick(null, item, item);
        ShadowLooper.idleMainLooper();
    }

    /** Draws the screen as a frame of the phone does, so that its views' onDraw run. */
    static Bitmap draw(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        // The decor view must already be laid out, because a width or height of 0 makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Searches depth-first, parent before children, so the first match in layout order wins;
     * returns null when nothing matches.
     */
    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view))
            return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        }
        return null;
    }
}
