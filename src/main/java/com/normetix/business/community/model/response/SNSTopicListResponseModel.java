/*
 * Wraps a gateway reply holding topic entries. getContent returns the field as it came, null
 * included.
 */
package com.normetix.business.community.model.response;

import com.normetix.base.model.BaseRespModel;

import java.util.List;

/**
 * A list of topics; content may be null.
 */
public class SNSTopicListResponseModel extends BaseRespModel {
    private List<SNSTopicContentModel> content;

    public List<SNSTopicContentModel> getContent() {
        return content;
    }

    public static class SNSTopicContentModel {
        public int topicId;
        public String topicTitle;
        public String topicSubTitle;
        public String topicImage;
        public String topicStatus;
        /**
         * The raw publish time, which toHotTopics converts for display.
         */
        public long publishTime;
    }
}
