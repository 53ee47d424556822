/*
 * Stand-in for the share platforms' SDK (WeChat, QQ, Sina Weibo), which no registry here serves:
 * a share goes to the platform's app when it is installed, else it reports "app not found".
 */
package com.normetix.stub.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

public class SharePlatform {
    /**
     * The app of each platform: 0 WeChat, 1 WeChat moments, 2 QQ, 3 QZone, 4 Sina Weibo.
     */
    private static final String[] PACKAGES = {"com.tencent.mm", "com.tencent.mm", "com.tencent.mobileqq",
            "com.tencent.mobileqq", "com.sina.weibo"};

    public interface Callback {
        void onComplete();

        void onError();

        void onCancel();

        void onAppNotFound(int platform);
    }

    /**
     * Sends title, text and link (url may be null) to the platform's app with the picture's URL.
     */
    public static void share(Activity activity, int platform, String title, String text, String url, String imageUrl, Callback callback) {
        if (activity == null || platform < 0 || platform >= PACKAGES.length) {
            callback.onError();
            return;
        }
        if (activity.getPackageManager().getLaunchIntentForPackage(PACKAGES[platform]) == null) {
            callback.onAppNotFound(platform);
            return;
        }
        String body = url == null ? text : (text == null || text.isEmpty() ? url : text + " " + url);
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(PACKAGES[platform]).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, body)
                .putExtra("image_url", imageUrl);
        try {
            activity.startActivity(intent);
            callback.onComplete();
        } catch (ActivityNotFoundException e) {
            callback.onError();
        }
    }
}
