package com.normetix.business.cloudservice.tool.flutter;

import android.content.Context;

import com.normetix.apt.LPRouter;

import java.util.HashMap;

/**
 * Opens pages of the Flutter course module.
 */
public class FlutterModuleTool {
    private static final FlutterModuleTool DEFAULT = new FlutterModuleTool();

    public static FlutterModuleTool getDefault() {
        return DEFAULT;
    }

    public void jumpToNew2022CourseDetailPage(Context context, int courseId) {
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("extra_id", courseId);
        LPRouter.go(context, "flutter_course_detail", extras);
    }
}
