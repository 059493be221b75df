/*
 * Usage-guide page that wraps one layout's views in the app's panel, text and image classes and
 * shows a fixed guide text. onInitAndroidActivity builds the wrappers after setContentView,
 * onCreated writes usageString into usageText, and onStarted turns on full screen. No click
 * dispatcher is attached to any panel in this class.
 */
package app.gantt;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chart.draw.AndComActivity;
import app.chart.draw.AndroidViewGroup;
import app.chart.draw.BaseActivity;
import app.chart.draw.ImageBox;
import app.chart.draw.TextBox;
import app.chart.draw.LinearPanel;

public class UsageActivity extends BaseActivity {

    protected LinearPanel rootLayout;
    protected LinearPanel headerRow;
    protected LinearPanel bodyRow;
    protected LinearPanel backButton;
    protected ImageBox backIcon;
    protected TextBox titleText;
    protected TextBox stepText;
    protected TextBox usageText;

    /**
     * Shown as is in usageText, replacing the layout's text. Each \n starts a new line, and \n\n
     * leaves a blank line between paragraphs. The leading spaces show as paragraph indents.
     */
    protected String usageString = "       示例横道图是一款绘制横道图进度计划的手机APP，用户可高效的编制《项目进度计划》并用于工作布署。用户只需输入工作的名称、开工日期、完工日期等简单信息即可快速绘制进度计划，适用于“月计划”、“周计划”等中小型进横道图的编制。\n" +
            "\n" +
            "       APP的使用流程为：\n（创建横道图项目→添加项目工作内容→预览横道图并分享）\n\n" +
            "第一步：打开APP，点击界面右上角“+”号新建一个横道图项目；\n" +
            "第二步：点击主界面中新建的横道图项目，可根据需要对横道图进行“编辑、改名、删除”等操作；\n" +
            "第三步：点选“编辑此项目”进入编辑预览界面，点击界面下方的新增、编辑、移动、移除等按钮编辑横道图进度计划工作内容，点击界面右上角“分享图标”及可将横道图进度计划分享至QQ、微信、邮箱等。\n\n" +
            "       注：1、此版本软件免费使用。2、示例软件接受企业或个人对此APP进行“专属订制”，详询QQ客服（100200300），定制的内容包含但不限于：软件功能拓展、软件图标和软件名称变更等。";

    @Override
    public AndroidViewGroup GetAndroidActivityContainer() {
        // Null until onInitAndroidActivity has assigned rootLayout.
        return rootLayout;
    }

    @Override
    protected boolean onInitAndroidActivity() {
        if (!super.onInitAndroidActivity()) {
            // When the base setup fails, the fields stay null, and onCreated would then fail on
            // usageText.
            return false;
        }
        // UI control

        setContentView(R.layout.rg_chk_shybzh);
        // Ids resolve only after setContentView, so these wrappers must be built after it.
        rootLayout = new LinearPanel(this, (LinearLayout) findViewById(R.id.rg_chk_shybzh));
        rootLayout.onInitControlContent(this, null);

        //////////////////////////////////////////////////// Header Row
        headerRow = new LinearPanel(this, (LinearLayout) findViewById(R.id.rg_n66903));
        headerRow.onInitControlContent(this, null);
        headerRow.setBackgroundColor(Color.WHITE);

        //////////////////////////////////////////////////// Body Row
        bodyRow = new LinearPanel(this, (LinearLayout) findViewById(R.id.rg_n66904));
        bodyRow.onInitControlContent(this, null);
        bodyRow.setBackgroundColor(0xFF01AAE6);

        //////////////////////////////////////////////////// Back Button
        backButton = new LinearPanel(this, (LinearLayout) findViewById(R.id.rg_n66905));
        backButton.onInitControlContent(this, null);
        // The panel is made clickable, but no dispatcher is set on it here.
        backButton.setClickable(true);

        //////////////////////////////////////////////////// Back Icon
        backIcon = new ImageBox(this, (ImageView) findViewById(R.id.rg_n66906));
        backIcon.onInitControlContent(this, null);
        backIcon.setImageResource(R.drawable.fh);

        //////////////////////////////////////////////////// Title Text
        titleText = new TextBox(this, (TextView) findViewById(R.id.rg_n66907));
        titleText.onInitControlContent(this, null);

        //////////////////////////////////////////////////// Step Text
        stepText = new TextBox(this, (TextView) findViewById(R.id.rg_n66908));
        stepText.onInitControlContent(this, null);

        //////////////////////////////////////////////////// Usage Text
        usageText = new TextBox(this, (TextView) findViewById(R.id.rg_n66909));
        usageText.onInitControlContent(this, null);

        return true;
    }

    @Override
    public void onCreated(Intent fIntent, Object[] fActivityParameters, int fRequestCode) {
        // The base class runs first, then the text is written; usageText must already exist from
        // onInitAndroidActivity.
        super.onCreated(fIntent, fActivityParameters, fRequestCode);

        //////////////////////////////////////////////////// Param

        usageText.setText(usageString);
    }

    @Override
    public void onStarted() {
        super.onStarted();

        // Applied after the base start logic, on every start.
        AndComActivity.sSetFullScreen(this, true);
    }

}
