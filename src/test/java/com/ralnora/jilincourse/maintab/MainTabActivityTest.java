/*
 * Checks the main tabs activity as opened with the app's launcher intent. The home page must show
 * first, and each bottom-bar tab must show its own fragment with the toolbar kept GONE. Each tab
 * must also set its own status bar colour, bottom bar background and content-area top margin.
 * launch is public and reused by other tests to get a fully set-up MainTabActivity, and shownPage
 * returns the one fragment that is not hidden.
 */
package com.ralnora.jilincourse.maintab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.normetix.business.community.view.agricultureservice.AgricultureServiceMainFragment;
import com.normetix.business.community.view.farmermoment.FarmerMomentFragment;
import com.normetix.business.maintab.NgOnlineHomeFragment;
import com.ralnora.jilincourse.R;
import com.ralnora.jilincourse.TestSupport;
import com.ralnora.jilincourse.custom.view.UserInfoExtendFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.flutter.embedding.android.FlutterFragment;

@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {

    public static MainTabActivity launch() {
        // The launcher intent is passed so the activity sees what a home-screen start gives it;
        // the class created is fixed by buildActivity.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(MainTabActivity.class, launcher).setup().get();
    }

    private static Fragment shownPage(MainTabActivity activity) {
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                // A second visible fragment fails here, so at most one page may be shown; the
                // result is null if all are hidden.
                assertEquals(null, shown);
                shown = fragment;
            }
        }
        return shown;
    }

    @Test
    public void launcherOpensHomeAndEachTabShowsItsPage() {
        TestSupport.cacheUser(1);
        MainTabActivity activity = launch();

        assertTrue(shownPage(activity) instanceof NgOnlineHomeFragment);
        assertEquals(View.GONE, activity.getToolbar().getVisibility());
        // pages[i] is the fragment expected after clicking tabs[i]. Home comes last, so the loop
        // also checks returning to it from the user tab.
        Class<?>[] pages = {FlutterFragment.class, FarmerMomentFragment.class, AgricultureServiceMainFragment.class,
                UserInfoExtendFragment.class, NgOnlineHomeFragment.class};
        int[] tabs = {R.id.tab_bar_item_study, R.id.tab_bar_item_question, R.id.tab_bar_item_agri,
                R.id.tab_bar_item_user, R.id.tab_bottom_bar_home};
        for (int i = 0; i < tabs.length; i++) {
            activity.getBottomBar().findViewById(tabs[i]).performClick();
            assertTrue(pages[i].isInstance(shownPage(activity)));
            assertEquals(View.GONE, activity.getToolbar().getVisibility());
        }
    }

    @Test
    public void selectingATabColoursTheBarsAsItsRulesSay() {
        MainTabActivity activity = launch();
        // The bg_content colour is called white here. For example, the questions tab expects a
        // black status bar and the warning-colour bottom bar, while the user tab expects a
        // transparent status bar over a white bottom bar.
        int white = activity.getColor(R.color.normetix_bg_content);
        int[] tabs = {R.id.tab_bar_item_study, R.id.tab_bar_item_question, R.id.tab_bar_item_agri, R.id.tab_bar_item_user};
        int[] statusBar = {white, activity.getColor(R.color.normetix_black), white, activity.getColor(R.color.normetix_full_transparent)};
        int[] bottomBar = {white, activity.getColor(R.color.normetix_bg_warning), white, white};
        // marginTop[i] says whether the content frame keeps a positive top margin on tabs[i]: the
        // study and user tabs do, and the questions and agri tabs do not.
        boolean[] marginTop = {true, false, false, true};
        for (int i = 0; i < tabs.length; i++) {
            activity.getBottomBar().findViewById(tabs[i]).performClick();
            assertEquals(statusBar[i], activity.getWindow().getStatusBarColor());
            // The cast requires the bottom bar's background to be a plain ColorDrawable; any other
            // drawable throws ClassCastException.
            assertEquals(bottomBar[i], ((ColorDrawable) activity.getBottomBar().getBackground()).getColor());
            // The content frame's id comes from the business module's R, not the app's.
            View page = activity.findViewById(com.normetix.business.R.id.flayout_tab_content);
            assertEquals(marginTop[i], ((ViewGroup.MarginLayoutParams) page.getLayoutParams()).topMargin > 0);
        }
    }
}
