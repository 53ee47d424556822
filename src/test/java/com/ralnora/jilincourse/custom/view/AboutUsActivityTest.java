/*
 * Tests AboutUsActivity: its version text, introduction, logo, and the row placed first in its
 * custom frame. When nothing answers the launcher query for AppInstallUtil.NG_CLASS_PACKAGE, the
 * row opens the download link from resources with a view intent. The second test registers that
 * package and a launcher activity with Robolectric's package manager, and the same tap then starts
 * that app.
 */
package com.ralnora.jilincourse.custom.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.normetix.common.utils.AppInstallUtil;
import com.ralnora.jilincourse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    /**
     * The install row is the first child of flayout_custom.
     */
    private static View installRow(AboutUsActivity activity) {
        FrameLayout custom = activity.findViewById(R.id.flayout_custom);
        return custom.getChildAt(0);
    }

    @Test
    public void showsVersionIntroLogoAndInstallRowThatOpensTheDownloadPage() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();

        assertEquals("版本 1.0.0", ((TextView) activity.findViewById(R.id.txt_version)).getText().toString());
        assertEquals(activity.getString(R.string.text_about_us),
                ((TextView) activity.findViewById(R.id.txt_introduction)).getText().toString());
        assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.img_app_name)).getDrawable());
        View row = installRow(activity);
        // The row height is 86 dp in pixels, rounded. At density 2.0 this is 172.
        assertEquals(Math.round(86 * activity.getResources().getDisplayMetrics().density), row.getLayoutParams().height);

        // No launcher answers for the package in this test, so the tap opens the download page.
        row.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(activity.getString(R.string.ngclass_download_url)), started.getData());
    }

    @Test
    public void installRowOpensTheInstalledApp() {
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // This launcher intent for the package is the query the row's tap must find an answer to.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(AppInstallUtil.NG_CLASS_PACKAGE);
        ActivityInfo info = new ActivityInfo();
        info.packageName = AppInstallUtil.NG_CLASS_PACKAGE;
        info.name = AppInstallUtil.NG_CLASS_PACKAGE + ".MainActivity";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = AppInstallUtil.NG_CLASS_PACKAGE;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = AppInstallUtil.NG_CLASS_PACKAGE;
        packageInfo.applicationInfo = info.applicationInfo;
        packageInfo.activities = new ActivityInfo[]{info};
        // Installing the package alone does not answer the launcher query, so the resolve info
        // below maps the query to MainActivity.
        packageManager.installPackage(packageInfo);
        android.content.pm.ResolveInfo resolveInfo = new android.content.pm.ResolveInfo();
        resolveInfo.activityInfo = info;
        packageManager.addResolveInfoForIntent(launcher, resolveInfo);
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();

        // With the package resolvable, the same row now starts that app instead of the download
        // page.
        installRow(activity).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        // Only the package of the started component is checked, not the activity class.
        assertEquals(AppInstallUtil.NG_CLASS_PACKAGE, started.getComponent().getPackageName());
    }
}
