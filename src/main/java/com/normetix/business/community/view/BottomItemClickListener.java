/*
 * Turns a tap in a bottom-sheet menu into a share request for one subject. onItemClick reads the
 * tag of the PopMenuItem at the tapped position. It then calls the activity's
 * OnSubjectShareIconClicked with the stored subject and a code chosen from that tag.
 */
package com.normetix.business.community.view;

import com.normetix.business.community.model.NgHotTopicItemViewModel;
import com.normetix.common.CommonBottomShowViewTool;
import com.normetix.common.view.popview.PopMenuItem;

import java.util.List;

class BottomItemClickListener implements CommonBottomShowViewTool.CommonBottomItemClickListener {
    final SNSSpecialSubjectListActivity activity;
    final List menuItems;
    final NgHotTopicItemViewModel subjectItem;

    BottomItemClickListener(SNSSpecialSubjectListActivity activity, List menuItems, NgHotTopicItemViewModel subjectItem) {
        this.activity = activity;
        this.menuItems = menuItems;
        this.subjectItem = subjectItem;
    }

    @Override
    public void onItemClick(int pos) {
        // Tags map to codes as follows: 1 to 1, 2 to 0, 3 to 2, 4 to 3 and 5 to 4. Any other tag
        // does nothing. Every entry in menuItems must be a PopMenuItem, or the cast throws.
        switch (((PopMenuItem) menuItems.get(pos)).getTag()) {
            case 1:
                activity.OnSubjectShareIconClicked(subjectItem, 1);
                break;
            case 2:
                activity.OnSubjectShareIconClicked(subjectItem, 0);
                break;
            case 3:
                activity.OnSubjectShareIconClicked(subjectItem, 2);
                break;
            case 4:
                activity.OnSubjectShareIconClicked(subjectItem, 3);
                break;
            case 5:
                activity.OnSubjectShareIconClicked(subjectItem, 4);
                break;
        }
    }
}
