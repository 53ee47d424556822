/*
 * Starts activities by route name and fills their annotated fields from the intent. go looks the
 * name up in RouterConfig.ROUTES and copies Serializable extras into the intent. bind is called on
 * the opened activity; it walks the activity's class chain and sets each Extra field from the
 * extra with the same key. The two sides meet only through these keys.
 */
package com.normetix.apt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.normetix.annotation.apt.Extra;
import com.normetix.aop.RouterConfig;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Map;

import timber.log.Timber;

/**
 * Resolves a route name through RouterConfig's table and puts each extra under its key.
 */
public class LPRouter {

    public static void go(Context context, String route, Map<String, ?> extras) {
        Class<? extends Activity> target = RouterConfig.ROUTES.get(route);
        // A null context is handled like an unknown route: a warning is logged and nothing starts.
        if (target == null || context == null) {
            Timber.w("unknown route %s", route);
            return;
        }
        Intent intent = new Intent(context, target);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK, or the platform throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (extras != null) {
            for (Map.Entry<String, ?> entry : extras.entrySet()) {
                Object value = entry.getValue();
                // Values that are not Serializable, null among them, are skipped silently;
                // Strings, boxed numbers and Booleans pass.
                if (value instanceof Serializable) {
                    intent.putExtra(entry.getKey(), (Serializable) value);
                }
            }
        }
        context.startActivity(intent);
    }

    /**
     * Fills the @Extra fields of the activity from its intent; a missing extra keeps the field.
     */
    public static void bind(Activity activity) {
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        // Superclasses are scanned as well, so Extra fields declared in a base activity are filled
        // too.
        for (Class<?> c = activity.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Extra extra = field.getAnnotation(Extra.class);
                if (extra == null || !bundle.containsKey(extra.value())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    // A value of the wrong type makes Field.set throw IllegalArgumentException; it
                    // is logged and the field keeps its old value.
                    field.set(activity, bundle.get(extra.value()));
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    Timber.e(e);
                }
            }
        }
    }
}
