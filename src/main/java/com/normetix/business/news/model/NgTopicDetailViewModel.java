/*
 * Holds the head row of a topic's detail list. The fields start at 0, empty strings and an empty
 * list, so a row read before it is filled holds no nulls. The item type marks the row as the topic
 * tag header.
 */
package com.normetix.business.news.model;

import com.normetix.business.community.model.IInfomationItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The head row of a topic's detail list, with the topic's tags.
 */
public class NgTopicDetailViewModel implements IInfomationItem {
    public int topicId = 0;
    public String topicTitle = "";
    public String description = "";
    public String topicPicUrl = "";
    public String financeImageUrl = "";
    public String financeDirectUrl = "";
    public List<NgTopicItemModel> contentList = new ArrayList<>();

    @Override
    public int getItemType() {
        return INFO_TYPE_TOPIC_TAG_HEADER;
    }
}
