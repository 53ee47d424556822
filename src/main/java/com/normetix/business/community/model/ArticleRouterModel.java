package com.normetix.business.community.model;

import java.io.Serializable;

/**
 * What the article detail page opens: the thread, whether to show the keyboard, and where the
 * jump came from.
 */
public class ArticleRouterModel implements Serializable {
    public String articleId;
    public boolean needShowKeyboard;
    public String recommendPlace;
}
