package com.normetix.business.community.view.adapter;

/**
 * The recommended-experts row of an article list, named by ArticleItemAction; no list of this app
 * shows it.
 */
public class CommunityRecommendExpertAdapter {
}
