/*
 * Sits between a notification tap and the app. It builds a new-task intent for MainTabActivity and
 * passes it to NewPushServiceMessageTool with the launching intent, the push action string and the
 * package name. It then finishes at once.
 */
package com.ralnora.jilincourse.custom.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ralnora.jilincourse.R;
import com.ralnora.jilincourse.maintab.MainTabActivity;
import com.normetix.business.cloudservice.push.NewPushServiceMessageTool;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class PushMessageTransmitActivity extends Activity {

    /**
     * The action string handed to the notification handler together with the launching intent.
     */
    private static final String ACTION_PUSH_TRANSMIT = "com.ralnora.jilincourse.push";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_news_transit);

        checkOuterOpenAppIntent();
    }

    /**
     * 处理通知栏数据操作
     */
    private void checkOuterOpenAppIntent() {
        Intent homeIntent = new Intent(PushMessageTransmitActivity.this, MainTabActivity.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NewPushServiceMessageTool.handleNotificationActionIntent(this, getIntent(), ACTION_PUSH_TRANSMIT, homeIntent, getPackageName());
        // Runs right after the handler returns, so this screen closes whether or not anything was
        // started.
        finish();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
