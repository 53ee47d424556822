package com.normetix.business.cloudservice.tool.flutter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import io.flutter.embedding.android.FlutterFragment;

/**
 * Pages of the Flutter course module, as fragments a native screen hosts.
 */
public class FlutterFragmentTool {
    private static final FlutterFragmentTool DEFAULT = new FlutterFragmentTool();

    public static FlutterFragmentTool getDefault() {
        return DEFAULT;
    }

    public Fragment getCourseMainTab(Activity activity) {
        return FlutterFragment.withNewEngine().initialRoute("course_main").build();
    }
}
