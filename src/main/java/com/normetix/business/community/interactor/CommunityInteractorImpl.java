/*
 * Backs the community requests with the gateway. Each method puts its arguments into a parameter
 * map and calls the service with a gateway method name and version "1.0". The reply goes through
 * BaseRespModel.checked, and its content is mapped to view models. Requests and mapping run on the
 * io scheduler, and results are delivered on the main thread.
 */
package com.normetix.business.community.interactor;

import com.normetix.api.ServerUrlUtil;
import com.normetix.api.service.CommunityService;
import com.normetix.api.service.NewsService;
import com.normetix.api.service.UserService;
import com.normetix.base.model.BaseRespModel;
import com.normetix.business.community.model.ArticleDetailViewModel;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;
import com.normetix.business.community.model.CommunitySpecialDetailViewModel;
import com.normetix.business.community.model.IInfomationItem;
import com.normetix.business.community.model.NgHotTopicItemViewModel;
import com.normetix.business.community.model.response.CommunityArticleDetailResponseModel;
import com.normetix.business.community.model.response.SNSTopicListResponseModel;
import com.normetix.business.community.model.response.SpecialInfoListRespModel;
import com.normetix.business.companyregion.model.CompanyForumModel;
import com.normetix.business.news.model.NgTopicListItemViewModel;
import com.normetix.common.utils.DateUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommunityInteractorImpl implements CommunityInteractor {
    private CommunityService communityService;
    private NewsService newsService;
    private UserService userService;

    public CommunityInteractorImpl(CommunityService communityService, NewsService newsService, UserService userService) {
        this.communityService = communityService;
        this.newsService = newsService;
        this.userService = userService;
    }

    @Override
    public Observable<List<NgHotTopicItemViewModel>> loadHotTopicList(int pageNum, int pageSize) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // For example, page 2 of size 20 sends {pageNum=2, pageSize=20} to sns.subject.list.
        // subscribeOn covers the whole chain wherever it sits, while observeOn moves only the
        // delivery to the main thread.
        return communityService.loadHotTopicList(ServerUrlUtil.getUri("sns.subject.list", "1.0"), params)
                .map(resp -> toHotTopics(BaseRespModel.checked(resp)))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<NgHotTopicItemViewModel>> loadCompanyTopicList(int categoryId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("categoryId", categoryId);
        // Sends only the category id, with no paging, and maps the reply the same way as the hot
        // list.
        return communityService.loadCompanyTopicList(ServerUrlUtil.getUri("sns.subject.company.list", "1.0"), params)
                .map(resp -> toHotTopics(BaseRespModel.checked(resp)))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * A null content gives an empty list rather than null, so callers can read its size without a
     * null check.
     */
    private static List<NgHotTopicItemViewModel> toHotTopics(SNSTopicListResponseModel resp) {
        List<NgHotTopicItemViewModel> list = new ArrayList<>();
        if (resp.getContent() != null) {
            for (SNSTopicListResponseModel.SNSTopicContentModel content : resp.getContent()) {
                NgHotTopicItemViewModel item = new NgHotTopicItemViewModel();
                item.topicId = content.topicId;
                item.topicTitle = content.topicTitle;
                item.topicSubTitle = content.topicSubTitle;
                item.topicImage = content.topicImage;
                item.topicStatus = content.topicStatus;
                // Converts the raw long publish time into the row's display form through
                // DateUtil.getArticleCreateTime.
                item.publishTime = DateUtil.getArticleCreateTime(content.publishTime);
                list.add(item);
            }
        }
        return list;
    }

    @Override
    public Observable<CommunitySpecialDetailViewModel> loadTopicDetailInfo(int topicId, int userId) {
        return Observable.error(new UnsupportedOperationException("loadTopicDetailInfo"));
    }

    @Override
    public Observable<List<IInfomationItem>> loadAlbumData(HashMap<String, Object> params) {
        return Observable.error(new UnsupportedOperationException("loadAlbumData"));
    }

    @Override
    public Observable<List<IInfomationItem>> loadNgTopicSectionInfoList(HashMap<String, Object> params) {
        return Observable.error(new UnsupportedOperationException("loadNgTopicSectionInfoList"));
    }

    @Override
    public Observable<NgTopicListItemViewModel> loadNgTopicSectionInfo(HashMap<String, Object> params) {
        // The caller's params are sent unchanged, so the caller must supply the section id and
        // paging keys.
        return communityService.loadTopicSectionThreadList(ServerUrlUtil.getUri("special.section.thread.list", "1.0"), params)
                .map(resp -> {
                    NgTopicListItemViewModel model = new NgTopicListItemViewModel();
                    // checked runs on the reply before its content is read. A null content leaves
                    // the model as newly built.
                    if (BaseRespModel.checked(resp).getContent() != null) {
                        for (CommunityArticleDetailResponseModel.ArticleDetailModel detail : resp.getContent()) {
                            // Each thread entry becomes one row and is appended in the server's
                            // order.
                            model.getContent().add(CommunityArticleRecyclerViewModel.buildUserFavoriteVideoItem(detail));
                        }
                    }
                    return model;
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<CommunityArticleRecyclerViewModel>> getArticleCourseStudyDurationList(HashMap<String, Object> params) {
        return communityService.getCourseStudyDurationList(ServerUrlUtil.getUri("special.course.study.duration", "1.0"), params)
                .map(resp -> {
                    List<CommunityArticleRecyclerViewModel> list = new ArrayList<>();
                    for (SpecialInfoListRespModel.SpecialInfoContentModel content : BaseRespModel.checked(resp).getContent()) {
                        CommunityArticleRecyclerViewModel item = new CommunityArticleRecyclerViewModel();
                        // The course id becomes text, so 305 turns into "305".
                        item.relevantArticleId = String.valueOf(content.getCourseId());
                        // The cast narrows the learning duration to an int.
                        item.studyDuration = (int) content.getLearningDuration();
                        list.add(item);
                    }
                    return list;
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ArticleDetailViewModel> threadQuery(String threadId) {
        // An id the server does not know returns empty content. build turns that into a model
        // without articleID, which callers treat as not found.
        HashMap<String, Object> params = new HashMap<>();
        params.put("threadId", threadId);
        return communityService.threadQuery(ServerUrlUtil.getUri("sns.thread.query", "1.0"), params)
                .map(resp -> ArticleDetailViewModel.build(BaseRespModel.checked(resp).getContent()))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CompanyForumModel> loadCompanyForum(String forumId, int userId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("forumId", forumId);
        params.put("userId", userId);
        // The forum model is passed through as the reply's content with no mapping. forumId is
        // sent as text and userId as a number.
        return communityService.loadCompanyForum(ServerUrlUtil.getUri("sns.forum.module.list", "1.0"), params)
                .map(resp -> BaseRespModel.checked(resp).getContent())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
