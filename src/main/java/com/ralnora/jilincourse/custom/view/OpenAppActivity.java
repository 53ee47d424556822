/*
 * Handles an ACTION_VIEW link from outside the app. It reads the "target" and "id" query
 * parameters into a CommonRouterViewModel. It then launches MainTabActivity with
 * CommonRouterTransitActivity stacked above it. Whatever the intent holds, the activity finishes
 * after the check, so it does not stay on screen.
 */
package com.ralnora.jilincourse.custom.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ralnora.jilincourse.R;
import com.ralnora.jilincourse.maintab.MainTabActivity;
import com.normetix.business.cloudservice.model.viewmodel.CommonRouterViewModel;
import com.normetix.business.cloudservice.view.CommonRouterTransitActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * @description: 外部打开APP
 */

public class OpenAppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_transit);
        checkOuterOpenAppIntent();
    }

    /**
     * 处理外部打开APP的操作
     */
    private void checkOuterOpenAppIntent() {
        Intent intent = getIntent();
        String action = intent.getAction();

        // 从外部应用启动
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri data = intent.getData();
            if (data != null) {
                // Uri.getQueryParameter returns null for an absent key, and that null goes into
                // the model unchecked.
                String target = data.getQueryParameter("target");
                String id = data.getQueryParameter("id");
                CommonRouterViewModel commonRouterViewModel = new CommonRouterViewModel();
                commonRouterViewModel.target = target;
                commonRouterViewModel.id = id;
                Intent homeIntent = new Intent(this, MainTabActivity.class);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intent routerIntent = new Intent(this, CommonRouterTransitActivity.class);
                routerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                routerIntent.putExtra("extra_data", commonRouterViewModel);
                // startActivities puts the last intent on top, so leaving the routed screen
                // returns to the main tabs beneath it.
                startActivities(new Intent[]{homeIntent, routerIntent});
            }
        }
        // Also reached for other actions and for a VIEW intent with no data, so those launches
        // simply close.
        finish();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // After the framework call, the new intent is passed to the push auto-track helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
