/*
 * Builds an extras map for a page and hands it to LPRouter.go with the page's route name. A value
 * reaches the intent only if it is Serializable, under the key given here.
 */
package com.normetix.aop;

import android.content.Context;

import com.normetix.apt.LPRouter;
import com.normetix.business.shortvideo.model.ShortVideoSensorModel;

import java.util.HashMap;

/**
 * Named jumps to pages, each through LPRouter.
 */
public class RouterTool {

    public static void goToVideoArticlePage(Context context, String articleId, ShortVideoSensorModel sensorModel, boolean needShowKeyboard) {
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("extra_id", articleId);
        // sensorModel is dropped silently unless it is Serializable.
        extras.put("extra_data", sensorModel);
        // extra_intent holds a Boolean here but a String in jumpToSubjectDetail, so each target
        // page reads the key with its own type.
        extras.put("extra_intent", needShowKeyboard);
        LPRouter.go(context, "video_article_detail", extras);
    }

    public static void goToJnyUserInfoCompletePage(Context context) {
        LPRouter.go(context, "jny_user_info_complete", null);
    }

    /**
     * A topic's detail page; type tells the page where it was opened from.
     */
    public static void jumpToSubjectDetail(Context context, int topicId, String type) {
        HashMap<String, Object> extras = new HashMap<>();
        // topicId is boxed to an Integer; Field.set can store it into an int or Integer field
        // marked Extra.
        extras.put("extra_id", topicId);
        extras.put("extra_intent", type);
        LPRouter.go(context, "sns_subject_detail", extras);
    }
}
