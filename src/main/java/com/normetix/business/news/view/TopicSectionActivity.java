/*
 * Shows one topic as a horizontal strip of section headers above a vertical article list. On
 * creation both lists are set up, a progress text is shown and the presenter loads the topic
 * model. loadDataSuccess fills both lists. For one app type it also records the rows with course
 * ids and requests their study info, which loadCourseStudyInfoSuccess writes back by position.
 * Tapping a section header selects it alone and scrolls the article list to that section's row.
 */
package com.normetix.business.news.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.normetix.business.community.view.adapter.HotInfomationRecyclerAdapter;
import com.normetix.business.databinding.ActivityTopicSectionBinding;
import com.normetix.business.news.model.NgTopicItemModel;
import com.normetix.business.news.presenter.TopicSectionPresenter;
import com.normetix.business.news.view.adapter.TopicSectionHeaderListAdapter;
import com.normetix.common.utils.Utility;
import com.normetix.common.utils.ValueUtil;
import com.normetix.common.view.NormetixItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TopicSectionActivity extends BaseActivity<ActivityTopicSectionBinding> implements TopicSectionView {
    @Inject
    UserInfoModel userInfoModel;
    @Inject
    TopicSectionPresenter presenter;
    /**
     * The topic passed in must be non-null, since its tag name titles the screen and it is handed
     * straight to the presenter.
     */
    @Extra("extra_data")
    public NgTopicItemModel model;
    /**
     * Defaults to 0 when the extra is absent. It is used for the adapter's topic id and the course
     * study request.
     */
    @Extra("extra_id")
    public int topicId = 0;

    private TopicSectionHeaderListAdapter headerListAdapter;
    private HotInfomationRecyclerAdapter adapter;
    /**
     * Holds rows with a course id, keyed by article list position. The insertion order matches the
     * order of the requested course ids, which loadCourseStudyInfoSuccess relies on.
     */
    private HashMap<Integer, IInfomationItem> hasCourseInfoMap = new LinkedHashMap<>();

    @Override
    @InjectComponent(value = "NewsComponent")
    protected void onCreateSubView(Bundle savedInstanceState) {
        RouterConfig.bindLPRouter(this);
        setTitle(model.tagName);
        // Both adapters are built before the load starts, because loadDataSuccess writes into
        // both.
        initListAdapter();
        initSectionAdapter();
        showProgressText(getString(R.string.normetix_recycler_loading), false);
        presenter.loadData(model);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_section;
    }

    @Override
    public void loadDataSuccess(NgTopicItemModel topicItemModel) {
        dismissProgressText();
        // The section strip is hidden when the topic has no sections, leaving only the article
        // list.
        if (Utility.listHasElement(topicItemModel.sectionList)) {
            headerListAdapter.setNewData(topicItemModel.sectionList);
            viewBinding.recyclerViewSection.setVisibility(View.VISIBLE);
        } else {
            viewBinding.recyclerViewSection.setVisibility(View.GONE);
        }
        adapter.setNewData(topicItemModel.articleList);
        if (!AppTypeModel.getAppType().equals(AppTypeModel.TYPE_JILINNY)) {
            return;
        }
        List<Integer> courseIds = new ArrayList<>();
        for (IInfomationItem article : topicItemModel.articleList) {
            if (article instanceof CommunityArticleRecyclerViewModel) {
                CommunityArticleRecyclerViewModel articleRecyclerViewModel = (CommunityArticleRecyclerViewModel) article;
                if (articleRecyclerViewModel.getJnyCourseId() > 0) {
                    courseIds.add(articleRecyclerViewModel.getJnyCourseId());
                    // Keys are indexes into articleList. They match adapter positions because the
                    // same list was just set on the adapter.
                    hasCourseInfoMap.put(topicItemModel.articleList.indexOf(article), article);
                }
            }
        }
        // Skipped when no article has a positive course id.
        if (Utility.listHasElement(courseIds)) {
            presenter.loadArticleCourseStudyInfo(topicId, courseIds);
        }
    }

    @Override
    public void loadCourseStudyInfoSuccess(List<CommunityArticleRecyclerViewModel> courseStudyInfoList) {
        // Results are matched by position against the order the course ids were requested. A
        // shorter response fills only the first keys.
        int count = 0;
        for (int key : hasCourseInfoMap.keySet()) {
            IInfomationItem article = adapter.getData().get(key);
            // count advances only when a row is filled, so each result goes to the next matching
            // row. Keys past the end of the result list are left as they are.
            if (article instanceof CommunityArticleRecyclerViewModel && count < courseStudyInfoList.size()) {
                ((CommunityArticleRecyclerViewModel) article).studyDuration = courseStudyInfoList.get(count).studyDuration;
                adapter.notifyItemChanged(key);
                count++;
            }
        }
    }

    @Override
    public void failed(String message) {
        // The loading text is dismissed and the message shown; both lists keep whatever they held.
        dismissProgressText();
        showHUD(message, -1);
    }


    private void initListAdapter() {
        adapter = new HotInfomationRecyclerAdapter(this, new ArrayList<>());
        // Rows of the topic section header type are the adapter's sticky headers.
        adapter.setStickyHeaderType(IInfomationItem.INFO_TYPE_TOPIC_SECTION_HEADER);
        adapter.setArticleItemActionListener(ArticleItemTool.getDefault().buildItemActionListener(this, adapter, true));
        adapter.setShowBlockExtrance(false);
        if (AppTypeModel.getAppType().equals(AppTypeModel.TYPE_JILINNY)) {
            adapter.setTopicId(topicId);
        }
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Uses the field rather than the lambda parameter, so no cast is needed.
            this.adapter.globalClickAction(view, position, this.adapter.getData().get(position));
        });
        viewBinding.recyclerViewList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerViewList.addItemDecoration(new NormetixItemDecoration.Builder().setContext(this)
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setColor(getResources().getColor(R.color.normetix_bg_window))
                .setDeviderSpace(ValueUtil.dp2px(this, 0.5f))
                .build());
        viewBinding.recyclerViewList.setAdapter(adapter);
    }

    private void initSectionAdapter() {
        headerListAdapter = new TopicSectionHeaderListAdapter();
        headerListAdapter.setOnItemChildClickListener((sectionAdapter, view, position) -> {

            // Every flag is cleared first so only the tapped section stays selected, and the whole
            // strip is redrawn afterwards.
            for (NgTopicItemModel.SectionModel sectionModel : headerListAdapter.getData()) {
                sectionModel.isSelected = false;
            }
            NgTopicItemModel.SectionModel sectionModel = headerListAdapter.getData().get(position);
            Timber.e(sectionModel.sectionTitle);
            sectionModel.isSelected = true;
            headerListAdapter.notifyDataSetChanged();

            LinearLayoutManager manager = (LinearLayoutManager) viewBinding.recyclerViewList.getLayoutManager();
            // A negative position means the section has no row to scroll to, but the selection
            // still changes.
            if (sectionModel.position < 0) {
                return;
            }
            // Puts the section's row at the top of the visible list, with no offset.
            manager.scrollToPositionWithOffset(sectionModel.position, 0);
            manager.setStackFromEnd(true);
        });
        // The section headers scroll horizontally.
        viewBinding.recyclerViewSection.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.recyclerViewSection.setAdapter(headerListAdapter);
    }
}
