/*
 * Lists the callbacks a topic detail screen implements: one for the topic head, one each for album
 * items, topic items and course-study articles, and loadInfoFailed, which receives a message when
 * a load fails.
 */
package com.normetix.business.news.view;

import com.normetix.base.view.BaseView;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;
import com.normetix.business.community.model.IInfomationItem;
import com.normetix.business.news.model.NgTopicDetailViewModel;

import java.util.List;

/**
 * Screen contract for a topic's detail.
 */
public interface NewNgTopicView extends BaseView {
    void loadTopicDetailSuccess(NgTopicDetailViewModel model);

    void loadAlubmDataSuccess(List<IInfomationItem> albumList);

    void loadTopicSuccess(List<IInfomationItem> list);

    void loadCourseStudyInfoSuccess(List<CommunityArticleRecyclerViewModel> courseStudyInfoList);

    void loadInfoFailed(String message);
}
