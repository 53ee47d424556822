package com.normetix.business.community.model.response;

import com.normetix.base.model.BaseRespModel;

import java.util.List;

/**
 * One page of a topic section's threads; content may be null.
 */
public class TopicThreadListRespModel extends BaseRespModel {
    private List<CommunityArticleDetailResponseModel.ArticleDetailModel> content;

    public List<CommunityArticleDetailResponseModel.ArticleDetailModel> getContent() {
        return content;
    }
}
