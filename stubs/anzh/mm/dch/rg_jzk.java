// Stand-in for the loading box of the "anzh.mm" Android module library, which is not published
// in any Maven registry. It shows one non-cancelable ProgressDialog at a time.
package anzh.mm.dch;

import android.app.ProgressDialog;
import android.content.Context;

public class rg_jzk {

    private static ProgressDialog sDialog;

    /**
     * Shows a non-cancelable loading box with the given title and text, closing any box still
     * open.
     */
    public static void rg_n62495(Context context, String title, String text) {
        rg_n62499();
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(text);
        dialog.setCancelable(false);
        dialog.show();
        sDialog = dialog;
    }

    /**
     * Closes the loading box if one is shown. Does nothing when there is none.
     */
    public static void rg_n62499() {
        ProgressDialog dialog = sDialog;
        sDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                // The window may already be gone with its activity.
            }
        }
    }
}
