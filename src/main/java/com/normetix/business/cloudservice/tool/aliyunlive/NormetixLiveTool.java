/*
 * Routes to the "live_room" page for a live thread through one shared instance.
 */
package com.normetix.business.cloudservice.tool.aliyunlive;

import android.content.Context;

import com.normetix.apt.LPRouter;
import com.normetix.business.community.model.ArticleDetailViewModel;

import java.util.HashMap;

/**
 * Opens the live page of a live thread.
 */
public class NormetixLiveTool {
    private static final NormetixLiveTool DEFAULT = new NormetixLiveTool();

    public static NormetixLiveTool getDefault() {
        return DEFAULT;
    }

    public void threadJumpToLivePage(Context context, ArticleDetailViewModel viewModel, int specialId) {
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("extra_id", viewModel.articleID);
        extras.put("extra_data", viewModel.threadUrl);
        // The thread id, its address and specialId go under "extra_id", "extra_data" and
        // "extra_intent", which the live page reads.
        extras.put("extra_intent", specialId);
        LPRouter.go(context, "live_room", extras);
    }
}
