package com.normetix.business.community.tool;

/**
 * Helpers for article rows and article text.
 */
public class ArticleItemTool {
    private static final ArticleItemTool DEFAULT = new ArticleItemTool();

    public static ArticleItemTool getDefault() {
        return DEFAULT;
    }

    /**
     * The text with every HTML tag removed.
     */
    public String removeAllHtmlTag(String html) {
        return html == null ? "" : html.replaceAll("<[^>]*>", "");
    }
}
