package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

// 分享工具类
public class ShareUtils {

    // Shares the file through a chooser with that title.
    public static void shareFile(Context context, String path, String title) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/*");
        send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        context.startActivity(Intent.createChooser(send, title));
    }

}
