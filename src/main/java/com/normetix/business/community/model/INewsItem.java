package com.normetix.business.community.model;

/**
 * An item of a news feed: its creation time and its kind of news.
 */
public interface INewsItem {
    long getCreateTime();

    int getNewsItemType();
}
