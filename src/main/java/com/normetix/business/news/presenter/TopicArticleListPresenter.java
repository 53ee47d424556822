/*
 * Pages through one topic section's articles via the community interactor and also fetches course
 * study durations for the view. Both loaders skip the request when no community interactor is set.
 */
package com.normetix.business.news.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.community.interactor.CommunityInteractor;
import com.normetix.business.community.model.IInfomationItem;
import com.normetix.business.news.interactor.NewsInteractor;
import com.normetix.business.news.model.NgTopicListItemViewModel;
import com.normetix.business.news.view.TopicArticleListView;
import com.normetix.common.utils.Utility;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class TopicArticleListPresenter extends BasePresenter<NewsInteractor, TopicArticleListView> {
	/**
	 * A page shorter than this ends paging.
	 */
	private static final int PAGE_SIZE = 10;

	/**
	 * Always calls receiveData before noMoreData. With PAGE_SIZE 10, a page of 7 items delivers
	 * them and then signals the end. A full page of 10 leaves paging open, so the next page may
	 * come back empty, which delivers an empty list plus noMoreData.
	 */
	public void loadData(int sectionId, int pageNum) {
		CommunityInteractor communityInteractor = getAnotherInteractor(CommunityInteractor.class);
		if (communityInteractor != null) {
			HashMap<String, Object> params = new HashMap<>();
			params.put("sectionId", sectionId);
			params.put("pageNum", pageNum);
			params.put("pageSize", PAGE_SIZE);
			communityInteractor.loadNgTopicSectionInfo(params).subscribe(new Consumer<NgTopicListItemViewModel>() {
				@Override
				public void accept(NgTopicListItemViewModel model) throws Exception {
					List<IInfomationItem> list = new ArrayList<>();
					if (Utility.listHasElement(model.getContent())) {
						list.addAll(model.getContent());
						view.receiveData(list);
						if (list.size() < PAGE_SIZE) {
							view.noMoreData();
						}
					} else {
						view.receiveData(list);
						view.noMoreData();
					}
				}
			}, new Consumer<Throwable>() {
				@Override
				public void accept(Throwable throwable) throws Exception {
					Timber.e(throwable);
					view.receiveDataError(throwable.getMessage());
				}
			});
		}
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
						// No callback fires for an empty result; errors reach loadInfoFailed with
						// a fixed message rather than the throwable's text.
						if (Utility.listHasElement(courseStudyList)) {
							view.loadCourseStudyInfoSuccess(courseStudyList);
						}
					}, throwable -> {
						Timber.e(throwable.getLocalizedMessage());
						view.loadInfoFailed("获取数据失败");
					});
		}
	}
}
