/*
 * Shows a list of topic subjects in a RecyclerView with pull-to-refresh and load-more paging. If a
 * list arrives through the extras, it is shown as-is with paging turned off. Otherwise onRefresh
 * and onLoadMoreRequested ask the presenter for data. The presenter answers through receiveData,
 * noMoreData or receiveDataError. currentPage is the state these calls share. The swipe layout is
 * disabled while a load-more is running and enabled again by each callback.
 */
package com.normetix.business.community.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.annotation.apt.Extra;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.apt.LPRouter;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.community.model.IInfomationItem;
import com.normetix.business.community.model.NgHotTopicItemViewModel;
import com.normetix.business.community.presenter.SNSSpecialSubjectListPresenter;
import com.normetix.business.community.view.adapter.SNSSpecialSubjetRecyclerAdapter;
import com.normetix.business.databinding.ActivitySnsspecialSubjectListBinding;
import com.normetix.common.CommonBottomShowViewTool;
import com.normetix.common.utils.Utility;
import com.normetix.common.utils.ValueUtil;
import com.normetix.common.view.NormetixItemDecoration;
import com.normetix.common.view.lpmasrecyclerviewbottomview.NormetixRecyclerViewBottomView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SNSSpecialSubjectListActivity extends BaseActivity<ActivitySnsspecialSubjectListBinding> implements SNSSpecialSubjectListView, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    SNSSpecialSubjectListPresenter presenter;

    private SNSSpecialSubjetRecyclerAdapter adapter;

    /**
     * Starts at 1. onRefresh resets it to 1, onLoadMoreRequested adds 1, and receiveDataError
     * takes 1 back when it is above 1.
     */
    private int currentPage = 1;
    /**
     * Sent with every loadSubjectData call. The company-topic path does not use it.
     */
    private int pageSize = 8;

    /**
     * Filled from the "extra_data" extra by LPRouter.bind. When it is non-empty, it is shown
     * directly and nothing is loaded.
     */
    @Extra("extra_data")
    public List<IInfomationItem> list = new ArrayList<>();

    /**
     * A value above 0 selects the company-topic request. A value of 0 or less selects paged
     * subject data.
     */
    @Extra("extra_id")
    public int categoryId = 0;

    @InjectComponent("CommunityComponent")
    @Override
    protected void onCreateSubView(Bundle bundle) {
        // This must run before list and categoryId are read below, or they keep their default
        // values.
        LPRouter.bind(this);

        setTitle(getString(R.string.label_all_news_topic));

        viewBinding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.swipeLayout.setOnRefreshListener(this);
        viewBinding.swipeLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        viewBinding.recyclerList.addItemDecoration(new NormetixItemDecoration.Builder().setColor(getResources().getColor(R.color.normetix_course_lesson_unread)).setOrientation(LinearLayoutManager.VERTICAL).setContext(this).setDeviderSpace(ValueUtil.dp2px(this, 1.0F)).build());
        initAdapter();
        // An empty or missing list starts a refresh with the spinner showing. For example, with no
        // extras, page 1 of size 8 is requested.
        if (!Utility.listHasElement(list)) {
            viewBinding.swipeLayout.setRefreshing(true);
            onRefresh();
        } else {
            viewBinding.swipeLayout.setRefreshing(false);
            // Only NgHotTopicItemViewModel entries are kept, and other entries are dropped.
            // Load-more stays off because this list is all there is.
            List<NgHotTopicItemViewModel> itemViewmodels = new ArrayList<>();
            for (IInfomationItem item : list) {
                if (item instanceof NgHotTopicItemViewModel) {
                    itemViewmodels.add(((NgHotTopicItemViewModel) item));
                }
            }
            adapter.setNewData(itemViewmodels);
            adapter.setEnableLoadMore(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_snsspecial_subject_list;
    }

    @Override
    public void onBackPressed() {
        // While the shared bottom dialog is showing, back does not finish the activity.
        if (!CommonBottomShowViewTool.isDialogShowing()){
            super.onBackPressed();
        }

    }


    private void initAdapter() {
        adapter = new SNSSpecialSubjetRecyclerAdapter();
        // Reaching the end of the list calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, viewBinding.recyclerList);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setEmptyView(R.layout.view_empty, viewBinding.flayoutRoot);
        adapter.setLoadMoreView(new NormetixRecyclerViewBottomView());
        viewBinding.recyclerList.setAdapter(adapter);
        // The lambda parameter named adapter hides the field, so this.adapter is used to reach
        // onGlobalClick with the row's item.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            NgHotTopicItemViewModel item = (NgHotTopicItemViewModel) adapter.getItem(position);
            this.adapter.onGlobalClick(view, item);
        });
    }

    @Override
    public void noMoreData() {
        viewBinding.swipeLayout.setRefreshing(false);
        viewBinding.swipeLayout.setEnabled(true);
        // The false argument keeps the end-of-list footer visible instead of removing it.
        adapter.loadMoreEnd(false);
    }

    @Override
    public void receiveData(List<NgHotTopicItemViewModel> data) {
        // Page 1 replaces the whole list and stops the spinner. Later pages are appended, and the
        // footer is marked complete.
        if (currentPage == 1) {
            adapter.setNewData(data);
            viewBinding.swipeLayout.setRefreshing(false);
        } else {
            adapter.addData(data);
            adapter.loadMoreComplete();
        }
        // Load-more is turned back on after every success, because onRefresh turns it off.
        adapter.setEnableLoadMore(true);
        viewBinding.swipeLayout.setEnabled(true);
    }

    @Override
    public void receiveDataError(String msg) {
        showHUD(msg, -1);
        viewBinding.swipeLayout.setRefreshing(false);
        viewBinding.swipeLayout.setEnabled(true);
        // A failed later page is asked for again when the footer is tapped.
        if (currentPage > 1) {
            // This undoes the increment from onLoadMoreRequested. For example, if page 3 fails,
            // the counter drops to 2, and the retry raises it to 3 again.
            currentPage -= 1;
        }
        adapter.loadMoreFail();
    }

    @Override
    public void onRefresh() {
        // Load-more is blocked while page 1 reloads, so the two requests cannot overlap.
        adapter.setEnableLoadMore(false);
        currentPage = 1;
        // loadCompanyTopics receives only the category id, not currentPage or pageSize.
        if (categoryId > 0) {
            //获取企业话题别分类的更多列表
            presenter.loadCompanyTopics(categoryId);
        } else {
            presenter.loadSubjectData(currentPage, pageSize);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Refresh is disabled while more data loads, so currentPage cannot be reset mid-request.
        // Each presenter callback enables it again.
        viewBinding.swipeLayout.setEnabled(false);
        currentPage += 1;
        if (categoryId > 0) {
            presenter.loadCompanyTopics(categoryId);
        } else {
            presenter.loadSubjectData(currentPage, pageSize);
        }
    }
}
