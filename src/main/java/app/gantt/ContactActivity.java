package app.gantt;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.rg_QQgjl;

import app.chart.draw.AndComActivity;
import app.chart.draw.AndroidView;
import app.chart.draw.AndroidViewGroup;
import app.chart.draw.rg_qbchk;
import app.chart.draw.rg_tpk;
import app.chart.draw.rg_wbk;
import app.chart.draw.rg_xxbjq;

/**
 * Contact page. Five rows get the same handler, but onRowClick acts only for footerRow and
 * qqGroupRow.
 */
public class ContactActivity extends rg_qbchk {

    protected rg_xxbjq rootLayout;
    protected rg_xxbjq headerRow;
    protected rg_xxbjq bodyRow;
    protected rg_xxbjq footerRow;
    protected rg_tpk logoImage;
    protected rg_wbk nameText;
    protected rg_wbk subtitleText;
    protected rg_xxbjq contactRow;
    protected rg_wbk contactText;
    protected rg_xxbjq qqRow;
    protected rg_xxbjq qqGroupRow;
    protected rg_tpk qrImage;
    protected rg_wbk qrText;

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
        rootLayout = new rg_xxbjq(this, (LinearLayout) findViewById(R.id.rg_chk_ljwm));
        rootLayout.onInitControlContent(this, null);

        //////////////////////////////////////////////////// Header Row
        headerRow = new rg_xxbjq(this, (LinearLayout) findViewById(R.id.rg_n66851));
        headerRow.onInitControlContent(this, null);
        headerRow.rg_n5680(Color.WHITE);
        headerRow.rl_AndroidView_n5436(new AndroidView.re_n5436() {
            @Override
            public int dispatch(AndroidView fSender, int fState) {
                return onRowClick((rg_xxbjq) fSender, fState);
            }
        }, 0);

        //////////////////////////////////////////////////// Body Row
        bodyRow = new rg_xxbjq(this, (LinearLayout) findViewById(R.id.rg_n66852));
        bodyRow.onInitControlContent(this, null);
        bodyRow.rg_n5680(0xFF01AAE6);
        bodyRow.rl_AndroidView_n5436(new AndroidView.re_n5436() {
            @Override
            public int dispatch(AndroidView fSender, int fState) {
                return onRowClick((rg_xxbjq) fSender, fState);
            }
        }, 0);

        //////////////////////////////////////////////////// Footer Row
        footerRow = new rg_xxbjq(this, (LinearLayout) findViewById(R.id.rg_n66853));
        footerRow.onInitControlContent(this, null);
        footerRow.rg_n5458(true);
        footerRow.rl_AndroidView_n5436(new AndroidView.re_n5436() {
            @Override
            public int dispatch(AndroidView fSender, int fState) {
                return onRowClick((rg_xxbjq) fSender, fState);
            }
        }, 0);

        //////////////////////////////////////////////////// Logo Image
        logoImage = new rg_tpk(this, (ImageView) findViewById(R.id.rg_n66854));
        logoImage.onInitControlContent(this, null);
        logoImage.rg_n6261(R.drawable.fh);

        //////////////////////////////////////////////////// Name Text
        nameText = new rg_wbk(this, (TextView) findViewById(R.id.rg_n66855));
        nameText.onInitControlContent(this, null);

        //////////////////////////////////////////////////// Subtitle Text
        subtitleText = new rg_wbk(this, (TextView) findViewById(R.id.rg_n66856));
        subtitleText.onInitControlContent(this, null);

        //////////////////////////////////////////////////// Contact Title Row
        contactRow = new rg_xxbjq(this, (LinearLayout) findViewById(R.id.rg_n66857));
        contactRow.onInitControlContent(this, null);
        // contactRow routes to onRowClick, which matches neither branch, so a tap here only
        // returns 0.
        contactRow.rl_AndroidView_n5436(new AndroidView.re_n5436() {
            @Override
            public int dispatch(AndroidView fSender, int fState) {
                return onRowClick((rg_xxbjq) fSender, fState);
            }
        }, 0);

        //////////////////////////////////////////////////// Contact Text
        contactText = new rg_wbk(this, (TextView) findViewById(R.id.rg_n66858));
        contactText.onInitControlContent(this, null);

        //////////////////////////////////////////////////// QQ Contact Row
        qqRow = new rg_xxbjq(this, (LinearLayout) findViewById(R.id.rg_n66859));
        qqRow.onInitControlContent(this, null);
        // qqRow also matches neither branch in onRowClick, so a tap here has no effect beyond
        // returning 0.
        qqRow.rl_AndroidView_n5436(new AndroidView.re_n5436() {
            @Override
            public int dispatch(AndroidView fSender, int fState) {
                return onRowClick((rg_xxbjq) fSender, fState);
            }
        }, 0);

        //////////////////////////////////////////////////// QQ Group Row
        qqGroupRow = new rg_xxbjq(this, (LinearLayout) findViewById(R.id.rg_n66860));
        qqGroupRow.onInitControlContent(this, null);
        qqGroupRow.rg_n5458(true);
        qqGroupRow.rl_AndroidView_n5436(new AndroidView.re_n5436() {
            @Override
            public int dispatch(AndroidView fSender, int fState) {
                return onRowClick((rg_xxbjq) fSender, fState);
            }
        }, 0);

        //////////////////////////////////////////////////// QR Image
        qrImage = new rg_tpk(this, (ImageView) findViewById(R.id.rg_n66861));
        qrImage.onInitControlContent(this, null);
        qrImage.rg_n6261(R.drawable.timg);

        //////////////////////////////////////////////////// QR Text
        qrText = new rg_wbk(this, (TextView) findViewById(R.id.rg_n66862));
        qrText.onInitControlContent(this, null);

        return true;
    }

    @Override
    public void rg_n13704(Intent fIntent, Object[] fActivityParameters, int fRequestCode) {
        // Runs the base call first. contactText must already exist from onInitAndroidActivity.
        super.rg_n13704(fIntent, fActivityParameters, fRequestCode);

        //////////////////////////////////////////////////// Param

        contactText.rg_n7119(0XFF000000);
        // The leading spaces act as a paragraph indent in the shown text.
        contactText.rg_n7063("       欢迎您就APP订制、咨询、问题反馈等与QQ客服联系。点击界面中间QQ图标即可快速与客服取得联系。欲了解更多内容，您也可以访问我们的网站www.vendor.example。");

    }

    @Override
    public void rg_n13717() {
        super.rg_n13717();

        AndComActivity.rg_n4863(this, true);
    }

    protected int onRowClick(rg_xxbjq fSender, int fState) {

        //////////////////////////////////////////////////// Footer Row
        if (fSender == footerRow) {
            AndComActivity.rg_n4811(this);
        }

        //////////////////////////////////////////////////// QQ Group Row
        else if (fSender == qqGroupRow) {
            // The same number is written into UsageActivity.usageString. Change both together.
            rg_QQgjl.rg_n62697(this, "100200300");
        }
        // Rows matching neither branch fall through and still return 0.
        return 0;
    }

}
