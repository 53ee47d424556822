/*
 * Starts another app by its package name, and falls back to viewing a download URL taken from
 * resources.
 */
package com.normetix.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.normetix.business.R;

/**
 * Opens the NG class app when it is installed, else its download page.
 */
public class AppInstallUtil {
    public static final String NG_CLASS_PACKAGE = "com.normetix.ngclass";

    public static void startNGClassApp(Context context, boolean newTask) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(NG_CLASS_PACKAGE);
        // With no launch intent, the package is missing or has no launcher activity.
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.ngclass_download_url)));
        }
        // Needed when the context is not an activity, for example the application context.
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
