package com.normetix.business.community.tool;

import android.app.Activity;
import android.content.Context;

import com.normetix.business.R;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;
import com.normetix.business.community.model.IInfomationItem;
import com.normetix.business.community.view.adapter.CommunityArticleRecyclerAdapter;
import com.normetix.business.community.view.adapter.CommunityRecommendExpertAdapter;
import com.normetix.business.community.view.adapter.HotInfomationRecyclerAdapter;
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

    /**
     * The row actions of an article list: a tap on an article opens it (with the list's topic when
     * inTopic is true); the other actions belong to rows that these lists do not show.
     */
    public CommunityArticleRecyclerAdapter.ArticleItemAction buildItemActionListener(Activity activity, HotInfomationRecyclerAdapter adapter, boolean inTopic) {
        return new CommunityArticleRecyclerAdapter.ArticleItemAction() {
            @Override
            public void onClickContentAction(int position, String threadSource, Boolean online, String jumpType, int isPay, String aliasName, int isPerfectRead) {
                IInfomationItem item = adapter.getItem(position);
                if (item instanceof CommunityArticleRecyclerViewModel) {
                    CommunityThreadInfoTool.newInstance().jumpToThreadDetailInfoView(activity, ((CommunityArticleRecyclerViewModel) item).articleId,
                            jumpType, false, inTopic ? adapter.getTopicId() : 0);
                }
            }

            @Override
            public void onGoToSystemSettingAction() {
            }

            @Override
            public void onCloseNotificationTipsAction(int pos) {
            }

            @Override
            public void onShowUserDetailAction(int userId) {
            }

            @Override
            public void onDeleteArticle(String articleId, int position, int userId) {
            }

            @Override
            public void onSubscribeExpert(int position, CommunityRecommendExpertAdapter expertAdapter, int expertId, int subscribeStatus) {
            }

            @Override
            public void onRecommendExpertRefresh(int position, CommunityRecommendExpertAdapter expertAdapter) {
            }

            @Override
            public void onRefreshSubscribeStatus(List<Integer> expertId, CommunityRecommendExpertAdapter expertAdapter) {
            }

            @Override
            public void onColumnClick(int position, int columnId) {
            }
        };
    }
}
