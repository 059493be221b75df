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
 * Contact page. Five rows get the same handler, but onRowClick acts only for footerRow and
 * qqGroupRow.
 */
public class ContactActivity extends BaseActivity {

    protected LinearPanel rootLayout;
    protected LinearPanel headerRow;
    protected LinearPanel bodyRow;
    protected LinearPanel footerRow;
    protected ImageBox logoImage;
    protected TextBox nameText;
    protected TextBox subtitleText;
    protected LinearPanel contactRow;
    protected TextBox contactText;
    protected LinearPanel qqRow;
    protected LinearPanel qqGroupRow;
    protected ImageBox qrImage;
    protected TextBox qrText;

    @Override
    public AndroidViewGroup GetAndroidActivityContainer() {
        return rootLayout;
    }

    @Override
    protected boolean onInitAndroidActivity() {
        // If the base init fails, every field stays null and nothing below runs.
        if (!super.onInitAndroidActivity()) {
            return false;
        }
        // UI control

        setContentView(R.layout.rg_chk_ljwm);
        // The findViewById lookups depend on setContentView above. Without it they return null.
        rootLayout = new LinearPanel(this, (LinearLayout) findViewById(R.id.rg_chk_ljwm));
        rootLayout.onInitControlContent(this, null);

        //////////////////////////////////////////////////// Header Row
        headerRow = new LinearPanel(this, (LinearLayout) findViewById(R.id.rg_n66851));
        headerRow.onInitControlContent(this, null);
        headerRow.setBackgroundColor(Color.WHITE);
        headerRow.setClickDispatcher(new AndroidView.ClickDispatcher() {
            @Override
            public int dispatch(AndroidView fSender, int fState) {
                return onRowClick((LinearPanel) fSender, fState);
            }
        }, 0);

        //////////////////////////////////////////////////// Body Row
        bodyRow = new LinearPanel(this, (LinearLayout) findViewById(R.id.rg_n66852));
        bodyRow.onInitControlContent(this, null);
        bodyRow.setBackgroundColor(0xFF01AAE6);
        bodyRow.setClickDispatcher(new AndroidView.ClickDispatcher() {
            @Override
            public int dispatch(AndroidView fSender, int fState) {
                return onRowClick((LinearPanel) fSender, fState);
            }
        }, 0);

        //////////////////////////////////////////////////// Footer Row
        footerRow = new LinearPanel(this, (LinearLayout) findViewById(R.id.rg_n66853));
        footerRow.onInitControlContent(this, null);
        footerRow.setClickable(true);
        footerRow.setClickDispatcher(new AndroidView.ClickDispatcher() {
            @Override
            public int dispatch(AndroidView fSender, int fState) {
                return onRowClick((LinearPanel) fSender, fState);
            }
        }, 0);

        //////////////////////////////////////////////////// Logo Image
        logoImage = new ImageBox(this, (ImageView) findViewById(R.id.rg_n66854));
        logoImage.onInitControlContent(this, null);
        logoImage.setImageResource(R.drawable.fh);

        //////////////////////////////////////////////////// Name Text
        nameText = new TextBox(this, (TextView) findViewById(R.id.rg_n66855));
        nameText.onInitControlContent(this, null);

        //////////////////////////////////////////////////// Subtitle Text
        subtitleText = new TextBox(this, (TextView) findViewById(R.id.rg_n66856));
        subtitleText.onInitControlContent(this, null);

        //////////////////////////////////////////////////// Contact Title Row
        contactRow = new LinearPanel(this, (LinearLayout) findViewById(R.id.rg_n66857));
        contactRow.onInitControlContent(this, null);
        // contactRow routes to onRowClick, which matches neither branch, so a tap here only
        // returns 0.
        contactRow.setClickDispatcher(new AndroidView.ClickDispatcher() {
            @Override
            public int dispatch(AndroidView fSender, int fState) {
                return onRowClick((LinearPanel) fSender, fState);
            }
        }, 0);

        //////////////////////////////////////////////////// Contact Text
        contactText = new TextBox(this, (TextView) findViewById(R.id.rg_n66858));
        contactText.onInitControlContent(this, null);

        //////////////////////////////////////////////////// QQ Contact Row
        qqRow = new LinearPanel(this, (LinearLayout) findViewById(R.id.rg_n66859));
        qqRow.onInitControlContent(this, null);
        // qqRow also matches neither branch in onRowClick, so a tap here has no effect beyond
        // returning 0.
        qqRow.setClickDispatcher(new AndroidView.ClickDispatcher() {
            @Override
            public int dispatch(AndroidView fSender, int fState) {
                return onRowClick((LinearPanel) fSender, fState);
            }
        }, 0);

        //////////////////////////////////////////////////// QQ Group Row
        qqGroupRow = new LinearPanel(this, (LinearLayout) findViewById(R.id.rg_n66860));
        qqGroupRow.onInitControlContent(this, null);
        qqGroupRow.setClickable(true);
        qqGroupRow.setClickDispatcher(new AndroidView.ClickDispatcher() {
            @Override
            public int dispatch(AndroidView fSender, int fState) {
                return onRowClick((LinearPanel) fSender, fState);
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
        // Runs the base call first. contactText must already exist from onInitAndroidActivity.
        super.onCreated(fIntent, fActivityParameters, fRequestCode);

        //////////////////////////////////////////////////// Param

        contactText.setTextColor(0XFF000000);
        // The leading spaces act as a paragraph indent in the shown text.
        contactText.setText("       欢迎您就APP订制、咨询、问题反馈等与QQ客服联系。点击界面中间QQ图标即可快速与客服取得联系。欲了解更多内容，您也可以访问我们的网站www.vendor.example。");

    }

    @Override
    public void onStarted() {
        super.onStarted();

        AndComActivity.sSetFullScreen(this, true);
    }

    protected int onRowClick(LinearPanel fSender, int fState) {

        //////////////////////////////////////////////////// Footer Row
        if (fSender == footerRow) {
            AndComActivity.sCloseActivity(this);
        }

        //////////////////////////////////////////////////// QQ Group Row
        else if (fSender == qqGroupRow) {
            // The same number is written into UsageActivity.usageString. Change both together.
            QQUtils.openChat(this, "100200300");
        }
        // Rows matching neither branch fall through and still return 0.
        return 0;
    }

}
