/*
 * Shows the app's privacy policy as a text screen with a back button. onInitAndroidActivity
 * inflates layout rg_chk_yszhc and wraps each found view in a panel, image or text wrapper. It
 * then fills in the policy text and routes clicks from the five container panels to handleClick.
 * handleClick closes the screen only when the back panel is the one clicked.
 * GetAndroidActivityContainer hands the base class the root panel, which stays null until
 * initialization has run.
 */
package app.gantt;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.chart.draw.AndComActivity;
import app.chart.draw.AndroidView;
import app.chart.draw.AndroidViewGroup;
import app.chart.draw.BaseActivity;
import app.chart.draw.ImageBox;
import app.chart.draw.TextBox;
import app.chart.draw.LinearPanel;
import app.chart.draw.VerticalScrollPanel;

public class PrivacyPolicyActivity extends BaseActivity {
    protected LinearPanel rootContainer;
    protected LinearPanel headerBar;
    protected LinearPanel titleBar;
    protected LinearPanel backButton;
    protected ImageBox backIcon;
    protected LinearPanel infoRow;
    protected TextBox titleText;
    protected LinearPanel contentSection;
    protected VerticalScrollPanel policyScrollView;
    protected TextBox policyText;

    @Override
    public AndroidViewGroup GetAndroidActivityContainer() {
        // Returns null if called before onInitAndroidActivity assigns rootContainer.
        return rootContainer;
    }

    @Override
    protected boolean onInitAndroidActivity() {

        // When base initialization fails, no views are built and false is passed on.
        if (!super.onInitAndroidActivity()) return false;

        // Must run before the findViewById calls below, which look up ids in this layout. Each
        // cast there assumes the element type stored under that id.
        setContentView(R.layout.rg_chk_yszhc);

        rootContainer = new LinearPanel(this, (LinearLayout)findViewById(R.id.rg_chk_yszhc));
        rootContainer.onInitControlContent(this,null);

        headerBar = new LinearPanel(this, (LinearLayout)findViewById(R.id.rg_n66914));
        headerBar.onInitControlContent(this,null);
        headerBar.setBackgroundColor(Color.WHITE);
        // Every container listener goes through handleClick. The cast assumes the owner view
        // passed back is the LinearPanel that registered the listener.
        headerBar.setClickDispatcher(new AndroidView.ClickDispatcher(){
            public int dispatch(AndroidView ownerView, int tag){
                return PrivacyPolicyActivity.this.handleClick((LinearPanel)ownerView,tag);
            }
        },0);

        titleBar = new LinearPanel(this, (LinearLayout)findViewById(R.id.rg_n66915));
        titleBar.onInitControlContent(this,null);
        titleBar.setBackgroundColor(-16667930);
        titleBar.setClickDispatcher(new AndroidView.ClickDispatcher(){
            public int dispatch(AndroidView ownerView, int tag){
                return PrivacyPolicyActivity.this.handleClick((LinearPanel)ownerView,tag);
            }
        },0);

        backButton = new LinearPanel(this, (LinearLayout)findViewById(R.id.rg_n66916));
        backButton.onInitControlContent(this,null);
        // Only this panel is set clickable in code, matching handleClick, which acts on it alone.
        backButton.setClickable(true);
        backButton.setClickDispatcher(new AndroidView.ClickDispatcher(){
            public int dispatch(AndroidView ownerView, int tag){
                return PrivacyPolicyActivity.this.handleClick((LinearPanel)ownerView,tag);
            }
        },0);

        backIcon = new ImageBox(this, (ImageView)findViewById(R.id.rg_n66917));
        backIcon.onInitControlContent(this,null);
        backIcon.setImageResource(R.drawable.fh);

        infoRow = new LinearPanel(this, (LinearLayout)findViewById(R.id.rg_n66918));
        infoRow.onInitControlContent(this,null);
        infoRow.setClickDispatcher(new AndroidView.ClickDispatcher(){
            public int dispatch(AndroidView ownerView, int tag){
                return PrivacyPolicyActivity.this.handleClick((LinearPanel)ownerView,tag);
            }
        },0);

        titleText = new TextBox(this, (TextView)findViewById(R.id.rg_n66919));
        titleText.onInitControlContent(this,null);

        contentSection = new LinearPanel(this, (LinearLayout)findViewById(R.id.rg_n66920));
        contentSection.onInitControlContent(this,null);
        contentSection.setClickDispatcher(new AndroidView.ClickDispatcher(){
            public int dispatch(AndroidView ownerView, int tag){
                return PrivacyPolicyActivity.this.handleClick((LinearPanel)ownerView,tag);
            }
        },0);

        // The found view is cast to ScrollView, so the layout element with this id must be of
        // that type or a ClassCastException is thrown.
        policyScrollView = new VerticalScrollPanel(this, (ScrollView)findViewById(R.id.rg_n66921));
        policyScrollView.onInitControlContent(this,null);

        policyText = new TextBox(this, (TextView)findViewById(R.id.rg_n66922));
        policyText.onInitControlContent(this,null);
        // Fixed text set once during initialization, with paragraphs separated by blank lines made
        // from "\n\n".
        policyText.setText("本应用非常重视用户隐私政策并严格遵守相关的法律规定。请您仔细阅读《隐私政策》后再继续使用。如果您继续使用本应用，表示您已经充分阅读和理解我们协议的全部内容。\n" +
                "\n" +
                "本app尊重并保护所有使用服务用户的个人隐私权。为了给您提供更准确、更优质的服务，本应用会按照本隐私权政策的规定使用和披露您的个人信息。除本隐私权政策另有规定外，在未征得您事先许可的情况下，本应用不会将这些信息对外披露或向第三方提供。本应用会不时更新本隐私权政策。 您在同意本应用服务使用协议之时，即视为您已经同意本隐私权政策全部内容。\n" +
                "\n" +
                "1. 适用范围\n" +
                "\n" +
                "(a)本app属无需注册账号；您可使用本应用，绘制横道图、分享横道图、客服咨询等功能。在使用过程中，本应用需要使用照片及文件读写功能以用于横道图的存储与分享、手机网络访问功能用于客服咨询。\n" +
                "\n" +
                "(b)本应用严禁用户发布不良信息，如裸露、色情和亵渎内容，一经发现不良信息，会禁用该用户的所有权限。\n" +
                "\n" +
                "2. 信息使用\n" +
                "\n" +
                "(a)本应用不会向任何无关第三方提供、出售、出租、分享或交易项目信息。\n" +
                "\n" +
                "(b)本应用亦不允许任何第三方以任何手段收集、编辑、出售或者无偿传播相关项目信息。任何本应用平台用户如从事上述活动，一经发现，本应用有权立即终止与该用户的服务协议。\n" +
                "\n" +
                "3. 信息存储和交换\n" +
                "\n" +
                "本应用所编制的横道图信息均存储在手机本地，用户主动分享至他处的除外。\n" +
                "\n" +
                "4.本隐私政策的更改\n" +
                "\n" +
                "如果决定更改隐私政策，我们会在本政策中以及我们认为适当的位置发布这些更改，以便您了解我们如何收集项目信息。\n" +
                "\n" +
                "如您发现自己的横道图信息被泄密，请您立即联络本应用管理员，以便本应用采取相应措施。\n" +
                "\n" +
                "感谢您花时间了解我们的隐私政策！我们将尽全力保护您的个人信息和合法权益，再次感谢您的信任！");

        // Returning true reports successful initialization to the base class, mirroring the false
        // returned above on failure.
        return true;
    }

    /**
     * Returns 0 for every view and tag, and never reads the tag.
     */
    protected int handleClick(LinearPanel clickedView, int tag) {
        // This is a reference comparison with the backButton field. Clicks on the header, title,
        // info or content panels fall through with no action.
        if ((clickedView == backButton)) {
            // Closes this activity through AndComActivity.
            AndComActivity.sCloseActivity(this);
        }
        return 0;
    }
}
