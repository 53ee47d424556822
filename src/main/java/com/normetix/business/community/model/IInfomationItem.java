/*
 * Defines the integer view-type codes that list rows return from getItemType, which comes from the
 * adapter library's MultiItemEntity, so one multi-type list can choose a layout per row. The codes
 * run from 1 to 32 with no gaps or repeats. CommunityArticleRecyclerViewModel and
 * NgHotTopicItemViewModel each return one of them.
 */
package com.normetix.business.community.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A new row type needs an unused code, because two kinds sharing a value cannot be told apart by
 * type.
 */
public interface IInfomationItem extends MultiItemEntity {

    /**
     * 广告以下----------------------
     */
    int INFO_TYPE_NEWS_NORMAL = 1;
    int INFO_TYPE_NEWS_MULTIPLE_IMAGE = 2;
    int INFO_TYPE_NEWS_VIDEO_NORMAL = 3;
    int INFO_TYPE_NEWS_VIDEO_LARGE = 4;
    /** 广告以上----------------------*/

    int INFO_TYPE_COMMUNITY_POST = 5;
    int INFO_TYPE_NOTIFICATION = 6;
    int INFO_TYPE_RECOMMEND_EXPERT = 7;
    int INFO_TYPE_RECOMMEND_EDIT = 8;
    int INFO_TYPE_RECOMMEND_EDIT_TOPIC = 9;
    int INFO_TYPE_RANDOM_TOPIC = 10;
    int INFO_TYPE_HEADER_VIEW = 11;
    int INFO_TYPE_DIVIDER_6DP = 12;
    int INFO_TYPE_RECOMMEND_ARTICLE_TOPIC = 13;
    int INFO_TYPE_THREAD_SINGLE_PIC = 14;
    int INFO_TYPE_THREAD_MULTI_PIC = 15;
    int INFO_TYPE_TOPIC = 16;
    int INFO_TYPE_THREAD_VIDEO = 17;
    int INFO_TYPE_THREAD_FARM_EXAMPLE = 18;                   // NG, NG的小编精选帖子
    int INFO_TYPE_NG_TOPIC_SECTION_HEADER = 19;               // NG
    int INFO_TYPE_NG_TOPIC_FOOTER = 20;
    int INFO_TYPE_THREAD_ANSWER = 21;
    int INFO_TYPE_THREAD_AGRICULTURE = 22;
    int INFO_TYPE_THREAD_SERVICE_LOG = 23;
    int INFO_TYPE_THREAD_MY_SERVICE_ANSWER = 24;
    int INFO_TYPE_THREAD_AUDIO = 25;
    int INFO_TYPE_ALBUM = 26;
    /**
     * CommunityArticleRecyclerViewModel.getItemType returns this for new-article items in the
     * Gansu app.
     */
    int INFO_TYPE_ARTICLE_GANSU = 27;
    int INFO_TYPE_TOPIC_TAG_HEADER = 28;
    int INFO_TYPE_TOPIC_FINANCE_ADS = 29;
    int INFO_TYPE_HUNAN_FINANCIAL = 30;
    int INFO_TYPE_JNY_TOPIC = 31;
    int INFO_TYPE_TOPIC_SECTION_HEADER = 32;

}
