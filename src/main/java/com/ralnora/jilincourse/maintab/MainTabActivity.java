/*
 * Hosts the main tabs. It builds five fragments in a fixed order: home, the Flutter course tab,
 * farmer moment, agriculture service and the user info fragment. selectTabItem maps each bottom
 * bar id to the matching pager index. On every switch it hides the toolbar, title layout and FAB,
 * turns off scrolling behavior, and resets the status bar and bottom bar colors for that tab.
 */
package com.ralnora.jilincourse.maintab;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;

import com.githang.statusbar.StatusBarCompat;
import com.ralnora.jilincourse.R;
import com.ralnora.jilincourse.custom.view.UserInfoExtendFragment;
import com.normetix.api.ServerUrlUtil;
import com.normetix.business.cloudservice.tool.flutter.FlutterFragmentTool;
import com.normetix.business.community.view.agricultureservice.AgricultureServiceMainFragment;
import com.normetix.business.community.view.farmermoment.FarmerMomentFragment;
import com.normetix.business.maintab.BaseHomeFragment;
import com.normetix.business.maintab.MainTabBaseActivity;
import com.normetix.business.maintab.NgOnlineHomeFragment;
import com.normetix.common.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class MainTabActivity extends MainTabBaseActivity {

    /**
     * Filled in onPreparedCreateView and added at index 1 by initTabs; if initTabs ran before it
     * was filled, null would be added there.
     */
    private Fragment flutterCourseMainFragment;

    @Override
    protected void onPreparedCreateView(Bundle savedInstanceState) {
        super.onPreparedCreateView(savedInstanceState);
        flutterCourseMainFragment = FlutterFragmentTool.getDefault().getCourseMainTab(this);
    }

    @Override
    protected void onCreateSubView(Bundle savedInstanceState) {
        // Only delegates to the base class.
        super.onCreateSubView(savedInstanceState);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Position 0 is the home tab, so returning to a selected home tab hides the toolbar again,
        // as selection itself does.
        if (viewBinding.bottomBar.getCurrentTabPosition() == 0) {
            getToolbar().setVisibility(View.GONE);
        }
    }


    @Override
    protected List<Fragment> initTabs() {
        // The order here must match the indices given to transToTab: 0 home, 1 study, 2 question,
        // 3 agri, 4 user.
        List<Fragment> fragments = new ArrayList<>(5);
        fragments.add(initNewHomeFragment());
        fragments.add(flutterCourseMainFragment);

        fragments.add(FarmerMomentFragment.newInstance());
        fragments.add(AgricultureServiceMainFragment.newInstance());
        fragments.add(new UserInfoExtendFragment());
        return fragments;
    }

    @Override
    protected void setTabItems() {
        getBottomBar().setBackgroundResource(R.color.normetix_bg_window);
        getBottomBar().setItems(R.xml.bottombar_tabs);
        getBottomBar().setActiveTabColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    protected void selectTabItem(@IdRes int tabResId) {
        getToolbar().setVisibility(View.GONE);
        getTitleBehaviorLayout().setVisibility(View.GONE);
        getFAB().setVisibility(View.GONE);
        setScrollingBehaviorEnabled(false);
        setStatusbarColor(tabResId);
        // Passes false only for the question tab, whose bar gets the warning color; every other
        // tab gets the toolbar color.
        toggleBottomBarTheme(tabResId != R.id.tab_bar_item_question);

        switch (tabResId) {
            case R.id.tab_bottom_bar_home:
                // Repeats the false already set above for all tabs.
                setScrollingBehaviorEnabled(false);
                transToTab(0, false);
                updateViewPagerMarginTop(false);
                break;
            case R.id.tab_bar_item_study:
                transToTab(1, false);
                // Only the study and user tabs, indices 1 and 4, pass true to
                // updateViewPagerMarginTop.
                updateViewPagerMarginTop(true);
                break;
            case R.id.tab_bar_item_question:
                transToTab(2, false);
                updateViewPagerMarginTop(false);
                break;
            case R.id.tab_bar_item_agri:
                transToTab(3, false);
                updateViewPagerMarginTop(false);
                break;
            case R.id.tab_bar_item_user:
                transToTab(4, false);
                updateViewPagerMarginTop(true);
                //清除消息框提醒
                clearMessageBoxTips();
                break;
            // An unknown id switches no page, but the visibility and color changes above still
            // take effect.
            default:
                break;
        }
    }

    /**
     * 切换主题
     */
    private void toggleBottomBarTheme(boolean isFromIClassTab) {
        getBottomBar().setBackgroundColor(getResources().getColor(isFromIClassTab ? R.color.normetix_bg_toolbar : R.color.normetix_bg_warning));
    }


    /**
     * 设置不同的状态栏颜色
     */
    private void setStatusbarColor(@IdRes int tabResId) {
        // The agri, user and question ids are checked first. Other tabs use the placeholder color
        // below API level M and the content color from M up. Only the question tab goes through
        // UIUtil, with false as the last argument.
        if (tabResId == R.id.tab_bar_item_agri) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.normetix_bg_content), true);
        } else if (tabResId == R.id.tab_bar_item_user) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.normetix_full_transparent), true);
        } else if (tabResId == R.id.tab_bar_item_question) {
            UIUtil.setStatusBarColor(this, getResources().getColor(R.color.normetix_black), false);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.normetix_text_color_placeholder), true);
        } else {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.normetix_bg_content), true);
        }
    }

    /**
     * 初始化首页
     */
    private Fragment initNewHomeFragment() {
        // Home is an NgOnlineHomeFragment titled with the app name and section type 1.
        // locationDefaultSelect then gets 1 and ServerUrlUtil.defaultLocation.
        BaseHomeFragment newHomeFragment = new BaseHomeFragment.Builder()
                .setTextTitle(getResources().getString(R.string.app_name))
                .setSectionType(1)
                .build(NgOnlineHomeFragment.class);
        newHomeFragment.locationDefaultSelect(1, ServerUrlUtil.defaultLocation);
        return newHomeFragment;
    }
}
