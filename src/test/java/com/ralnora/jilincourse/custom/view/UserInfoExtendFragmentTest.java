/*
 * Exercises the user tab of the main tabs activity, reached by clicking its bottom-bar item and
 * finding the UserInfoExtendFragment among the activity's fragments. With a cached user, it waits
 * until the counts and study time have loaded, then checks the profile fields and the titles of
 * three menu grids, and checks that a grid tap starts the page registered for that item's route
 * key. With no cached user, it checks the guest placeholders and that an item needing login sends
 * the guest to the login route. Routes are put into the static RouterConfig.ROUTES map inside each
 * test and removed after it.
 */
package com.ralnora.jilincourse.custom.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.normetix.aop.RouterConfig;
import com.normetix.business.community.view.TestZeroActivity;
import com.normetix.business.R;
import com.normetix.business.databinding.FragmentNgUserInfoBinding;
import com.ralnora.jilincourse.TestSupport;
import com.ralnora.jilincourse.maintab.MainTabActivity;
import com.ralnora.jilincourse.maintab.MainTabActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserInfoExtendFragmentTest {

    @After
    public void dropTestRoutes() {
        // ROUTES is static, so entries put by one test would otherwise still be there for the next
        // test in the same run.
        RouterConfig.ROUTES.remove("course_category_with_user_list");
        RouterConfig.ROUTES.remove("ngtrain_class_detail");
        RouterConfig.ROUTES.remove(RouterConfig.USER_LOGIN);
    }

    /**
     * Gives null if no UserInfoExtendFragment is among the fragments after the click.
     */
    static FragmentNgUserInfoBinding openUserTab(MainTabActivity activity) {
        activity.getBottomBar().findViewById(com.ralnora.jilincourse.R.id.tab_bar_item_user).performClick();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserInfoExtendFragment) {
                // bind wraps the fragment's existing view, so the fields read later are the ones
                // on screen, not a fresh inflation.
                return FragmentNgUserInfoBinding.bind(fragment.requireView());
            }
        }
        return null;
    }

    private static List<String> titles(ViewGroup grid) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Each grid child must hold a txt_grid_title TextView; a child without one makes
            // getText throw a NullPointerException.
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.txt_grid_title)).getText().toString());
        }
        return titles;
    }

    private static String cells(FragmentNgUserInfoBinding binding) {
        // Only the first child of the study info view is read. The first-child text of each
        // visible cell is joined in order, so hidden cells drop out of the string the tests
        // compare against "05:30:05" and "00:00:00".
        ViewGroup time = (ViewGroup) binding.viewJnyStudyInfo.getChildAt(0);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < time.getChildCount(); i++) {
            if (time.getChildAt(i).getVisibility() == View.VISIBLE) {
                shown.append(((TextView) ((ViewGroup) time.getChildAt(i)).getChildAt(0)).getText());
            }
        }
        return shown.toString();
    }

    @Test
    public void showsTheCachedUserItsCountsStudyTimeAndGridsAndRoutesATappedItem() {
        // The name, phone, identity and counts asserted below must match what this setup provides
        // for user 1.
        TestSupport.cacheUser(1);
        MainTabActivity activity = MainTabActivityTest.launch();
        FragmentNgUserInfoBinding binding = openUserTab(activity);

        // Counts and study time arrive after launch, so the test idles until both show their
        // loaded values before reading any field; a false result means they never appeared.
        assertTrue(TestSupport.idleUntil(() -> binding.txtDynamicsCount.getText().toString().equals("5")
                && cells(binding).equals("05:30:05")));
        assertEquals("张明", binding.txtUserName.getText().toString());
        assertEquals("13800000001", binding.txtPhoneNumber.getText().toString());
        assertEquals("种植业", binding.txtIdentityInfo.getText().toString());
        assertEquals("12", binding.txtSubscribeCount.getText().toString());
        assertEquals("36", binding.txtFansCount.getText().toString());
        assertEquals(List.of("我的学习", "我的培训班", "农民教育申请", "我的社区"), titles(binding.recyclerStudyMenu));
        assertEquals(List.of("我的服务", "管理中心", "用户反馈", "课程建议", "证书管理", "联系我们", "设置"), titles(binding.recyclerSystemMenu));
        assertEquals(List.of("我的收藏", "我的作品", "浏览记录"), titles(binding.recyclerAlwaysUse));

        // The route for the third "always use" item is registered only now, so the tap resolves to
        // AboutUsActivity.
        RouterConfig.ROUTES.put("course_category_with_user_list", AboutUsActivity.class);
        binding.recyclerAlwaysUse.getChildAt(2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), started.getComponent().getClassName());
        // With 0 as the default, a missing extra_type fails this check as well as a wrong one.
        assertEquals(5, started.getIntExtra("extra_type", 0));
    }

    @Test
    public void aGuestIsSentToLoginOnlyByItemsThatNeedLoginAndGetsNoRequests() {
        // Login is routed to a test activity so that the guest's redirect shows up as a recorded
        // start.
        RouterConfig.ROUTES.put(RouterConfig.USER_LOGIN, TestZeroActivity.class);
        RouterConfig.ROUTES.put("course_category_with_user_list", AboutUsActivity.class);
        RouterConfig.ROUTES.put("ngtrain_class_detail", AboutUsActivity.class);
        MainTabActivity activity = MainTabActivityTest.launch();
        FragmentNgUserInfoBinding binding = openUserTab(activity);
        // The condition never holds, so this only idles for as long as idleUntil allows. Any
        // request the guest screen made has then had time to change the view before the
        // placeholders are checked.
        TestSupport.idleUntil(() -> false);

        assertEquals("未登录", binding.txtUserName.getText().toString());
        assertEquals("0", binding.txtDynamicsCount.getText().toString());
        assertEquals("00:00:00", cells(binding));
        // The first "always use" item needs login, so a guest's tap starts the login route instead
        // of its own page.
        binding.recyclerAlwaysUse.getChildAt(0).performClick();
        assertEquals(TestZeroActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The second study item opens its page without login and passes the string "1" in
        // extra_data.
        binding.recyclerStudyMenu.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1", started.getStringExtra("extra_data"));
    }
}
