package com.normetix.common.utils;

import android.app.Activity;
import android.content.Context;

import com.githang.statusbar.StatusBarCompat;

public class UIUtil {

    public static int dip2pixel(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Colours the status bar; darkText asks for dark icons on a light bar.
     */
    public static void setStatusBarColor(Activity activity, int color, boolean darkText) {
        StatusBarCompat.setStatusBarColor(activity, color, darkText);
    }
}
