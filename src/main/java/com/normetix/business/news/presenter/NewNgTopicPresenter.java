/*
 * Drives the topic detail screen: it requests data from the community interactor and hands the
 * results to NewNgTopicView. Each loader fetches the community interactor stored as the
 * presenter's second interactor and does nothing when it is absent. Successes go to a view
 * callback; errors are logged and reported through loadInfoFailed. loadTopicDetail must finish
 * before loadTopicSectionList, because the section request sizes its page from the tag list that
 * loadTopicDetail builds.
 */
package com.normetix.business.news.presenter;

import android.text.TextUtils;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.community.interactor.CommunityInteractor;
import com.normetix.business.community.model.CommunitySpecialDetailViewModel;
import com.normetix.business.community.model.IInfomationItem;
import com.normetix.business.community.model.NgTopicSectionModel;
import com.normetix.business.news.interactor.NewsInteractor;
import com.normetix.business.news.model.FinanceAdsModel;
import com.normetix.business.news.model.NgTopicDetailViewModel;
import com.normetix.business.news.model.NgTopicItemModel;
import com.normetix.business.news.model.NgTopicTagItemViewModel;
import com.normetix.business.news.view.NewNgTopicView;
import com.normetix.common.utils.Utility;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class NewNgTopicPresenter extends BasePresenter<NewsInteractor, NewNgTopicView> {
	/**
	 * Number sent as contentSize with each section list request in loadTopicSectionList.
	 */
	private int contentSize = 4;

	/**
	 * Maps the topic detail into NgTopicDetailViewModel. getTagList turns each section into a tag,
	 * so contentList holds one tag per section and is empty when there are none.
	 */
	public void loadTopicDetail(int topicId) {
		CommunityInteractor communityInteractor = getAnotherInteractor(CommunityInteractor.class);
		if (communityInteractor != null) {
			communityInteractor.loadTopicDetailInfo(topicId, userInfoModel.getUserId())
					.subscribe(new Consumer<CommunitySpecialDetailViewModel>() {
						@Override
						public void accept(CommunitySpecialDetailViewModel model) throws Exception {
							NgTopicDetailViewModel viewModel = new NgTopicDetailViewModel();
							viewModel.topicId = model.topicId;
							viewModel.description = model.topicGuide;
							viewModel.topicPicUrl = model.topicImage;
							viewModel.topicTitle = model.topicTitle;
							viewModel.contentList = getTagList(model);
							viewModel.financeImageUrl = model.financeImageUrl;
							viewModel.financeDirectUrl = model.financeDirectUrl;
							view.loadTopicDetailSuccess(viewModel);
						}
					}, new Consumer<Throwable>() {
						@Override
						public void accept(Throwable throwable) throws Exception {
							Timber.e(throwable);
							view.loadInfoFailed(throwable.getMessage());
						}
					});
		}
	}


	/**
	 * Requests page 1 with a page size of 999, so up to 999 albums arrive in one response and no
	 * further pages are asked for.
	 */
	public void loadAlbumData(int topicId) {
		HashMap<String, Object> params = new HashMap<>();
		params.put("topicId", topicId);
		params.put("pageNum", 1);
		params.put("pageSize", 999);
		CommunityInteractor communityInteractor = getAnotherInteractor(CommunityInteractor.class);
		if (communityInteractor != null) {
			communityInteractor.loadAlbumData(params).subscribe(albumList -> {
				view.loadAlubmDataSuccess(albumList);
			}, throwable -> {
				Timber.e(throwable.getLocalizedMessage());
				view.loadInfoFailed(throwable.getLocalizedMessage());
			});
		}
	}

	/**
	 * The page size equals the number of tags in topicModel, one section per tag. For example, 3
	 * tags ask for page 1 of size 3, with contentSize 4.
	 */
	public void loadTopicSectionList(int topicId, NgTopicDetailViewModel topicModel) {
		CommunityInteractor communityInteractor = getAnotherInteractor(CommunityInteractor.class);
		if (communityInteractor != null) {
			HashMap<String, Object> params = new HashMap<>();
			params.put("topicId", topicId);
			params.put("contentSize", contentSize);
			params.put("pageNum", 1);
			params.put("pageSize", topicModel.contentList.size());
			communityInteractor.loadNgTopicSectionInfoList(params)
					.subscribe(new Consumer<List<IInfomationItem>>() {
						@Override
						public void accept(List<IInfomationItem> iInfomationItems) throws Exception {
							// Order of the result list: the topic header at index 0, then the
							// finance ad at index 1 only when both its image and link URLs are
							// non-empty, then the fetched sections. For example, 3 sections with
							// an ad give 5 items; without the ad they give 4.
							iInfomationItems.add(0, topicModel);
							if (!TextUtils.isEmpty(topicModel.financeImageUrl)
									&& !TextUtils.isEmpty(topicModel.financeDirectUrl)) {
								FinanceAdsModel financeAdsModel = new FinanceAdsModel();
								financeAdsModel.financeImageUrl = topicModel.financeImageUrl;
								financeAdsModel.financeDirectUrl = topicModel.financeDirectUrl;
								iInfomationItems.add(1, financeAdsModel);
							}
							view.loadTopicSuccess(iInfomationItems);
						}
					}, new Consumer<Throwable>() {
						@Override
						public void accept(Throwable throwable) throws Exception {
							Timber.e(throwable);
							view.loadInfoFailed(throwable.getMessage());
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
						// A result with no elements triggers no view callback, neither success nor
						// failure.
						if (Utility.listHasElement(courseStudyList)) {
							view.loadCourseStudyInfoSuccess(courseStudyList);
						}
					}, throwable -> {
						Timber.e(throwable.getLocalizedMessage());
						// The view gets a fixed message here, not the throwable's text as in the
						// other loaders.
						view.loadInfoFailed("获取数据失败");
					});
		}
	}

	private NgTopicTagItemViewModel transformToThreadList(CommunitySpecialDetailViewModel detail) {
		NgTopicTagItemViewModel viewModel = new NgTopicTagItemViewModel();
		viewModel.setTopicContent(detail.topicGuide);
		viewModel.setTopicPicture(detail.topicImage);
		if (Utility.listHasElement(detail.topicSectionList)) {
			List<NgTopicItemModel> tagList = new ArrayList<>();
			for (NgTopicSectionModel section : detail.topicSectionList) {
				NgTopicItemModel model = new NgTopicItemModel();
				model.tagId = section.sectionId;
				model.tagName = section.sectionTitle;
				tagList.add(model);
			}
			viewModel.setContent(tagList);
		}
		return viewModel;
	}

	/**
	 * Creates one new tag per section, in section order, copying the section id and title. Returns
	 * an empty list, not null, when the detail has no sections.
	 */
	private List<NgTopicItemModel> getTagList(CommunitySpecialDetailViewModel model) {
		List<NgTopicItemModel> list = new ArrayList<>();
		if (Utility.listHasElement(model.topicSectionList)) {
			for (NgTopicSectionModel section : model.topicSectionList) {
				NgTopicItemModel tag = new NgTopicItemModel();
				tag.tagId = section.sectionId;
				tag.tagName = section.sectionTitle;
				list.add(tag);
			}
		}
		return list;
	}
}
