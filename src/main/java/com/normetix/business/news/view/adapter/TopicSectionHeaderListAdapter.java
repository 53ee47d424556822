/*
 * Binds each section to a tab built from item_topic_section_tab. The title goes into txt_title and
 * is colored colorPrimary when isSelected is true, and the content text color otherwise.
 */
package com.normetix.business.news.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normetix.business.R;
import com.normetix.business.news.model.NgTopicItemModel;

/**
 * The section bar: one tab a section, the selected one in the primary color.
 */
public class TopicSectionHeaderListAdapter extends BaseQuickAdapter<NgTopicItemModel.SectionModel, BaseViewHolder> {

    public TopicSectionHeaderListAdapter() {
        super(R.layout.item_topic_section_tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, NgTopicItemModel.SectionModel item) {
        helper.setText(R.id.txt_title, item.sectionTitle);
        helper.<android.widget.TextView>getView(R.id.txt_title).setTextColor(mContext.getResources().getColor(
                item.isSelected ? R.color.colorPrimary : R.color.normetix_text_color_content));
        // The title is registered only for child clicks. Nothing in this adapter changes
        // isSelected, so the click handler must update it and refresh the adapter for the
        // highlight to move.
        helper.addOnClickListener(R.id.txt_title);
    }
}
