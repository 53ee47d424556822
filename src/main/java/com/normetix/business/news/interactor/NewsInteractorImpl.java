/*
 * Loads the sections of one topic tag from the gateway and flattens them into a single list for
 * display. loadTopicSectionInfo sends the tag id and CONTENT_SIZE, then builds a new
 * NgTopicItemModel carrying the caller's tag id and name. Each section is added to sectionList and
 * also to articleList as a header, followed by one item per returned thread. The request and the
 * mapping run on the io scheduler, and the result is delivered on the main thread.
 */
package com.normetix.business.news.interactor;

import com.normetix.api.ServerUrlUtil;
import com.normetix.api.service.CommunityService;
import com.normetix.api.service.NewsService;
import com.normetix.base.model.BaseRespModel;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;
import com.normetix.business.community.model.response.CommunityArticleDetailResponseModel;
import com.normetix.business.news.model.NgTopicItemModel;
import com.normetix.business.news.model.response.TopicSectionListRespModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class NewsInteractorImpl implements NewsInteractor {
    /**
     * Articles shown under each section; the section's own list has them all.
     */
    private static final int CONTENT_SIZE = 4;

    private NewsService newsService;
    private CommunityService communityService;

    public NewsInteractorImpl(NewsService newsService, CommunityService communityService) {
        this.newsService = newsService;
        this.communityService = communityService;
    }

    @Override
    public Observable<NgTopicItemModel> loadTopicSectionInfo(NgTopicItemModel model) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("tagId", model.tagId);
        params.put("contentSize", CONTENT_SIZE);
        return newsService.loadTopicSectionInfo(ServerUrlUtil.getUri("special.tag.section.list", "1.0"), params)
                .map(resp -> {
                    // A fresh model is built instead of filling the one passed in, so the caller's
                    // model is left as it was.
                    NgTopicItemModel result = new NgTopicItemModel();
                    result.tagId = model.tagId;
                    result.tagName = model.tagName;
                    // The response passes through BaseRespModel.checked before its content is
                    // read. When content is null, the result keeps only the tag id and name, with
                    // no sections or articles.
                    if (BaseRespModel.checked(resp).getContent() != null) {
                        for (TopicSectionListRespModel.SectionContent content : resp.getContent()) {
                            NgTopicItemModel.SectionModel section = new NgTopicItemModel.SectionModel();
                            section.sectionId = content.sectionId;
                            section.sectionTitle = content.sectionTitle;
                            // The size is read before the header is added, so it is the index the
                            // header takes in articleList. For example, a first section with 4
                            // threads gets position 0 and its articles fill 1 to 4, so the second
                            // section gets position 5.
                            section.position = result.articleList.size();
                            result.sectionList.add(section);
                            result.articleList.add(section);
                            if (content.threadList != null) {
                                for (CommunityArticleDetailResponseModel.ArticleDetailModel detail : content.threadList) {
                                    // Each thread becomes a list item through
                                    // buildUserFavoriteVideoItem. A section with a null threadList
                                    // adds only its header.
                                    result.articleList.add(CommunityArticleRecyclerViewModel.buildUserFavoriteVideoItem(detail));
                                }
                            }
                        }
                    }
                    return result;
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
