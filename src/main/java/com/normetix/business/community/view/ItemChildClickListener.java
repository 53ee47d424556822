/*
 * Sends clicks on child views inside a list row to the activity. A click on the title or the
 * picture opens the topic, and a click on the share area starts sharing that row's subject.
 */
package com.normetix.business.community.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.business.R;
import com.normetix.business.community.model.NgHotTopicItemViewModel;

class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final SNSSpecialSubjectListActivity activity;

    ItemChildClickListener(SNSSpecialSubjectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row item is fetched before the view id is checked. A click on any other child view
        // id is ignored.
        NgHotTopicItemViewModel subjectItem = (NgHotTopicItemViewModel) adapter.getItem(position);
        if (view.getId() == R.id.txt_title || view.getId() == R.id.image_topic_picture) {
            activity.onTopicClicked(subjectItem);
        } else if (view.getId() == R.id.llayout_share) {
            activity.OnSubjectShareIconClicked(subjectItem);
        }
    }
}
