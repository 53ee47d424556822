/*
 * Holds the table from route name to activity class that LPRouter.go looks up, filled once when
 * the class loads. A name that is not in the table makes go log a warning and open nothing.
 */
package com.normetix.aop;

import android.app.Activity;

import com.normetix.apt.LPRouter;
import com.normetix.business.news.view.TopicArticleListActivity;
import com.normetix.business.user.view.JnyUserInfoCompleteActivity;
import com.ralnora.jilincourse.custom.view.AboutUsActivity;

import java.util.HashMap;

/**
 * The routes that lead to this app's own activities. Every other route ends at LPRouter.
 */
public class RouterConfig {
    public static final String USER_LOGIN = "user_login";

    /**
     * This is a public mutable map, so entries put here at runtime become routes too; putting a
     * name again replaces its class.
     */
    public static final HashMap<String, Class<? extends Activity>> ROUTES = new HashMap<>();

    static {
        ROUTES.put("about_us", AboutUsActivity.class);
        ROUTES.put("topic_article_list", TopicArticleListActivity.class);
        ROUTES.put("jny_user_info_complete", JnyUserInfoCompleteActivity.class);
    }

    public static void bindLPRouter(Activity activity) {
        LPRouter.bind(activity);
    }
}
