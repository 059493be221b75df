package app.gantt;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chart.draw.AndComActivity;
import app.chart.draw.AndroidView;
import app.chart.draw.AndroidViewGroup;
import app.chart.draw.rg_qbchk;
import app.chart.draw.rg_tpk;
import app.chart.draw.rg_wbk;
import app.chart.draw.rg_xxbjq;

/**
 * About page. Header, body and footer rows all route to onRowClick, so tapping any of them leaves
 * the page.
 */
public class AboutActivity extends rg_qbchk {

    protected rg_xxbjq rootLayout;
    protected rg_xxbjq headerRow;
    protected rg_xxbjq bodyRow;
    protected rg_xxbjq footerRow;
    protected rg_tpk logoImage;
    protected rg_wbk nameText;
    protected rg_wbk copyrightText;
    protected rg_wbk versionText;

    /**
     * Replaces whatever text the layout gives versionText once rg_n13704 runs.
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
        rootLayout = new rg_xxbjq(this, (LinearLayout) findViewById(R.id.rg_chk_bb));
        rootLayout.onInitControlContent(this, null);

        //////////////////////////////////////////////////// Header Row
        headerRow = new rg_xxbjq(this, (LinearLayout) findViewById(R.id.rg_n66926));
        headerRow.onInitControlContent(this, null);
        headerRow.rg_n5680(Color.WHITE);
        // The same handler is attached to all three rows, so the sender passed in is not used to
        // tell them apart.
        headerRow.rl_AndroidView_n5436(new AndroidView.re_n5436() {
            @Override
            public int dispatch(AndroidView fSender, int fState) {
                return onRowClick((rg_xxbjq) fSender, fState);
            }
        }, 0);

        //////////////////////////////////////////////////// Body Row
        bodyRow = new rg_xxbjq(this, (LinearLayout) findViewById(R.id.rg_n66927));
        bodyRow.onInitControlContent(this, null);
        bodyRow.rg_n5680(0xFF01AAE6);
        bodyRow.rl_AndroidView_n5436(new AndroidView.re_n5436() {
            @Override
            public int dispatch(AndroidView fSender, int fState) {
                return onRowClick((rg_xxbjq) fSender, fState);
            }
        }, 0);

        //////////////////////////////////////////////////// Footer Row
        footerRow = new rg_xxbjq(this, (LinearLayout) findViewById(R.id.rg_n66928));
        footerRow.onInitControlContent(this, null);
        footerRow.rg_n5458(true);
        footerRow.rl_AndroidView_n5436(new AndroidView.re_n5436() {
            @Override
            public int dispatch(AndroidView fSender, int fState) {
                return onRowClick((rg_xxbjq) fSender, fState);
            }
        }, 0);

        //////////////////////////////////////////////////// Logo Image
        logoImage = new rg_tpk(this, (ImageView) findViewById(R.id.rg_n66929));
        logoImage.onInitControlContent(this, null);
        logoImage.rg_n6261(R.drawable.fh);

        //////////////////////////////////////////////////// Name Text
        nameText = new rg_wbk(this, (TextView) findViewById(R.id.rg_n66930));
        nameText.onInitControlContent(this, null);

        //////////////////////////////////////////////////// Copyright Text
        copyrightText = new rg_wbk(this, (TextView) findViewById(R.id.rg_n66931));
        copyrightText.onInitControlContent(this, null);

        //////////////////////////////////////////////////// Version Text
        versionText = new rg_wbk(this, (TextView) findViewById(R.id.rg_n66932));
        versionText.onInitControlContent(this, null);

        return true;
    }

    @Override
    public void rg_n13704(Intent fIntent, Object[] fActivityParameters, int fRequestCode) {
        // Relies on onInitAndroidActivity having already created versionText, and on the base call
        // running first.
        super.rg_n13704(fIntent, fActivityParameters, fRequestCode);

        //////////////////////////////////////////////////// Param

        versionText.rg_n7063(versionString);
    }

    @Override
    public void rg_n13717() {
        super.rg_n13717();

        AndComActivity.rg_n4863(this, true);
    }

    // Any row click leaves this page
    protected int onRowClick(rg_xxbjq fSender, int fState) {
        // The sender and state are ignored, so every row behaves the same.
        AndComActivity.rg_n4811(this);
        return 0;
    }

}
