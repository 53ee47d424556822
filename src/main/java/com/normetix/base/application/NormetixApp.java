/*
 * Application that builds the app-wide Dagger component in onCreate and tracks the current
 * activity through lifecycle callbacks; both are exposed as statics. The getters return null
 * before onCreate has run. The tracked activity is set when an activity is created or resumed, and
 * cleared only when that same activity is destroyed.
 */
package com.normetix.base.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.normetix.base.injection.AppComponent;
import com.normetix.base.injection.AppModule;
import com.normetix.base.injection.DaggerAppComponent;

import timber.log.Timber;

/**
 * Holds the app component and the activity that was last resumed.
 */
public class NormetixApp extends Application implements Application.ActivityLifecycleCallbacks {
    private static AppComponent appComponent;
    private static Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // A debug tree is planted only when no tree is planted yet, so each log line is not
        // printed twice.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        registerActivityLifecycleCallbacks(this);
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // This identity check keeps a newer activity from being cleared when an older one is
        // destroyed after it.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
