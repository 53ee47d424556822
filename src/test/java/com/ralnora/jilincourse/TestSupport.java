package com.ralnora.jilincourse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.normetix.base.model.UserInfoManager;
import com.normetix.base.model.UserInfoModel;
import com.normetix.common.utils.GsonFactory;
import com.normetix.stub.gateway.GatewayServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import timber.log.Timber;

/**
 * What the tests and the start command share: the gateway stand-in, a cached user, waiting for
 * the io thread's replies to reach the main looper, where a jump ended and what a dialog says.
 */
public class TestSupport {

    /** The routes that ended at the router (it did not know them), in order, during a jump. */
    private static final List<String> routes = new ArrayList<>();
    private static final Timber.Tree ROUTES = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            if (message.startsWith("unknown route ")) {
                routes.add(message.substring("unknown route ".length()));
            }
        }
    };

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
        UserInfoModel model = GsonFactory.newGson().fromJson(gateway().find("users", "userId", userId), UserInfoModel.class);
        UserInfoManager.cacheUserInfo(RuntimeEnvironment.getApplication(), model);
        return model;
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

    /**
     * Runs a jump from host and tells where it ended: the route the router did not know, the
     * Flutter page, or the toast.
     */
    public static String ending(Activity host, Runnable jump) {
        routes.clear();
        ShadowToast.reset();
        Timber.plant(ROUTES);
        try {
            jump.run();
            idleUntil(() -> !routes.isEmpty() || ShadowToast.getLatestToast() != null
                    || shadowOf(host).peekNextStartedActivity() != null);
        } finally {
            Timber.uproot(ROUTES);
        }
        Intent started = shadowOf(host).getNextStartedActivity();
        return started != null ? started.getStringExtra("route")
                : routes.isEmpty() ? ShadowToast.getTextOfLatestToast() : routes.get(0);
    }

    /**
     * The message of the latest dialog.
     */
    public static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }
}
