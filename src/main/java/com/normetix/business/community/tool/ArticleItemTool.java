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

    /**
     * Counts from ten thousand on read as 万 with one decimal, e.g. 12345 gives "1.2万".
     */
    public String numberDisplayInUI(int number) {
        return number < 10000 ? String.valueOf(number) : String.format(java.util.Locale.CHINA, "%.1f万", number / 10000f);
    }

    /**
     * The user's type is the first of the user's certificates, 0 when there is none.
     */
    public int transUserType(java.util.List<Integer> certificates) {
        return certificates == null || certificates.isEmpty() ? 0 : certificates.get(0);
    }
}
