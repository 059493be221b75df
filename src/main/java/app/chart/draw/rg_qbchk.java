package app.chart.draw;

import android.content.Intent;
import android.os.Bundle;

/**
 * Base of the screens: the window events reach the hooks below.
 */
public abstract class rg_qbchk extends AndComActivity {

    public abstract AndroidViewGroup GetAndroidActivityContainer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (onInitAndroidActivity())
            rg_n13704(getIntent(), null, 0);
    }

    protected boolean onInitAndroidActivity() {
        return true;
    }

    // 被创建
    public void rg_n13704(Intent intent, Object[] parameters, int requestCode) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        rg_n13717();
    }

    @Override
    protected void onResume() {
        super.onResume();
        rg_n13712();
    }

    @Override
    protected void onPause() {
        super.onPause();
        rg_n13713();
    }

    // 被启动
    public void rg_n13717() {
    }

    // 被恢复
    public void rg_n13712() {
    }

    // 被暂停
    public void rg_n13713() {
    }

    // 返回键被按下: true when the key is consumed.
    public boolean rg_n13755() {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (!rg_n13755())
            super.onBackPressed();
    }

}
