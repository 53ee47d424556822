/*
 * Opens a user's column page through LPRouter, passing the column id as extra_id and the user id
 * as extra_intent; newInstance returns a new tool on each call, and the tool holds no state.
 */
package com.normetix.business.community.tool;

import android.content.Context;

import com.normetix.apt.LPRouter;

import java.util.HashMap;

/**
 * Jumps to a user's pages.
 */
public class CommunityUserInfoTool {

    public static CommunityUserInfoTool newInstance() {
        return new CommunityUserInfoTool();
    }

    public void jumpToUserColumnView(Context context, int columnId, int userId) {
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("extra_id", columnId);
        extras.put("extra_intent", userId);
        LPRouter.go(context, "user_column", extras);
    }
}
