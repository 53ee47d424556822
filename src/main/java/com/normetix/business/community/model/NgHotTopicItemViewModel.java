/*
 * A topic row for the multi-type list. Its view type comes from the mutable itemType field, which
 * starts at INFO_TYPE_TOPIC and can be reassigned before binding.
 */
package com.normetix.business.community.model;

public class NgHotTopicItemViewModel implements IInfomationItem {

    public String topicTitle = "";
    public int topicId = 0;
    public String topicStatus = "";
    public String topicImage = "";
    public String publishTime = "";
    public String topicSubTitle = "";
    public int cacheIndex = -1;

    public int itemType = INFO_TYPE_TOPIC;

    @Override
    public int getItemType() {
        return itemType;
    }
}
