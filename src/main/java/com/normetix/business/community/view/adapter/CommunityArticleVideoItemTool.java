package com.normetix.business.community.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.normetix.business.R;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * The video player of article rows.
 */
public class CommunityArticleVideoItemTool {
    private static final CommunityArticleVideoItemTool DEFAULT = new CommunityArticleVideoItemTool();

    public static CommunityArticleVideoItemTool getDefault() {
        return DEFAULT;
    }

    /**
     * Players of the list return to the page's orientation after fullscreen, keep their position
     * when saveProgress is true, and stop when the list leaves the window.
     */
    public void configRecyclerViewPlayer(Activity activity, RecyclerView recyclerView, boolean saveProgress) {
        Jzvd.NORMAL_ORIENTATION = activity.getRequestedOrientation();
        Jzvd.SAVE_PROGRESS = saveProgress;
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                Jzvd.releaseAllVideos();
            }
        });
    }

    /**
     * A row with a video gets a player (id video_player) in the container; a row without one has
     * neither player nor container.
     */
    public void bindVideo(ViewGroup container, CommunityArticleRecyclerViewModel item, String defaultTitle) {
        if (TextUtils.isEmpty(item.videoUrl)) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
            return;
        }
        JzvdStd player = container.findViewById(R.id.video_player);
        if (player == null) {
            player = new JzvdStd(container.getContext());
            player.setId(R.id.video_player);
            container.addView(player, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        container.setVisibility(View.VISIBLE);
        if (player.jzDataSource == null || !player.jzDataSource.containsTheUrl(item.videoUrl)) {
            player.setUp(item.videoUrl, TextUtils.isEmpty(item.videoTitle) ? defaultTitle : item.videoTitle);
        }
    }
}
