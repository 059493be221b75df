/*
 * Contact page that wraps the views of one layout in the app's panel, text and image classes,
 * fills in a help text and routes panel taps to one handler. onInitAndroidActivity must run first:
 * it calls setContentView, then wraps each view by id and attaches dispatchers. onCreated then
 * writes into contactText, which is still null until that setup has run. onStarted turns on full
 * screen, and onRowClick picks its action by comparing the tapped panel with the stored fields.
 */
package app.gantt;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.QQUtils;

import app.chart.draw.AndComActivity;
import app.chart.draw.AndroidView;
import app.chart.draw.AndroidViewGroup;
import app.chart.draw.BaseActivity;
import app.chart.draw.ImageBox;
import app.chart.draw.TextBox;
import app.chart.draw.LinearPanel;

/**
 * Contact page. Five panels get the same handler, but onRowClick acts only for backButton and
 * qqChatButton.
 */
public class ContactActivity extends BaseActivity {

    /**
     * Outermost panel of the layout; GetAndroidActivityContainer hands it to the base class as the
     * page container.
     */
    protected LinearPanel rootLayout;
    protected LinearPanel headerRow;
    protected LinearPanel bodyRow;
    protected LinearPanel backButton;
    protected ImageBox backIcon;
    protected TextBox titleText;
    protected TextBox qqNumberText;
    protected LinearPanel contactRow;
    protected TextBox contactText;
    protected LinearPanel qqRow;
    protected LinearPanel qqChatButton;
    protected ImageBox qrImage;
    protected TextBox qrText;

    @Override
    public AndroidViewGroup GetAndroidActivityContainer() {
        // Stays null until onInitAndroidActivity has assigned rootLayout, so callers before setup
        // get null.
        return rootLayout;
    }

    @Override
    protected boolean onInitAndroidActivity() {
        if (!super.onInitAndroidActivity()) {
            // When the base setup fails, no content view is set and every field stays null.
            return false;
        }
        // UI control

        setContentView(R.layout.rg_chk_ljwm);
        // findViewById only finds these ids after setContentView has loaded the layout, so the
        // order of these two steps matters.
        rootLayout = new LinearPanel(this, (LinearLayout) findViewById(R.id.rg_chk_ljwm));
        // Each wrapper is given onInitControlContent with a null parameter right after it is
        // built, before colours or handlers are set on it.
        rootLayout.onInitControlContent(this, null);

        //////////////////////////////////////////////////// Header Row
        headerRow = new LinearPanel(this, (LinearLayout) findViewById(R.id.rg_n66851));
        headerRow.onInitControlContent(this, null);
        headerRow.setBackgroundColor(Color.WHITE);
        headerRow.setClickDispatcher(new AndroidView.ClickDispatcher() {
            @Override
            public int dispatch(AndroidView fSender, int tag) {
                // The cast holds because this dispatcher is only ever attached to LinearPanel
                // instances in this class.
                return onRowClick((LinearPanel) fSender, tag);
            }
        }, 0);

        //////////////////////////////////////////////////// Body Row
        bodyRow = new LinearPanel(this, (LinearLayout) findViewById(R.id.rg_n66852));
        bodyRow.onInitControlContent(this, null);
        bodyRow.setBackgroundColor(0xFF01AAE6);
        bodyRow.setClickDispatcher(new AndroidView.ClickDispatcher() {
            @Override
            public int dispatch(AndroidView fSender, int tag) {
                return onRowClick((LinearPanel) fSender, tag);
            }
        }, 0);

        //////////////////////////////////////////////////// Back Button
        backButton = new LinearPanel(this, (LinearLayout) findViewById(R.id.rg_n66853));
        backButton.onInitControlContent(this, null);
        // Only backButton and qqChatButton are marked clickable here; the other panels with
        // dispatchers keep whatever clickability the layout or wrapper gives them.
        backButton.setClickable(true);
        backButton.setClickDispatcher(new AndroidView.ClickDispatcher() {
            @Override
            public int dispatch(AndroidView fSender, int tag) {
                return onRowClick((LinearPanel) fSender, tag);
            }
        }, 0);

        //////////////////////////////////////////////////// Back Icon
        backIcon = new ImageBox(this, (ImageView) findViewById(R.id.rg_n66854));
        backIcon.onInitControlContent(this, null);
        backIcon.setImageResource(R.drawable.fh);

        //////////////////////////////////////////////////// Title Text
        titleText = new TextBox(this, (TextView) findViewById(R.id.rg_n66855));
        titleText.onInitControlContent(this, null);

        //////////////////////////////////////////////////// QQ Number Text
        qqNumberText = new TextBox(this, (TextView) findViewById(R.id.rg_n66856));
        qqNumberText.onInitControlContent(this, null);

        //////////////////////////////////////////////////// Contact Title Row
        contactRow = new LinearPanel(this, (LinearLayout) findViewById(R.id.rg_n66857));
        contactRow.onInitControlContent(this, null);
        contactRow.setClickDispatcher(new AndroidView.ClickDispatcher() {
            @Override
            public int dispatch(AndroidView fSender, int tag) {
                // contactRow matches neither branch in onRowClick, so its taps return 0 and do
                // nothing.
                return onRowClick((LinearPanel) fSender, tag);
            }
        }, 0);

        //////////////////////////////////////////////////// Contact Text
        contactText = new TextBox(this, (TextView) findViewById(R.id.rg_n66858));
        contactText.onInitControlContent(this, null);

        //////////////////////////////////////////////////// QQ Contact Row
        qqRow = new LinearPanel(this, (LinearLayout) findViewById(R.id.rg_n66859));
        qqRow.onInitControlContent(this, null);
        qqRow.setClickDispatcher(new AndroidView.ClickDispatcher() {
            @Override
            public int dispatch(AndroidView fSender, int tag) {
                // qqRow likewise falls through onRowClick with no action.
                return onRowClick((LinearPanel) fSender, tag);
            }
        }, 0);

        //////////////////////////////////////////////////// QQ Chat Button
        qqChatButton = new LinearPanel(this, (LinearLayout) findViewById(R.id.rg_n66860));
        qqChatButton.onInitControlContent(this, null);
        // This is the panel whose tap reaches the QQUtils.openChat branch.
        qqChatButton.setClickable(true);
        qqChatButton.setClickDispatcher(new AndroidView.ClickDispatcher() {
            @Override
            public int dispatch(AndroidView fSender, int tag) {
                return onRowClick((LinearPanel) fSender, tag);
            }
        }, 0);

        //////////////////////////////////////////////////// QR Image
        qrImage = new ImageBox(this, (ImageView) findViewById(R.id.rg_n66861));
        qrImage.onInitControlContent(this, null);
        qrImage.setImageResource(R.drawable.timg);

        //////////////////////////////////////////////////// QR Text
        qrText = new TextBox(this, (TextView) findViewById(R.id.rg_n66862));
        qrText.onInitControlContent(this, null);

        return true;
    }

    @Override
    public void onCreated(Intent fIntent, Object[] fActivityParameters, int fRequestCode) {
        super.onCreated(fIntent, fActivityParameters, fRequestCode);

        //////////////////////////////////////////////////// Param

        contactText.setTextColor(Color.BLACK);
        // The colour is set before the text. The string starts with spaces, which show as an
        // indent on the first line.
        contactText.setText("       欢迎您就APP订制、咨询、问题反馈等与QQ客服联系。点击界面中间QQ图标即可快速与客服取得联系。欲了解更多内容，您也可以访问我们的网站www.vendor.example。");

    }

    @Override
    public void onStarted() {
        super.onStarted();

        // Runs after the base start logic on every start, not only the first one.
        AndComActivity.sSetFullScreen(this, true);
    }

    /**
     * Matches by reference against the stored fields, so any sender other than these two panels,
     * such as headerRow, bodyRow, contactRow or qqRow, gets no action.
     */
    protected int onRowClick(LinearPanel fSender, int tag) {

        //////////////////////////////////////////////////// Back Button
        if (fSender == backButton) {
            AndComActivity.sCloseActivity(this);
        }

        //////////////////////////////////////////////////// QQ Chat Button
        else if (fSender == qqChatButton) {
            // Passes this page and a fixed account string to QQUtils.openChat; the page stays
            // open.
            QQUtils.openChat(this, "100200300");
        }
        // Returns 0 in every case, whichever branch ran.
        return 0;
    }

}
