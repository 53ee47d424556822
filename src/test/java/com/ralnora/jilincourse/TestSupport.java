package com.ralnora.jilincourse;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonElement;
import com.normetix.base.model.UserInfoManager;
import com.normetix.base.model.UserInfoModel;
import com.normetix.common.utils.GsonFactory;
import com.normetix.stub.gateway.GatewayServer;

import java.util.function.BooleanSupplier;

/**
 * What the tests and the start command share: the gateway stand-in, a cached user, and waiting
 * for the io thread's replies to reach the main looper.
 */
public class TestSupport {

    public static GatewayServer gateway() {
        try {
            return GatewayServer.start(GatewayServer.PORT);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Caches the stand-in's user of this id (table "users") as the signed-in user.
     */
    public static UserInfoModel cacheUser(int userId) {
        for (JsonElement row : gateway().table("users")) {
            if (row.getAsJsonObject().get("userId").getAsInt() == userId) {
                UserInfoModel model = GsonFactory.newGson().fromJson(row, UserInfoModel.class);
                UserInfoManager.cacheUserInfo(RuntimeEnvironment.getApplication(), model);
                return model;
            }
        }
        throw new IllegalArgumentException("no user " + userId);
    }

    /**
     * Runs the main looper until the condition holds, for at most five seconds.
     */
    public static boolean idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }
}
