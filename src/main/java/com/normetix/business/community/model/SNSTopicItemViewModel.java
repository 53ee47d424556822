/*
 * Holds the topic a thread belongs to: empty (id 0, blank title) or copied from a topic list
 * entry.
 */
package com.normetix.business.community.model;

import com.normetix.business.community.model.response.SNSTopicListResponseModel;

import java.io.Serializable;

/**
 * The topic a thread belongs to.
 */
public class SNSTopicItemViewModel implements Serializable {
    public int topicId = 0;
    public String topicTitle = "";

    public SNSTopicItemViewModel() {
    }

    /**
     * Copies only the id and title from the entry; a null entry throws a NullPointerException.
     */
    public SNSTopicItemViewModel(SNSTopicListResponseModel.SNSTopicContentModel content) {
        topicId = content.topicId;
        topicTitle = content.topicTitle;
    }
}
