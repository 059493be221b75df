/*
 * Maps the activity lifecycle and the back key onto overridable hooks. onCreate calls onCreated
 * only when onInitAndroidActivity returns true, and start, resume and pause each call their hook
 * after the framework's own step.
 */
package app.chart.draw;

import android.content.Intent;
import android.os.Bundle;

/**
 * Base of the screens: the window events reach the hooks below.
 */
public abstract class BaseActivity extends AndComActivity {

    public abstract AndroidViewGroup GetAndroidActivityContainer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (onInitAndroidActivity())
            onCreated(getIntent(), null, 0);
    }

    protected boolean onInitAndroidActivity() {
        return true;
    }

    // 被创建
    public void onCreated(Intent intent, Object[] parameters, int requestCode) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        onStarted();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPaused();
    }

    // 被启动
    public void onStarted() {
    }

    // 被恢复
    public void onResumed() {
    }

    // 被暂停
    public void onPaused() {
    }

    // 返回键被按下: true when the key is consumed.
    public boolean onBackKeyPressed() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // When the hook returns false, the default back handling finishes the screen.
        if (!onBackKeyPressed())
            super.onBackPressed();
    }

}
