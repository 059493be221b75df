package app.gantt;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chart.draw.AndComActivity;
import app.chart.draw.AndroidView;
import app.chart.draw.AndroidViewGroup;
import app.chart.draw.BaseActivity;
import app.chart.draw.ImageBox;
import app.chart.draw.TextBox;
import app.chart.draw.LinearPanel;

/**
 * About page. The header row, the body row and the back button all route to onRowClick, so
 * tapping any of them leaves the page.
 */
public class AboutActivity extends BaseActivity {

    protected LinearPanel rootLayout;
    protected LinearPanel headerRow;
    protected LinearPanel bodyRow;
    protected LinearPanel backButton;
    protected ImageBox backIcon;
    protected TextBox nameText;
    protected TextBox copyrightText;
    protected TextBox versionText;

    /**
     * Replaces whatever text the layout gives versionText once onCreated runs.
     */
    protected String versionString = "软件版本：公测版 V2.1";

    @Override
    public AndroidViewGroup GetAndroidActivityContainer() {
        // Stays null until onInitAndroidActivity has run.
        return rootLayout;
    }

    @Override
    protected boolean onInitAndroidActivity() {
        // If the base init fails, every field stays null and nothing below runs.
        if (!super.onInitAndroidActivity()) {
            return false;
        }
        // UI control

        setContentView(R.layout.rg_chk_bb);
        // The findViewById lookups depend on setContentView above. Without it they return null and
        // the wrappers get no view.
        rootLayout = new LinearPanel(this, (LinearLayout) findViewById(R.id.rg_chk_bb));
        rootLayout.onInitControlContent(this, null);

        //////////////////////////////////////////////////// Header Row
        headerRow = new LinearPanel(this, (LinearLayout) findViewById(R.id.rg_n66926));
        headerRow.onInitControlContent(this, null);
        headerRow.setBackgroundColor(Color.WHITE);
        // The same handler is attached to all three, so the sender passed in is not used to
        // tell them apart.
        headerRow.setClickDispatcher(new AndroidView.ClickDispatcher() {
            @Override
            public int dispatch(AndroidView fSender, int tag) {
                return onRowClick((LinearPanel) fSender, tag);
            }
        }, 0);

        //////////////////////////////////////////////////// Body Row
        bodyRow = new LinearPanel(this, (LinearLayout) findViewById(R.id.rg_n66927));
        bodyRow.onInitControlContent(this, null);
        bodyRow.setBackgroundColor(0xFF01AAE6);
        bodyRow.setClickDispatcher(new AndroidView.ClickDispatcher() {
            @Override
            public int dispatch(AndroidView fSender, int tag) {
                return onRowClick((LinearPanel) fSender, tag);
            }
        }, 0);

        //////////////////////////////////////////////////// Back Button
        backButton = new LinearPanel(this, (LinearLayout) findViewById(R.id.rg_n66928));
        backButton.onInitControlContent(this, null);
        backButton.setClickable(true);
        backButton.setClickDispatcher(new AndroidView.ClickDispatcher() {
            @Override
            public int dispatch(AndroidView fSender, int tag) {
                return onRowClick((LinearPanel) fSender, tag);
            }
        }, 0);

        //////////////////////////////////////////////////// Back Icon
        backIcon = new ImageBox(this, (ImageView) findViewById(R.id.rg_n66929));
        backIcon.onInitControlContent(this, null);
        backIcon.setImageResource(R.drawable.fh);

        //////////////////////////////////////////////////// Name Text
        nameText = new TextBox(this, (TextView) findViewById(R.id.rg_n66930));
        nameText.onInitControlContent(this, null);

        //////////////////////////////////////////////////// Copyright Text
        copyrightText = new TextBox(this, (TextView) findViewById(R.id.rg_n66931));
        copyrightText.onInitControlContent(this, null);

        //////////////////////////////////////////////////// Version Text
        versionText = new TextBox(this, (TextView) findViewById(R.id.rg_n66932));
        versionText.onInitControlContent(this, null);

        return true;
    }

    @Override
    public void onCreated(Intent fIntent, Object[] fActivityParameters, int fRequestCode) {
        // Relies on onInitAndroidActivity having already created versionText, and on the base call
        // running first.
        super.onCreated(fIntent, fActivityParameters, fRequestCode);

        //////////////////////////////////////////////////// Param

        versionText.setText(versionString);
    }

    @Override
    public void onStarted() {
        super.onStarted();

        AndComActivity.sSetFullScreen(this, true);
    }

    // Any of the three clicks leaves this page
    protected int onRowClick(LinearPanel fSender, int tag) {
        // The sender and tag are ignored, so all three behave the same.
        AndComActivity.sCloseActivity(this);
        return 0;
    }

}
