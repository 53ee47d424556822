/*
 * Shows a paged, pull-to-refresh list of one section's articles, with inline video players.
 * onRefresh and onLoadMoreRequested set currentPage and ask the presenter for that page. The
 * presenter answers through receiveData, noMoreData or receiveDataError, which replace or append
 * adapter rows and restore the swipe and load-more states. For one app type, each received page
 * also triggers a request for course study info, which is written back into the rows recorded in
 * hasCourseInfoMap. A playing video is released when its row scrolls away, and back presses go to
 * the player first.
 */
package com.normetix.business.news.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.annotation.apt.Extra;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.aop.RouterConfig;
import com.normetix.base.model.AppTypeModel;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;
import com.normetix.business.community.model.IInfomationItem;
import com.normetix.business.community.tool.ArticleItemTool;
import com.normetix.business.community.view.adapter.CommunityArticleVideoItemTool;
import com.normetix.business.community.view.adapter.HotInfomationRecyclerAdapter;
import com.normetix.business.databinding.ActivityTopicArticleListBinding;
import com.normetix.business.news.presenter.TopicArticleListPresenter;
import com.normetix.common.utils.Utility;
import com.normetix.common.utils.ValueUtil;
import com.normetix.common.view.NormetixItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class TopicArticleListActivity extends BaseActivity<ActivityTopicArticleListBinding> implements TopicArticleListView,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Inject
    UserInfoModel userInfoModel;
    @Inject
    TopicArticleListPresenter presenter;
    /**
     * Sent to the presenter to choose which section's articles are paged; topicId below goes to
     * the adapter and the course study request instead.
     */
    @Extra("extra_id")
    public int sectionId;
    @Extra("extra_intent")
    public int topicId;
    @Extra("extra_data")
    public String pageTitle;
    /**
     * One-based page number: 1 means the next result replaces the list, and anything higher means
     * it is appended. It is kept across load-more calls and wound back when a later page fails.
     */
    private int currentPage = 1;
    private HotInfomationRecyclerAdapter adapter;
    private List<IInfomationItem> data = new ArrayList<>();
    /**
     * The last received page's articles that have a course id, keyed by their position in the
     * adapter's list, in the order their course ids were requested.
     */
    private HashMap<Integer, IInfomationItem> hasCourseInfoMap = new LinkedHashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_article_list;
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes receiveData replace the list rather than append to it.
        currentPage = 1;
        viewBinding.swipeLayout.setRefreshing(true);
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is turned off while a later page loads, so a refresh cannot reset
        // currentPage mid-request. Every result or error callback turns it back on.
        viewBinding.swipeLayout.setEnabled(false);
        currentPage++;
        loadData();
    }

    @Override
    @InjectComponent(value = "NewsComponent")
    protected void onCreateSubView(Bundle savedInstanceState) {
        // Router binding runs before the extras are read for the title and the adapter setup.
        RouterConfig.bindLPRouter(this);
        setTitle(pageTitle);
        // The adapter and swipe layout must be set up before onRefresh, because the first result
        // is written into the adapter.
        initAdapter();
        onRefresh();
    }

    private void loadData() {
        presenter.loadData(sectionId, currentPage);
    }

    private void initAdapter() {
        viewBinding.swipeLayout.setOnRefreshListener(this);
        viewBinding.swipeLayout.setColorSchemeResources(R.color.colorPrimary);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new NormetixItemDecoration.Builder().setContext(this)
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setDeviderSpace(ValueUtil.dp2px(this, 1f))
                .setColor(getResources().getColor(R.color.normetix_course_lesson_unread))
                .build());
        adapter = new HotInfomationRecyclerAdapter(this, data);
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        adapter.setEmptyView(R.layout.view_empty);
        adapter.setOnLoadMoreListener(this, viewBinding.recyclerView);
        // Only this app type tags the rows with the topic id.
        if (AppTypeModel.getAppType().equals(AppTypeModel.TYPE_JILINNY)) {
            adapter.setTopicId(topicId);
        }
        adapter.setArticleItemActionListener(ArticleItemTool.getDefault().buildItemActionListener(this, adapter, true));
        adapter.setShowBlockExtrance(false);
        viewBinding.recyclerView.setAdapter(adapter);
        // The lambda's own adapter parameter shadows the field. It is cast back so the tapped
        // view, position and row item can go to the shared click handling.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            HotInfomationRecyclerAdapter hotInfomationRecyclerAdapter = (HotInfomationRecyclerAdapter) adapter;
            hotInfomationRecyclerAdapter.globalClickAction(view, position, hotInfomationRecyclerAdapter.getData().get(position));
        });
        viewBinding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Rows without a video player are ignored.
                Jzvd jzvd = view.findViewById(R.id.video_player);
                if (jzvd == null) {
                    return;
                }
                // Playback stops only when the detached row holds the video that is playing and
                // that video is not fullscreen. Scrolling a fullscreen video's row away therefore
                // keeps it running.
                if (Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())
                        && Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                    Jzvd.releaseAllVideos();
                }
            }
        });
        CommunityArticleVideoItemTool.getDefault().configRecyclerViewPlayer(this, viewBinding.recyclerView, false);
    }

    @Override
    public void onBackPressed() {
        // The video player gets the back press first, and the activity closes only when the player
        // does not consume it.
        if (!Jzvd.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    public void noMoreData() {
        // Ends any refresh or load in progress and shows the footer's end state, so no further
        // load-more requests fire.
        viewBinding.swipeLayout.setRefreshing(false);
        viewBinding.swipeLayout.setEnabled(true);
        adapter.loadMoreEnd();
    }

    @Override
    public void receiveData(List<IInfomationItem> dataList) {
        this.data = dataList;
        // Page 1 replaces the rows and stops the refresh spinner. Later pages append and close the
        // load-more footer.
        if (currentPage == 1) {
            adapter.setNewData(dataList);
            viewBinding.swipeLayout.setRefreshing(false);
        } else {
            adapter.addData(dataList);
            adapter.loadMoreComplete();
        }
        // Load-more is re-enabled after every successful page, including the first.
        adapter.setEnableLoadMore(true);
        viewBinding.swipeLayout.setEnabled(true);
        if (!AppTypeModel.getAppType().equals(AppTypeModel.TYPE_JILINNY)) {
            return;
        }
        // The map is cleared on each page, so only this page's course rows are filled by the next
        // loadCourseStudyInfoSuccess. For example, with 10 rows already shown, a course article
        // fourth on page 2 is keyed 13.
        List<Integer> courseIds = new ArrayList<>();
        hasCourseInfoMap.clear();
        for (IInfomationItem article : dataList) {
            if (article instanceof CommunityArticleRecyclerViewModel) {
                CommunityArticleRecyclerViewModel articleRecyclerViewModel = (CommunityArticleRecyclerViewModel) article;
                if (articleRecyclerViewModel.getJnyCourseId() > 0) {
                    courseIds.add(articleRecyclerViewModel.getJnyCourseId());
                    // The position across all pages, where loadCourseStudyInfoSuccess looks it up.
                    hasCourseInfoMap.put(adapter.getData().indexOf(article), article);
                }
            }
        }
        // No request is sent when the page has no article with a positive course id.
        if (Utility.listHasElement(courseIds)) {
            presenter.loadArticleCourseStudyInfo(topicId, courseIds);
        }
    }

    @Override
    public void receiveDataError(String message) {
        showHUD(message, -1);
        viewBinding.swipeLayout.setRefreshing(false);
        viewBinding.swipeLayout.setEnabled(true);
        // A failed later page is asked for again when the footer is tapped.
        if (currentPage > 1) {
            currentPage--;
        }
        adapter.loadMoreFail();
    }

    @Override
    public void loadCourseStudyInfoSuccess(List<CommunityArticleRecyclerViewModel> courseStudyInfoList) {
        // Results are matched by position. The n-th entry of courseStudyInfoList goes to the n-th
        // key, in the order the course ids were requested.
        // A shorter list fills only the first keys.
        int count = 0;
        // For example, keys {13, 17} with two results give result 0 to row 13 and result 1 to row
        // 17.
        for (int key : hasCourseInfoMap.keySet()) {
            IInfomationItem article = adapter.getData().get(key);
            // A key whose row is not a CommunityArticleRecyclerViewModel is skipped without
            // advancing count, so the next key takes that entry instead.
            if (article instanceof CommunityArticleRecyclerViewModel && count < courseStudyInfoList.size()) {
                ((CommunityArticleRecyclerViewModel) article).studyDuration = courseStudyInfoList.get(count).studyDuration;
                // Only the changed row is rebound.
                adapter.notifyItemChanged(key);
                count++;
            }
        }
    }

    @Override
    public void loadInfoFailed(String message) {
        // A failed course-info request only shows a toast; the rows keep their current study
        // duration.
        showToast(message);
    }
}
