/*
 * Checks through PackageUtils that the QQ package is installed, then starts a VIEW intent on its
 * chat URI carrying the number; without it only a short toast appears.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

// QQ工具类
public class QQUtils {

    // Opens a QQ chat with that number where QQ is installed.
    public static void openChat(Context context, String number) {
        if (PackageUtils.isPackageInstalled(context, "com.tencent.mobileqq")) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + number)));
        } else {
            Toast.makeText(context, "未安装QQ，无法联系客服。", Toast.LENGTH_SHORT).show();
        }
    }

}
