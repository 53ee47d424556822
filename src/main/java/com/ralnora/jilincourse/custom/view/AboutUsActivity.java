/*
 * Gives the inherited about screen its version text, introduction string and header image through
 * override hooks. It also adds one tappable row into the base layout's custom container.
 */
package com.ralnora.jilincourse.custom.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.ralnora.jilincourse.R;
import com.normetix.business.user.view.AboutAppActivity;
import com.normetix.common.utils.AppInstallUtil;
import com.normetix.common.utils.UIUtil;
import com.normetix.common.utils.VersionInfoUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AboutUsActivity extends AboutAppActivity {
    @Override
    protected String versionName() {
        return VersionInfoUtil.getVersionName(this);
    }

    @Override
    protected String appIntroduction() {
        return getResources().getString(R.string.text_about_us);
    }

    @Override
    protected Drawable appNameImage() {
        return getResources().getDrawable(R.drawable.logo_about_us);
    }

    @Override
    protected void addCustomView() {
        // The view is inflated without a parent, so the layout params set next are the ones in
        // force when it is added to flayoutCustom.
        View view = getLayoutInflater().inflate(R.layout.item_ngonline_install, null);
        // The row is full width, with its height converted from 86 dp to pixels by
        // UIUtil.dip2pixel.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dip2pixel(this, 86)));
        viewBinding.flayoutCustom.addView(view);
        // Each tap calls AppInstallUtil.startNGClassApp with false, then reports the click to the
        // Sensors Data helper.
        view.setOnClickListener( v -> {
            AppInstallUtil.startNGClassApp(this,false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
