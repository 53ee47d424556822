package com.normetix.common.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.normetix.business.R;

/**
 * The app's row holder: adds pictures by URL.
 */
public class RecyclerViewBaseViewHolder extends BaseViewHolder {

    public RecyclerViewBaseViewHolder(View view) {
        super(view);
    }

    /**
     * Shows the placeholder and keeps the URL as the view's tag; no image loader is served here,
     * so the picture itself is not fetched.
     */
    public RecyclerViewBaseViewHolder setUrlImage(int viewId, String url) {
        ImageView view = getView(viewId);
        view.setImageResource(R.color.normetix_bg_window);
        view.setTag(url);
        return this;
    }
}
