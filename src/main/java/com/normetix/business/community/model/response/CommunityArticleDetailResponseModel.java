package com.normetix.business.community.model.response;

import com.normetix.base.model.BaseRespModel;

/**
 * One thread's detail.
 */
public class CommunityArticleDetailResponseModel extends BaseRespModel {
    private ArticleDetailModel content;

    public ArticleDetailModel getContent() {
        return content;
    }

    /**
     * A thread's detail carries the fields of a list entry.
     */
    public static class ArticleDetailModel extends CommunityArticleListResponseModel.CommunityArticleListContent {
    }
}
