package com.normetix.api;

import android.net.Uri;

import com.normetix.base.application.NormetixApp;
import com.normetix.business.R;

/**
 * Gateway and page addresses. The gateway's address is the string setting gateway_url.
 */
public class ServerUrlUtil {
    public static final String APP_CODE = "jilinny";
    public static final String SHARE_HOST = "https://share.example";
    public static final String appIconUrl = SHARE_HOST + "/app/icon.png";
    /**
     * The location the home page selects first.
     */
    public static final String defaultLocation = "吉林省";

    public static String getBaseUrl() {
        return NormetixApp.getAppComponent().getApplication().getString(R.string.gateway_url);
    }

    /**
     * The gateway address of a method in a version.
     */
    public static String getUri(String method, String version) {
        return Uri.parse(getBaseUrl()).buildUpon().appendPath("gateway")
                .appendQueryParameter("method", method)
                .appendQueryParameter("version", version)
                .appendQueryParameter("appCode", APP_CODE)
                .build().toString();
    }

    /**
     * The same address for a method named with its HTTP verb: the gateway takes every call as POST.
     */
    public static String getUri(String method, String httpMethod, String version) {
        return getUri(method, version);
    }

    public static String getStoreID() {
        return APP_CODE;
    }

    public static String getUserAvatarUrl(int userId) {
        return SHARE_HOST + "/avatar/" + userId;
    }

    public static String getVzanWebPrefix() {
        return "https://vzan.example/live/";
    }

    public static String getSNSShareURL_NG(String articleId, String appName, String appCode, String title, boolean isVideo) {
        return Uri.parse(SHARE_HOST).buildUpon().appendPath(isVideo ? "video" : "article").appendPath(articleId)
                .appendQueryParameter("source", appName)
                .appendQueryParameter("appCode", appCode)
                .appendQueryParameter("title", title)
                .build().toString();
    }
}
