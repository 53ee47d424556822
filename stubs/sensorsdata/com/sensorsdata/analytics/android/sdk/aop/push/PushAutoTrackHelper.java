/*
 * Stand-in for the SensorsData analytics SDK: push tracking is a no-op.
 */
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.content.Intent;

public class PushAutoTrackHelper {

    public static void onNewIntent(Object activity, Intent intent) {
    }
}
