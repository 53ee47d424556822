package com.normetix.business.community.model;

import com.normetix.business.community.model.response.CommunityArticleDetailResponseModel;

import java.io.Serializable;

/**
 * A thread's detail as the jumps read it: what decides the page (video, source, mode, type,
 * address, live flag) and the thread as a list row (communityViewModel).
 */
public class ArticleDetailViewModel implements Serializable {
    public String articleID = "";
    public String articleTitle = "";
    public String source = "";
    public String videoUrl = "";
    public String threadUrl = "";
    public int postMode;
    public int threadType;
    public boolean isLiveThread;
    public CommunityArticleRecyclerViewModel relevantArticle;
    public CommunityArticleRecyclerViewModel communityViewModel;

    /**
     * No detail (an id the server does not know) gives an empty model without articleID.
     */
    public static ArticleDetailViewModel build(CommunityArticleDetailResponseModel.ArticleDetailModel detail) {
        ArticleDetailViewModel model = new ArticleDetailViewModel();
        if (detail == null) {
            return model;
        }
        CommunityArticleRecyclerViewModel item = CommunityArticleRecyclerViewModel.buildUserFavoriteVideoItem(detail);
        model.communityViewModel = item;
        model.articleID = item.articleId;
        model.articleTitle = item.title;
        model.source = item.source;
        model.videoUrl = item.videoUrl;
        model.threadUrl = item.threadUrl;
        model.postMode = item.postMode;
        model.threadType = item.threadType;
        model.isLiveThread = detail.getIsLiveThread() == 1;
        model.relevantArticle = new CommunityArticleRecyclerViewModel();
        model.relevantArticle.articleId = item.relevantArticleId;
        return model;
    }
}
