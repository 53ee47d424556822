package com.normetix.business.cloudservice.view;

import android.app.Activity;
import android.os.Bundle;

import com.normetix.business.R;
import com.normetix.business.cloudservice.model.viewmodel.CommonRouterViewModel;
import com.normetix.business.cloudservice.tool.CommonRouterTool;

/**
 * A pass-through screen: hands the model it was started with ("extra_data") to CommonRouterTool
 * and closes, so the page it opens sits on the screens below.
 */
public class CommonRouterTransitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_transit);
        CommonRouterViewModel model = (CommonRouterViewModel) getIntent().getSerializableExtra("extra_data");
        CommonRouterTool.getDefault().jumpToTargetView(this, model);
        finish();
    }
}
