/*
 * Loads a tag's section content through the primary news interactor and study durations through
 * the community interactor. Both kinds of failure go to the view's failed callback with one fixed
 * message.
 */
package com.normetix.business.news.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.community.interactor.CommunityInteractor;
import com.normetix.business.news.interactor.NewsInteractor;
import com.normetix.business.news.model.NgTopicItemModel;
import com.normetix.business.news.view.TopicSectionView;
import com.normetix.common.utils.Utility;

import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class TopicSectionPresenter extends BasePresenter<NewsInteractor, TopicSectionView> {
	public void loadData(NgTopicItemModel model) {
		// Goes through the primary news interactor, so it does not depend on a community
		// interactor being provided.
		interactor.loadTopicSectionInfo(model).subscribe(list -> {
			view.loadDataSuccess(list);
		}, throwable -> {
			Timber.e(throwable.getMessage());
			view.failed("获取数据失败");
		});
	}

	public void loadArticleCourseStudyInfo(int specialId, List<Integer> courseIdList) {
		CommunityInteractor communityInteractor = getAnotherInteractor(CommunityInteractor.class);
		if (communityInteractor != null) {
			HashMap<String, Object> params = new HashMap<>();
			params.put("studentId", userInfoModel.getUserId());
			params.put("specialId", specialId);
			params.put("courseIdList", courseIdList);

			communityInteractor.getArticleCourseStudyDurationList(params)
					.subscribe(courseStudyList -> {
						// An empty study list produces no view callback.
						if (Utility.listHasElement(courseStudyList)) {
							view.loadCourseStudyInfoSuccess(courseStudyList);
						}
					}, throwable -> {
						Timber.e(throwable.getLocalizedMessage());
						view.failed("获取数据失败");
					});
		}
	}
}
