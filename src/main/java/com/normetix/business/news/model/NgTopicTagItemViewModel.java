/*
 * Carries a topic's guide text, picture and tag list through three setters. The fields stay null
 * until their setter runs, and setContent keeps the caller's list rather than a copy.
 */
package com.normetix.business.news.model;

import java.util.List;

/**
 * A topic's guide and picture with its tags.
 */
public class NgTopicTagItemViewModel {
    private String topicContent;
    private String topicPicture;
    private List<NgTopicItemModel> content;

    public void setTopicContent(String topicContent) {
        this.topicContent = topicContent;
    }

    public void setTopicPicture(String topicPicture) {
        this.topicPicture = topicPicture;
    }

    public void setContent(List<NgTopicItemModel> content) {
        this.content = content;
    }
}
