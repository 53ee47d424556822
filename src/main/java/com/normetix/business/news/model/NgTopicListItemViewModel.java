/*
 * Holds one page of a section's articles in a list that starts empty. getContent returns that list
 * itself, so callers read and add to it directly.
 */
package com.normetix.business.news.model;

import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a topic section's articles.
 */
public class NgTopicListItemViewModel {
    private List<CommunityArticleRecyclerViewModel> content = new ArrayList<>();

    public List<CommunityArticleRecyclerViewModel> getContent() {
        return content;
    }
}
