/*
 * Shows a mixed list of topic section headers and articles. The constructor maps the section
 * header type to its own layout and every article type to the shared article layout. convert draws
 * headers itself, hands articles to CommunityArticleItemViewTool, and then adds the topic tag.
 * Child taps registered in convert take effect only if the screen's child-click handler forwards
 * them to globalClickAction. If a sticky header type is set before attachment, a StickyHeader
 * decoration redraws the current section's header over the top of the list.
 */
package com.normetix.business.community.view.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.normetix.aop.RouterTool;
import com.normetix.apt.LPRouter;
import com.normetix.business.R;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;
import com.normetix.business.community.model.IInfomationItem;
import com.normetix.business.news.model.NgTopicItemModel;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * A list of articles (rows drawn by CommunityArticleItemViewTool) and section header rows (type
 * 32) whose "more" opens the section's own article list.
 */
public class HotInfomationRecyclerAdapter extends BaseMultiItemQuickAdapter<IInfomationItem, RecyclerViewBaseViewHolder> {
    /**
     * The constructor binds each of these types to item_community_article.
     */
    private static final int[] ARTICLE_TYPES = {IInfomationItem.INFO_TYPE_COMMUNITY_POST, IInfomationItem.INFO_TYPE_THREAD_SINGLE_PIC,
            IInfomationItem.INFO_TYPE_THREAD_MULTI_PIC, IInfomationItem.INFO_TYPE_THREAD_VIDEO, IInfomationItem.INFO_TYPE_THREAD_FARM_EXAMPLE,
            IInfomationItem.INFO_TYPE_THREAD_AGRICULTURE, IInfomationItem.INFO_TYPE_THREAD_SERVICE_LOG,
            IInfomationItem.INFO_TYPE_THREAD_MY_SERVICE_ANSWER, IInfomationItem.INFO_TYPE_ARTICLE_GANSU};

    private CommunityArticleRecyclerAdapter.ArticleItemAction articleItemActionListener;
    private boolean showBlockExtrance = true;
    private int topicId;
    /**
     * -1 means no sticky header; onAttachedToRecyclerView adds the decoration only for values of 0
     * or more.
     */
    private int stickyHeaderType = -1;

    public HotInfomationRecyclerAdapter(Context context, List<IInfomationItem> data) {
        super(data);
        mContext = context;
        addItemType(IInfomationItem.INFO_TYPE_TOPIC_SECTION_HEADER, R.layout.item_topic_section_header);
        for (int type : ARTICLE_TYPES) {
            addItemType(type, R.layout.item_community_article);
        }
    }

    public void setArticleItemActionListener(CommunityArticleRecyclerAdapter.ArticleItemAction listener) {
        this.articleItemActionListener = listener;
    }

    /**
     * Whether article rows show their topic, which opens the topic.
     */
    public void setShowBlockExtrance(boolean showBlockExtrance) {
        this.showBlockExtrance = showBlockExtrance;
    }

    /**
     * The topic the list belongs to: section lists and article jumps carry it.
     */
    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public int getTopicId() {
        return topicId;
    }

    /**
     * Rows of this type stay at the top while their section scrolls under them. Set it before the
     * adapter is attached.
     */
    public void setStickyHeaderType(int type) {
        this.stickyHeaderType = type;
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, IInfomationItem item) {
        // Section headers get only a title and a click on txt_more, and the return keeps them away
        // from the article cast below; any other item must be a CommunityArticleRecyclerViewModel.
        if (item instanceof NgTopicItemModel.SectionModel) {
            helper.setText(R.id.txt_title, ((NgTopicItemModel.SectionModel) item).sectionTitle);
            helper.addOnClickListener(R.id.txt_more);
            return;
        }
        CommunityArticleRecyclerViewModel article = (CommunityArticleRecyclerViewModel) item;
        // needArticleTitleHeader is left false, so article rows here never draw the list header.
        new CommunityArticleItemViewTool.Builder()
                .setContext(mContext)
                .setHelper(helper)
                .setItem(article)
                .setActionListener(articleItemActionListener)
                .setIndex(getData().indexOf(item))
                .setNeedToolBar(true)
                .setThreadPlace("topic")
                .setBindUser(1)
                .build()
                .convert();
        // This runs after the tool's convert has hidden the tag, so it decides the final
        // visibility: shown when enabled and the topic id is positive. topicInfo is read
        // unconditionally, so every article here must carry one.
        helper.setGone(R.id.txt_topic_block, showBlockExtrance && article.topicInfo.topicId > 0);
        // The text is set even when the tag is hidden, e.g. the topic title Wheat gives "#Wheat#".
        helper.setText(R.id.txt_topic_block, "#" + article.topicInfo.topicTitle + "#");
        helper.addOnClickListener(R.id.txt_topic_block);
    }

    /**
     * A child tap of row position: a section's "more" opens the section's articles, an article's
     * topic opens the topic.
     */
    public void globalClickAction(View view, int position, IInfomationItem item) {
        // The view id and the item type must both match; a tap on any other child, or on a
        // matching id with the wrong item type, does nothing.
        if (view.getId() == R.id.txt_more && item instanceof NgTopicItemModel.SectionModel) {
            NgTopicItemModel.SectionModel section = (NgTopicItemModel.SectionModel) item;
            HashMap<String, Object> extras = new HashMap<>();
            extras.put("extra_id", section.sectionId);
            // extra_intent carries this adapter's topic id, which is 0 unless setTopicId ran.
            extras.put("extra_intent", topicId);
            extras.put("extra_data", section.sectionTitle);
            LPRouter.go(mContext, "topic_article_list", extras);
        } else if (view.getId() == R.id.txt_topic_block && item instanceof CommunityArticleRecyclerViewModel) {
            RouterTool.jumpToSubjectDetail(mContext, ((CommunityArticleRecyclerViewModel) item).topicInfo.topicId, "1");
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The check happens once per attachment, so a later setStickyHeaderType neither adds nor
        // removes the decoration.
        if (stickyHeaderType >= 0) {
            recyclerView.addItemDecoration(new StickyHeader());
        }
    }

    /**
     * Draws the header row of the top row's section over the list, pushed up by the next header.
     */
    private class StickyHeader extends RecyclerView.ItemDecoration {
        /**
         * Created lazily and rebound on every draw. It is never added to the RecyclerView, so it
         * has to be measured, laid out and drawn by hand.
         */
        private RecyclerViewBaseViewHolder header;

        private boolean isHeader(int position) {
            // Positions outside the data, such as -1 for a child with no adapter position, count
            // as not a header.
            return position >= 0 && position < mData.size() && mData.get(position).getItemType() == stickyHeaderType;
        }

        @Override
        public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            // Starts at the adapter position of the topmost child and walks back through the data
            // to the nearest header at or above it. With headers at 0 and 5 and row 7 on top, it
            // stops at 5. If no header lies above, nothing is drawn.
            int position = parent.getChildCount() == 0 ? -1 : parent.getChildAdapterPosition(parent.getChildAt(0));
            while (position >= 0 && !isHeader(position)) {
                position--;
            }
            if (position < 0) {
                return;
            }
            if (header == null) {
                header = createViewHolder(parent, stickyHeaderType);
            }
            convert(header, mData.get(position));
            // The height comes from the header layout's params and is used as an exact size, so
            // that layout must declare a fixed height.
            int height = header.itemView.getLayoutParams().height;
            header.itemView.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            header.itemView.layout(0, 0, parent.getWidth(), height);
            // The first header below the top child pushes the drawn header up. The offset is that
            // child's top minus the header height, capped at 0. With height 100 and the next
            // header's top at 60, the offset is -40, so the drawn header's bottom meets the next
            // header.
            int offset = 0;
            for (int i = 1; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (isHeader(parent.getChildAdapterPosition(child))) {
                    offset = Math.min(0, child.getTop() - height);
                    break;
                }
            }
            // Saving and restoring the canvas keeps the translation from reaching any later
            // drawing on it.
            canvas.save();
            canvas.translate(0, offset);
            header.itemView.draw(canvas);
            canvas.restore();
        }
    }
}
