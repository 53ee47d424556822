package com.normetix.business.cloudservice.tool.flutter;

import android.content.Context;

import io.flutter.embedding.android.FlutterActivity;

/**
 * Opens pages of the Flutter course module, each in its own Flutter screen.
 */
public class FlutterModuleTool {
    private static final FlutterModuleTool DEFAULT = new FlutterModuleTool();

    public static FlutterModuleTool getDefault() {
        return DEFAULT;
    }

    public void jumpToNew2022CourseDetailPage(Context context, int courseId) {
        context.startActivity(FlutterActivity.withNewEngine().initialRoute("course_detail?courseId=" + courseId).build(context));
    }
}
