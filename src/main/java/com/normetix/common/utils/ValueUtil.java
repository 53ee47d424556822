/*
 * Converts dp to whole pixels by delegating to UIUtil.dip2pixel.
 */
package com.normetix.common.utils;

import android.content.Context;

public class ValueUtil {

    public static int dp2px(Context context, float dp) {
        return UIUtil.dip2pixel(context, dp);
    }
}
