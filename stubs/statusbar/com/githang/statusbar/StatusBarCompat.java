/*
 * Stand-in for githang's StatusBarCompat (com.githang:status-bar-compat), which no registry here
 * serves: colours the status bar; lightStatusBar asks for dark icons on a light bar.
 */
package com.githang.statusbar;

import android.app.Activity;
import android.view.View;

public class StatusBarCompat {

    public static void setStatusBarColor(Activity activity, int statusColor, boolean lightStatusBar) {
        activity.getWindow().setStatusBarColor(statusColor);
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(lightStatusBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
