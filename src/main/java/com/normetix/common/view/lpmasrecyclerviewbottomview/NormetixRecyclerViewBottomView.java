/*
 * Tells the adapter library's LoadMoreView which layout to inflate for the list footer. It also
 * names the view inside that layout to show for each state: loading, load failed, or no more data.
 */
package com.normetix.common.view.lpmasrecyclerviewbottomview;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.normetix.business.R;

/**
 * The app's load-more footer: loading, failed (tap to retry) and end rows.
 */
public class NormetixRecyclerViewBottomView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_normetix_recycler_bottom;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.llayout_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.txt_load_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.txt_load_end;
    }
}
