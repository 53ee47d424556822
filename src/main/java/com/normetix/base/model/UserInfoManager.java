/*
 * Keeps the user as JSON and a generated device id in one private SharedPreferences file. The
 * application context is used, so any context reaches the same file.
 */
package com.normetix.base.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.normetix.common.utils.GsonFactory;

import java.util.UUID;

/**
 * Caches the user as JSON in SharedPreferences.
 */
public class UserInfoManager {
    private static final String PREFERENCES = "user_info";
    private static final String KEY_USER = "user";
    private static final String KEY_DEVICE_ID = "device_id";

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static void cacheUserInfo(Context context, UserInfoModel userInfoModel) {
        // apply writes to disk in the background; a read made right after still sees the new
        // value, because the in-memory copy is updated first.
        preferences(context).edit().putString(KEY_USER, GsonFactory.newGson().toJson(userInfoModel)).apply();
    }

    /**
     * The cached user, or a guest when none is cached.
     */
    public static UserInfoModel getUserInfo(Context context) {
        String json = preferences(context).getString(KEY_USER, null);
        UserInfoModel model = json == null ? null : GsonFactory.newGson().fromJson(json, UserInfoModel.class);
        // A missing key, or JSON that parses to null such as the text null, gives a new guest
        // model; malformed JSON makes Gson throw.
        return model == null ? new UserInfoModel() : model;
    }

    public static String getUserDeviceID(Context context) {
        String deviceId = preferences(context).getString(KEY_DEVICE_ID, null);
        // The id is made on the first call and kept after that, so it stays the same until the
        // app's data is cleared.
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            preferences(context).edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }
}
