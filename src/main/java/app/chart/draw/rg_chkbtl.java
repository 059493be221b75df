package app.chart.draw;

import android.app.ActionBar;

// 窗口标题栏
public class rg_chkbtl {

    public static void rg_n13770(ActionBar actionBar, boolean show) {
        if (actionBar == null)
            return;
        if (show)
            actionBar.show();
        else
            actionBar.hide();
    }

}
