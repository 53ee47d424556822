/*
 * Callbacks from the topic section presenter: the loaded topic model, course study info for its
 * articles, and a failure message.
 */
package com.normetix.business.news.view;

import com.normetix.base.view.BaseView;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;
import com.normetix.business.news.model.NgTopicItemModel;

import java.util.List;

public interface TopicSectionView extends BaseView {

    void loadDataSuccess(NgTopicItemModel topicItemModel);

    void loadCourseStudyInfoSuccess(List<CommunityArticleRecyclerViewModel> courseStudyInfoList);

    void failed(String error);
}
