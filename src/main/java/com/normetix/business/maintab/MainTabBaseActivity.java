package com.normetix.business.maintab;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.databinding.ActivityMainTabBaseBinding;
import com.roughike.bottombar.BottomBar;

import java.util.List;

/**
 * The main window: one page a bottom-bar tab, shown one at a time under a toolbar. A subclass gives
 * the pages (initTabs, in tab order), the bar's items (setTabItems) and what selecting a tab does
 * (selectTabItem, which shows a page with transToTab). The window lays out under the status bar,
 * so a page that needs room for it asks for updateViewPagerMarginTop(true).
 */
public abstract class MainTabBaseActivity extends BaseActivity<ActivityMainTabBaseBinding> {
    private List<Fragment> tabFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        onPreparedCreateView(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_tab_base;
    }

    /**
     * Runs before the layout and the pages are made.
     */
    protected void onPreparedCreateView(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreateSubView(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        tabFragments = initTabs();
        setTabItems();
        getBottomBar().setOnTabSelectListener(this::selectTabItem);
    }

    protected abstract List<Fragment> initTabs();

    protected abstract void setTabItems();

    protected abstract void selectTabItem(@IdRes int tabResId);

    /**
     * Shows the page at index (adding it the first time) and hides the others. Pages do not slide
     * here, so smoothScroll changes nothing.
     */
    protected void transToTab(int index, boolean smoothScroll) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabFragments.size(); i++) {
            Fragment fragment = tabFragments.get(i);
            if (i != index) {
                if (fragment.isAdded()) {
                    transaction.hide(fragment);
                }
            } else if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(R.id.flayout_tab_content, fragment);
            }
        }
        transaction.commitNow();
    }

    public BottomBar getBottomBar() {
        return viewBinding.bottomBar;
    }

    public Toolbar getToolbar() {
        return viewBinding.toolbar;
    }

    public View getTitleBehaviorLayout() {
        return viewBinding.flayoutTitleBehavior;
    }

    public View getFAB() {
        return viewBinding.fab;
    }

    /**
     * The toolbar here never scrolls away with the page, so there is no scrolling behaviour to
     * switch.
     */
    protected void setScrollingBehaviorEnabled(boolean enabled) {
    }

    /**
     * Starts the pages below the status bar (true) or at the top of the window (false).
     */
    protected void updateViewPagerMarginTop(boolean marginTop) {
        int statusBarHeightResId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewBinding.flayoutTabContent.getLayoutParams();
        params.topMargin = marginTop && statusBarHeightResId != 0 ? getResources().getDimensionPixelSize(statusBarHeightResId) : 0;
        viewBinding.flayoutTabContent.setLayoutParams(params);
    }

    /**
     * No page of this code keeps message tips (unread marks), so there are none to clear.
     */
    protected void clearMessageBoxTips() {
    }
}
