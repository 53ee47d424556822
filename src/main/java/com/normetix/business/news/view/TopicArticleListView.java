/*
 * Callbacks from the topic article list presenter: paged article results and errors through
 * BaseDataView, plus course study info results and their failure.
 */
package com.normetix.business.news.view;

import com.normetix.base.view.BaseDataView;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;
import com.normetix.business.community.model.IInfomationItem;

import java.util.List;

public interface TopicArticleListView extends BaseDataView<List<IInfomationItem>> {
    void loadCourseStudyInfoSuccess(List<CommunityArticleRecyclerViewModel> courseStudyInfoList);

    void loadInfoFailed(String message);
}
