/*
 * Template for an about page. A subclass supplies the name image, version, introduction and any
 * extra views, and onCreateSubView places them in the shared layout under the about-us title.
 */
package com.normetix.business.user.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.databinding.ActivityAboutAppBinding;

/**
 * About page: the app's name image, version and introduction, then the app's own custom view.
 */
public abstract class AboutAppActivity extends BaseActivity<ActivityAboutAppBinding> {

    protected abstract String versionName();

    protected abstract String appIntroduction();

    protected abstract Drawable appNameImage();

    /**
     * Called last, after the standard fields are filled, so it adds to a finished layout.
     */
    protected abstract void addCustomView();

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_app;
    }

    @Override
    protected void onCreateSubView(Bundle savedInstanceState) {
        setTitle(R.string.label_about_us);
        viewBinding.imgAppName.setImageDrawable(appNameImage());
        // The version name is formatted into the label_version string resource.
        viewBinding.txtVersion.setText(getString(R.string.label_version, versionName()));
        viewBinding.txtIntroduction.setText(appIntroduction());
        addCustomView();
    }
}
