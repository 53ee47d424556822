package com.normetix.business.news.model.response;

import com.normetix.base.model.BaseRespModel;
import com.normetix.business.community.model.response.CommunityArticleDetailResponseModel;

import java.util.List;

/**
 * The sections under a topic's tag with their first threads; content may be null.
 */
public class TopicSectionListRespModel extends BaseRespModel {
    private List<SectionContent> content;

    public List<SectionContent> getContent() {
        return content;
    }

    public static class SectionContent {
        public int sectionId;
        public String sectionTitle;
        public List<CommunityArticleDetailResponseModel.ArticleDetailModel> threadList;
    }
}
