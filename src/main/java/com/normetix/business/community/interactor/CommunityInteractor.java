package com.normetix.business.community.interactor;

import com.normetix.base.interactor.BaseInteractor;
import com.normetix.business.community.model.ArticleDetailViewModel;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;
import com.normetix.business.community.model.CommunitySpecialDetailViewModel;
import com.normetix.business.community.model.IInfomationItem;
import com.normetix.business.community.model.NgHotTopicItemViewModel;
import com.normetix.business.companyregion.model.CompanyForumModel;
import com.normetix.business.news.model.NgTopicListItemViewModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * Community requests. Each runs on the io scheduler and emits on the main thread; a reply whose
 * code is not 1 arrives as an error carrying the server's message.
 */
public interface CommunityInteractor extends BaseInteractor {
    /**
     * One page of hot topics; pages count from 1.
     */
    Observable<List<NgHotTopicItemViewModel>> loadHotTopicList(int pageNum, int pageSize);

    /**
     * Every topic of a company's category, in one list.
     */
    Observable<List<NgHotTopicItemViewModel>> loadCompanyTopicList(int categoryId);

    Observable<CommunitySpecialDetailViewModel> loadTopicDetailInfo(int topicId, int userId);

    Observable<List<IInfomationItem>> loadAlbumData(HashMap<String, Object> params);

    Observable<List<IInfomationItem>> loadNgTopicSectionInfoList(HashMap<String, Object> params);

    /**
     * One page of a topic section's articles (sectionId, pageNum, pageSize).
     */
    Observable<NgTopicListItemViewModel> loadNgTopicSectionInfo(HashMap<String, Object> params);

    /**
     * Study durations of courses (studentId, specialId, courseIdList), one entry per course in the
     * order asked, with relevantArticleId the course id and studyDuration in seconds.
     */
    Observable<List<CommunityArticleRecyclerViewModel>> getArticleCourseStudyDurationList(HashMap<String, Object> params);

    /**
     * A thread's detail by id; an id the server does not know gives an empty model (no articleID).
     */
    Observable<ArticleDetailViewModel> threadQuery(String threadId);

    /**
     * A company forum with its modules, in the server's order.
     */
    Observable<CompanyForumModel> loadCompanyForum(String forumId, int userId);
}
