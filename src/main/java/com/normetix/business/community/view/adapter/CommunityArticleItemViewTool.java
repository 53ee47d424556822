/*
 * Binds one article row's views from a CommunityArticleRecyclerViewModel. A caller fills a new
 * tool through Builder, calls build, then calls convert, which reads only the builder's fields and
 * the item, so every setter that matters must run first. Context, helper and item have no defaults
 * and are used directly in convert. The other fields default to false, 0, null or an empty string,
 * so by default the header, tool bar, divider, bottom bar and author name stay gone.
 */
package com.normetix.business.community.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.normetix.business.R;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;
import com.normetix.business.community.tool.ArticleItemTool;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;
import com.normetix.common.utils.ValueUtil;

/**
 * Draws one article row (layout item_community_article): the list's header above the first row,
 * title, text, picture, video, course study time, author and time, comment and like counts, and
 * the divider and bottom bar; a tap on the row goes to the action listener.
 */
public class CommunityArticleItemViewTool {
    private Context context;
    private RecyclerViewBaseViewHolder helper;
    private CommunityArticleRecyclerViewModel item;
    private CommunityArticleRecyclerAdapter.ArticleItemAction actionListener;
    private int index;
    private String articleTitle = "";
    private float headerHeightDP;
    private String headerText;
    private int headerTextColor;
    private int headerTextSizeSP;
    private boolean needArticleTitleHeader;
    private boolean needToolBar;
    private boolean needDivider;
    private String threadPlace = "";
    private int bindUser;
    private boolean needBottomBar;

    /**
     * The header is shown only for position 0 with needArticleTitleHeader set. Its color is a
     * resource id resolved here, its size is in sp, and its height is in dp converted to pixels,
     * so all three must be set together with the flag.
     */
    public void convert() {
        TextView header = helper.getView(R.id.txt_article_header);
        boolean showHeader = needArticleTitleHeader && index == 0;
        helper.setGone(R.id.txt_article_header, showHeader);
        if (showHeader) {
            header.setText(headerText);
            header.setTextColor(context.getResources().getColor(headerTextColor));
            header.setTextSize(TypedValue.COMPLEX_UNIT_SP, headerTextSizeSP);
            header.getLayoutParams().height = ValueUtil.dp2px(context, headerHeightDP);
        }
        helper.setText(R.id.txt_title, item.title);
        // Tags are stripped before the emptiness check, so content such as "<p></p>" becomes empty
        // and its text view is gone; null content also yields an empty string.
        String content = ArticleItemTool.getDefault().removeAllHtmlTag(item.content);
        helper.setText(R.id.txt_content, content).setGone(R.id.txt_content, !TextUtils.isEmpty(content));
        // The picture is hidden for an empty URL, but the URL is still handed to the image loader
        // on the next line.
        helper.setGone(R.id.image_article_picture, !TextUtils.isEmpty(item.pictureUrl));
        helper.setUrlImage(R.id.image_article_picture, item.pictureUrl);
        // The video tool fills or empties the video container; a video with no title of its own
        // shows articleTitle.
        CommunityArticleVideoItemTool.getDefault().bindVideo(helper.getView(R.id.flayout_video), item, articleTitle);
        // The topic tag is always hidden here; HotInfomationRecyclerAdapter shows it again after
        // convert returns, so its call has to come after this one.
        helper.setGone(R.id.txt_topic_block, false);
        // Shown only for course articles with a positive duration. The text gets the duration's
        // quotient and remainder by 60, e.g. 135 gives 2 and 15.
        helper.setGone(R.id.txt_study_duration, item.getJnyCourseId() > 0 && item.studyDuration > 0);
        helper.setText(R.id.txt_study_duration, context.getString(R.string.label_study_duration, item.studyDuration / 60, item.studyDuration % 60));
        // The author name is visible only when bindUser is exactly 1; any other value, including
        // the default 0, hides it.
        helper.setGone(R.id.txt_user_name, bindUser == 1).setText(R.id.txt_user_name, item.userName);
        helper.setText(R.id.txt_publish_time, item.publishTime);
        // The tool bar holding the comment and like counts is hidden unless needToolBar is set;
        // the counts are still filled in below.
        helper.setGone(R.id.llayout_tool_bar, needToolBar);
        helper.setText(R.id.txt_comment_count, context.getString(R.string.label_comment_count, item.commentCount));
        helper.setText(R.id.txt_like_count, context.getString(R.string.label_like_count, item.getLikeCountInUI()));
        helper.setGone(R.id.view_divider, needDivider).setGone(R.id.view_bottom_bar, needBottomBar);
        // The tap reports the index given to the builder, not the holder's current position. It
        // passes threadPlace as the jump type and fixed zero, empty-string and zero values for the
        // last three arguments. The listener is read when the tap happens, and a null listener
        // means the tap does nothing.
        helper.itemView.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onClickContentAction(index, item.source, item.isVisible, threadPlace, 0, "", 0);
            }
        });
    }

    /**
     * Each setter writes straight into the single tool created with the builder and returns the
     * builder; build returns that same instance, so a setter called after build still changes it.
     */
    public static class Builder {
        private final CommunityArticleItemViewTool tool = new CommunityArticleItemViewTool();

        public Builder setContext(Context context) {
            tool.context = context;
            return this;
        }

        public Builder setHelper(RecyclerViewBaseViewHolder helper) {
            tool.helper = helper;
            return this;
        }

        public Builder setItem(CommunityArticleRecyclerViewModel item) {
            tool.item = item;
            return this;
        }

        public Builder setActionListener(CommunityArticleRecyclerAdapter.ArticleItemAction actionListener) {
            tool.actionListener = actionListener;
            return this;
        }

        /**
         * The row's position: the header goes above position 0, and taps report it.
         */
        public Builder setIndex(int index) {
            tool.index = index;
            return this;
        }

        /**
         * The title a video without one shows.
         */
        public Builder setArticleTitle(String articleTitle) {
            tool.articleTitle = articleTitle;
            return this;
        }

        public Builder setHeaderHeightDP(float headerHeightDP) {
            tool.headerHeightDP = headerHeightDP;
            return this;
        }

        public Builder setHeaderText(String headerText) {
            tool.headerText = headerText;
            return this;
        }

        public Builder setHeaderTextColor(int headerTextColor) {
            tool.headerTextColor = headerTextColor;
            return this;
        }

        public Builder setHeaderTextSizeSP(int headerTextSizeSP) {
            tool.headerTextSizeSP = headerTextSizeSP;
            return this;
        }

        public Builder setNeedArticleTitleHeader(boolean needArticleTitleHeader) {
            tool.needArticleTitleHeader = needArticleTitleHeader;
            return this;
        }

        /**
         * The comment and like counts.
         */
        public Builder setNeedToolBar(boolean needToolBar) {
            tool.needToolBar = needToolBar;
            return this;
        }

        public Builder setNeedDivider(boolean needDivider) {
            tool.needDivider = needDivider;
            return this;
        }

        /**
         * Where the list is; a tap passes it on as the jump type.
         */
        public Builder setThreadPlace(String threadPlace) {
            tool.threadPlace = threadPlace;
            return this;
        }

        /**
         * 1 shows the author's name.
         */
        public Builder setBindUser(int bindUser) {
            tool.bindUser = bindUser;
            return this;
        }

        public Builder setNeedBottomBar(boolean needBottomBar) {
            tool.needBottomBar = needBottomBar;
            return this;
        }

        public CommunityArticleItemViewTool build() {
            return tool;
        }
    }
}
