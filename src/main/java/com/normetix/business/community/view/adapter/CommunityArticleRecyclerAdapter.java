/*
 * Renders community article rows for a BaseQuickAdapter list by handing each row's holder, model,
 * position and the adapter-wide display settings to a CommunityArticleItemViewTool builder, whose
 * convert does the actual drawing. The public setters only store values in fields, and convert
 * reads them each time a row is bound, so a change affects rows bound after it. getItemView
 * inflates each row through data binding and keeps the binding on the row's root view as a tag.
 * The action listener is passed through unchanged and is null unless setArticleItemActionListener
 * was called.
 */
package com.normetix.business.community.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.base.application.NormetixApp;
import com.normetix.business.R;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

import java.util.List;

public class CommunityArticleRecyclerAdapter extends BaseQuickAdapter<CommunityArticleRecyclerViewModel, RecyclerViewBaseViewHolder> {
    /**
     * Boxed Boolean that defaults to false. needToolBar is also boxed; it starts null but the
     * constructor sets it to true.
     */
    private Boolean needArticleTitleHeader = false;
    private String headerText;
    @ColorRes
    private int headerTextColor;
    /**
     * Header height in dp and text size in sp start at 34 and 12. setHeaderStyle replaces them
     * together with the header text and colour.
     */
    private float headerHeightDP = 34;
    private int headerTextSizeSP = 12;
    private Boolean needToolBar;
    private ArticleItemAction articleItemActionListener;
    private String articleTitle;
    /**
     * Sent to the item tool as an int, 1 when true and 0 when false.
     */
    private boolean bindUser;
    private boolean needBottomBar;

    /**
     * Reads string resources through NormetixApp.getCurrentActivity(), so it must be built while an
     * activity is current. The header text and the article title both default to
     * label_all_dynamic.
     */
    public CommunityArticleRecyclerAdapter() {
        super(R.layout.item_community_article);
        this.headerText = NormetixApp.getCurrentActivity().getResources().getString(R.string.label_all_dynamic);
        this.headerTextColor = R.color.normetix_text_color_subtitle;
        this.needToolBar = true;
        articleTitle = NormetixApp.getCurrentActivity().getResources().getString(R.string.label_all_dynamic);
        bindUser = false;
        this.needBottomBar = true;
    }

    public void setBindUser(boolean bindUser) {
        this.bindUser = bindUser;
    }

    public void setNeedBottomBar(boolean needBottomBar) {
        this.needBottomBar = needBottomBar;
    }

    /**
     * Callbacks that the item tool may raise for a row. This adapter never calls them itself; it
     * only stores and forwards the listener.
     */
    public interface ArticleItemAction {
        void onClickContentAction(int position, String threadSource, Boolean online, String jumpType, int isPay, String aliasName, int isPerfectRead);

        void onGoToSystemSettingAction();

        void onCloseNotificationTipsAction(int pos);

        void onShowUserDetailAction(int userId);

        void onDeleteArticle(String articleId, int position, int userId);

        void onSubscribeExpert(int position, CommunityRecommendExpertAdapter adapter, int expertId, int subscribeStatus);

        void onRecommendExpertRefresh(int position, CommunityRecommendExpertAdapter adapter);

        void onRefreshSubscribeStatus(List<Integer> expertId, CommunityRecommendExpertAdapter adapter);

        void onColumnClick(int position, int columnId);
    }


    public void setArticleItemActionListener(ArticleItemAction articleItemActionListener) {
        this.articleItemActionListener = articleItemActionListener;
    }

    public void setNeedArticleTitleHeader(Boolean needArticleTitleHeader) {
        this.needArticleTitleHeader = needArticleTitleHeader;

    }

    public void setNeedToolBar(Boolean needToolBar) {
        this.needToolBar = needToolBar;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, CommunityArticleRecyclerViewModel item) {
        // The position comes from getData().indexOf(item), which matches by equals. If two equal
        // models are in the list, both get the first one's index. It is an index into the data
        // list, so header views are not counted. The divider and the "society" thread place are
        // fixed for every row.
        new CommunityArticleItemViewTool.Builder()
                .setContext(mContext)
                .setHelper(helper)
                .setItem(item)
                .setActionListener(articleItemActionListener)
                .setIndex(getData().indexOf(item))
                .setArticleTitle(articleTitle)
                .setHeaderHeightDP(headerHeightDP)
                .setHeaderText(headerText)
                .setHeaderTextColor(headerTextColor)
                .setHeaderTextSizeSP(headerTextSizeSP)
                .setNeedArticleTitleHeader(needArticleTitleHeader)
                .setNeedToolBar(needToolBar)
                .setNeedDivider(true)
                .setThreadPlace("society")
                .setBindUser(bindUser?1:0)
                .setNeedBottomBar(this.needBottomBar)
                .build()
                .convert();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // DataBindingUtil.inflate returns null for a layout that is not a data-binding layout. In
        // that case the base inflation is used, and no binding tag is set.
        final ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        final View view = binding.getRoot();
        // The binding is stored under the view_community_article_item key so it can be read back
        // from the row view.
        view.setTag(R.id.view_community_article_item, binding);
        // The root is made non-clickable, so the row as a whole does not take taps.
        view.setClickable(false);
        return view;
    }

    /**
     * set articleTitle header
     *
     * @param headerText        votes,relevant etc.
     * @param headerHeight      dp
     * @param headerTextSize    sp
     * @param headerTextColorId R.color.xx
     */
    public void setHeaderStyle(String headerText, float headerHeight, int headerTextSize, @ColorRes int headerTextColorId) {
        // This does not turn the header on. needArticleTitleHeader still has to be set separately.
        this.headerHeightDP = headerHeight;
        this.headerTextSizeSP = headerTextSize;
        this.headerTextColor = headerTextColorId;
        this.headerText = headerText;
    }
}
