/*
 * Robolectric tests for the usage, contact and version pages and for the icon buttons. Each test
 * opens a screen with Ui.open and taps views by id. It then checks the visible text, the intent
 * started, or whether the activity is finishing.
 */
package app.gantt;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HelpPagesTest {

    static TextView text(android.app.Activity a, int id) {
        return (TextView) a.findViewById(id);
    }

    @Test
    public void usagePageShowsTheWholeUsageTextFullScreen() {
        UsageActivity a = Ui.open(UsageActivity.class);
        String usage = text(a, R.id.rg_n66909).getText().toString();
        // The usage text is checked by fixed markers and by its exact start and end, so edits to
        // the text must keep them.
        assertTrue(usage.contains("第一步") && usage.contains("100200300"));
        assertTrue(usage.startsWith("       示例横道图") && usage.endsWith("软件图标和软件名称变更等。"));
        assertNotEquals(0, a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    public void contactPageOpensQqChatOnlyWhereQqIsInstalledAndItsBackButtonCloses() {
        ContactActivity a = Ui.open(ContactActivity.class);
        TextView contact = text(a, R.id.rg_n66858);
        assertEquals(Color.BLACK, contact.getCurrentTextColor());
        assertTrue(contact.getText().toString().contains("QQ客服联系"));

        // Robolectric's package manager starts without QQ, so the first tap only toasts and starts
        // nothing.
        Ui.tap(a, R.id.rg_n66860);
        assertEquals("未安装QQ，无法联系客服。", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(a).getNextStartedActivity());

        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Registering a package with QQ's name in the shadow package manager is enough for the
        // next tap to start a VIEW intent.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        Ui.tap(a, R.id.rg_n66860);
        Intent chat = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertTrue(chat.getDataString().contains("100200300"));
        // Opening the chat leaves the contact page open; only its back button finishes it.
        assertFalse(a.isFinishing());

        Ui.tap(a, R.id.rg_n66853);
        assertTrue(a.isFinishing());
    }

    @Test
    public void versionPageShowsItsVersionAndEachRowClosesIt() {
        // A fresh page is built for each id because each tap finishes the page.
        for (int id : new int[]{R.id.rg_n66926, R.id.rg_n66927, R.id.rg_n66928}) {
            AboutActivity a = Ui.open(AboutActivity.class);
            assertEquals("软件版本：公测版 V2.1", text(a, R.id.rg_n66932).getText().toString());
            assertFalse(a.isFinishing());
            Ui.tap(a, id);
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void iconButtonsShowTheirWordInsideTheButton() {
        GanttListActivity list = Ui.open(GanttListActivity.class);
        shows(list, R.id.rg_n66483, "帮助");
        shows(list, R.id.rg_n66487, "新建");
        rg_chk_cshyly editor = Ui.open(rg_chk_cshyly.class);
        shows(editor, R.id.rg_n66578, "返回");
        shows(editor, R.id.rg_n66582, "分享");
        shows(Ui.open(PrivacyPolicyActivity.class), R.id.rg_n66916, "返回");
        shows(Ui.open(ContactActivity.class), R.id.rg_n66853, "返回");
    }

    private static void shows(android.app.Activity a, int button, String word) {
        ViewGroup b = a.findViewById(button);
        TextView t = Ui.find(b, TextView.class);
        assertEquals(word, t.getText().toString());
        // The TextView that Ui.find returns must be shown, have a nonzero height and lie wholly
        // within the button's bounds.
        assertTrue(t.isShown() && t.getTop() >= 0 && t.getHeight() > 0 && t.getBottom() <= b.getHeight()
                && t.getLeft() >= 0 && t.getRight() <= b.getWidth());
    }
}
