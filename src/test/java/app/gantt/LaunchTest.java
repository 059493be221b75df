/*
 * Robolectric tests of the start-up flow. The launcher opens the consent screen, whose dialog
 * links to the policy page. Agreeing stores consent in shared preferences and requests three
 * permissions with code 2, and once all are granted the list starts; any refusal toasts and offers
 * the settings page. The helpers text and next find a TextView by content and read what an
 * activity started. The last test follows the analytics counters through the list's resume and
 * pause.
 */
package app.gantt;

import static org.junit.Assert.*;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.chart.draw.ClickableTextSpan;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchTest {

    /**
     * The order matters: the refusal toasts below are matched to these permissions by index.
     */
    static final String[] PERMS = {Manifest.permission.INTERNET,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    static TextView text(View view, String part) {
        // Depth-first search that returns the first TextView whose text contains part, or null
        // when none does.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part))
            return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), part);
            if (found != null)
                return found;
        }
        return null;
    }

    /** The class of the next screen started, or the action of the system's permission request. */
    static String next(PrivacyConsentActivity a) {
        Intent i = Shadows.shadowOf(a).getNextStartedActivity();
        // The permission request is recorded as an intent with no component, so its action is
        // returned; null means nothing further was started.
        return i == null ? null : i.getComponent() == null ? i.getAction() : i.getComponent().getClassName();
    }

    static final String LIST = GanttListActivity.class.getName();

    @Test
    public void firstStartShowsConsentDialogWhosePolicyLinkOpensThePolicyPage() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("app.gantt");
        // The launcher intent must resolve to the consent screen.
        assertEquals(PrivacyConsentActivity.class.getName(), RuntimeEnvironment.getApplication()
                .getPackageManager().resolveActivity(launch, 0).activityInfo.name);
        PrivacyConsentActivity a = Robolectric.buildActivity(PrivacyConsentActivity.class, launch).setup().get();
        assertFalse(a.getActionBar().isShowing());
        assertNotNull(a.findViewById(R.id.rg_n66870).getBackground());
        AlertDialog d = Ui.dialog();
        assertTrue(d.isShowing());
        assertEquals("取消", d.getButton(-2).getText().toString());
        assertEquals("同意", d.getButton(-1).getText().toString());
        View window = d.getWindow().getDecorView();
        assertNotNull(text(window, "巧琢横道图软件隐私政策"));
        TextView content = text(window, "请您阅读并同意");
        Spanned s = (Spanned) content.getText();
        // Characters 130 to 136 are the six of 《隐私政策》; the blue colour span and the clickable span
        // must both cover exactly that range, so any text change before it shifts these indices.
        assertEquals("《隐私政策》", s.subSequence(130, 136).toString());
        assertEquals(Color.BLUE, s.getSpans(130, 136, ForegroundColorSpan.class)[0].getForegroundColor());
        ClickableTextSpan[] link = s.getSpans(0, s.length(), ClickableTextSpan.class);
        assertEquals(130, s.getSpanStart(link[0]));
        assertEquals(136, s.getSpanEnd(link[0]));

        // onClick is called directly with the content view, and the policy page is built from the
        // intent it starts.
        link[0].onClick(content);
        Intent intent = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class, Shadows.shadowOf(intent).getIntentClass());
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        String all = ((TextView) policy.findViewById(R.id.rg_n66922)).getText().toString();
        assertTrue(all.startsWith("本应用非常重视用户隐私政策") && all.endsWith("再次感谢您的信任！"));
        // Closing the policy page returns to the consent dialog, still shown and unanswered.
        Ui.tap(policy, R.id.rg_n66916);
        assertTrue(policy.isFinishing());
        assertTrue(d.isShowing());
        assertFalse(a.isFinishing());
    }

    @Test
    public void agreeStoresConsentRequestsPermissionsAndOpensTheList() {
        PrivacyConsentActivity a = Ui.open(PrivacyConsentActivity.class);
        AlertDialog d = Ui.dialog();
        Ui.press(-1);
        // Consent is stored as 是 under this key in the volapp preferences; the cancel test checks
        // it stays absent.
        assertEquals("是", a.getSharedPreferences("volapp", 0).getString("是否同意隐私政策", null));
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(a).getLastRequestedPermission();
        assertEquals(2, request.requestCode);
        assertArrayEquals(PERMS, request.requestedPermissions);
        // The first next returns the request and the second returns null, so nothing else starts
        // until the results arrive.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(a));
        assertNull(next(a));
        // All three granted (0) starts the list.
        a.onRequestPermissionsResult(2, PERMS, new int[]{0, 0, 0});
        assertEquals(LIST, next(a));

        // A later start with consent stored goes straight to the list, no new dialog.
        PrivacyConsentActivity again = Ui.open(PrivacyConsentActivity.class);
        assertEquals(LIST, next(again));
        assertSame(d, Ui.dialog());
    }

    @Test
    public void cancelEndsTheProgramWithoutConsent() {
        PrivacyConsentActivity a = Ui.open(PrivacyConsentActivity.class);
        Ui.press(-2);
        assertTrue(a.isFinishing());
        assertNull(a.getSharedPreferences("volapp", 0).getString("是否同意隐私政策", null));
        assertNull(next(a));
    }

    @Test
    public void eachRefusedPermissionToastsAndShowsThePermissionDialogThatEndsTheScreen() {
        PrivacyConsentActivity a = Ui.open(PrivacyConsentActivity.class);
        Ui.press(-1);
        // Consumes the permission request, so each later next sees only new starts.
        next(a);
        String[] toasts = {"网络权限被拒绝！", "读内存权限被拒绝！", "写内存权限被拒绝！"};
        for (int i = 0; i < 3; i++) {
            int[] result = {0, 0, 0};
            // Each round exactly one permission is refused (-1), and the toast names that
            // permission.
            result[i] = -1;
            a.onRequestPermissionsResult(2, PERMS, result);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertTrue(Ui.dialog().isShowing());
            assertEquals("您拒绝了权限,导致本程序无法正常工作,是否前往设置开启权限？",
                    Shadows.shadowOf(Ui.dialog()).getMessage().toString());
            // A refusal starts nothing until its dialog is answered.
            assertNull(next(a));
        }
        // Three refusals leave the screen open.
        assertFalse(a.isFinishing());
        AlertDialog permission = Ui.dialog();
        // The negative button closes the permission dialog and finishes the screen.
        Ui.press(-2);
        assertTrue(a.isFinishing());
        assertFalse(permission.isShowing());
        assertNull(next(a));

        // 前往 opens the app's settings page, where the permissions can be granted.
        a.onRequestPermissionsResult(2, PERMS, new int[]{-1, 0, 0});
        // The positive button opens ACTION_APPLICATION_DETAILS_SETTINGS for this package.
        Ui.press(-1);
        Intent settings = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:app.gantt", settings.getDataString());
    }

    @Test
    public void analyticsStartsAtLaunchAndSeesTheListResumeAndPause() {
        // The flag is static, so it is cleared first to see this launch set it, before any consent
        // button is pressed.
        UMConfigure.initialized = false;
        Ui.open(PrivacyConsentActivity.class);
        assertTrue(UMConfigure.initialized);
        assertEquals("官网下载", UMConfigure.channel);
        // The counters are static and shared with earlier activities, so only differences are
        // compared.
        int resumed = MobclickAgent.resumed, paused = MobclickAgent.paused;
        ActivityController<GanttListActivity> list = Robolectric.buildActivity(GanttListActivity.class).setup();
        // Full setup of the list resumes it once and does not pause it; the pause below adds one.
        assertEquals(resumed + 1, MobclickAgent.resumed);
        assertEquals(paused, MobclickAgent.paused);
        list.pause();
        assertEquals(paused + 1, MobclickAgent.paused);
    }
}
