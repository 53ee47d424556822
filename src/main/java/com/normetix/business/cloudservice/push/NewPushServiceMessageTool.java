package com.normetix.business.cloudservice.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.normetix.business.cloudservice.model.viewmodel.CommonRouterViewModel;
import com.normetix.business.cloudservice.view.CommonRouterTransitActivity;
import com.normetix.common.utils.GsonFactory;

/**
 * The app's notifications. A notification's intent carries its payload under "payload": the JSON of
 * a CommonRouterViewModel, e.g. {"target":"sns_topic","id":"12"}.
 */
public class NewPushServiceMessageTool {
    public static final String EXTRA_PAYLOAD = "payload";

    /**
     * Notifications come as the system's own, through no push SDK.
     */
    public static String currentPushSDKType() {
        return "system";
    }

    /**
     * Starts the home intent, with the router transit (in packageName) on top when the payload
     * names a target. action is the app's push action that the notification was sent with.
     */
    public static void handleNotificationActionIntent(Context context, Intent intent, String action, Intent homeIntent, String packageName) {
        String payload = intent.getStringExtra(EXTRA_PAYLOAD);
        CommonRouterViewModel model = payload == null ? null : GsonFactory.newGson().fromJson(payload, CommonRouterViewModel.class);
        if (model == null || TextUtils.isEmpty(model.target)) {
            context.startActivity(homeIntent);
            return;
        }
        Intent transitIntent = new Intent().setClassName(packageName, CommonRouterTransitActivity.class.getName());
        transitIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        transitIntent.putExtra("extra_data", model);
        context.startActivities(new Intent[]{homeIntent, transitIntent});
    }
}
