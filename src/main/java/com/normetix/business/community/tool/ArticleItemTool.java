package com.normetix.business.community.tool;

import android.content.Context;

import com.normetix.business.R;
import com.normetix.common.view.popview.PopMenuItem;

import java.util.ArrayList;
import java.util.List;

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
    public int transUserType(List<Integer> certificates) {
        return certificates == null || certificates.isEmpty() ? 0 : certificates.get(0);
    }

    /**
     * The share menu: tags 1 WeChat moments, 2 WeChat, 3 QQ, 4 QZone, 5 Sina Weibo.
     */
    public List<PopMenuItem> buildArticleSharePopMenuItem(Context context) {
        List<PopMenuItem> items = new ArrayList<>();
        items.add(new PopMenuItem(context.getString(R.string.label_share_wechat_circle), 1));
        items.add(new PopMenuItem(context.getString(R.string.label_share_wechat), 2));
        items.add(new PopMenuItem(context.getString(R.string.label_share_qq), 3));
        items.add(new PopMenuItem(context.getString(R.string.label_share_qzone), 4));
        items.add(new PopMenuItem(context.getString(R.string.label_share_sina), 5));
        return items;
    }
}
