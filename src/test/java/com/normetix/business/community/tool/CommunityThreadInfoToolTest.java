/*
 * Exercises CommunityThreadInfoTool's thread jump and its paid-class address parsing inside a
 * Robolectric activity. setUp caches user 1 and builds TestZeroActivity as the host. jump wraps
 * one jumpToThreadDetailInfoView call in TestSupport.ending, and the tests compare the text it
 * returns with route names or with a failure message.
 */
package com.normetix.business.community.tool;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.normetix.base.model.CommonInterfaceCallback;
import com.normetix.business.cloudservice.tool.GatewayConfigTool;
import com.normetix.business.community.view.TestZeroActivity;
import com.ralnora.jilincourse.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommunityThreadInfoToolTest {
    private Activity host;

    @Before
    public void setUp() {
        TestSupport.cacheUser(1);
        host = Robolectric.buildActivity(TestZeroActivity.class).setup().get();
    }

    private String jump(String threadId) {
        return TestSupport.ending(host,
                () -> CommunityThreadInfoTool.newInstance().jumpToThreadDetailInfoView(host, threadId, "section", false, 0));
    }

    @Test
    public void jumpLoadsTheThreadAndOpensTheArticlePage() {
        assertEquals("ng_article_detail", jump("1005"));
    }

    @Test
    public void threadsRouteVideoFirstThenCourseThenLiveThenWebArticle() {
        // Each thread id is expected to reach a different destination, while 9999 yields the
        // failure text instead of a route.
        assertEquals("video_article_detail", jump("1001"));
        assertEquals("course_detail?courseId=301", jump("1002"));
        assertEquals("live_room", jump("1003"));
        assertEquals("sns_article_webview", jump("1004"));
        assertEquals("获取信息失败", jump("9999"));
    }

    @Test
    public void paidClassAddressGivesItsClassroomIdOrFails() {
        // The address prefix is taken from the gateway config, so the test follows whatever
        // PAID_CLASS_H5_PROTOCOL is set to.
        String protocol = GatewayConfigTool.getDefault().getConfigModel().PAID_CLASS_H5_PROTOCOL;
        List<String> results = new ArrayList<>();
        CommonInterfaceCallback<Integer> callback = new CommonInterfaceCallback<Integer>() {
            @Override
            public void success(Integer classroomId) {
                results.add("id " + classroomId);
            }

            @Override
            public void failed(String message) {
                results.add("failed");
            }
        };
        CommunityThreadInfoTool tool = CommunityThreadInfoTool.newInstance();
        // Only an address with the configured prefix and a well-formed query reports an id. A
        // second question mark in the query, or an address without that prefix, reports failure.
        // The list is checked with no waiting, so each result is delivered before its call
        // returns.
        tool.getPaidClassHtmlClass(protocol + "?a=1&classroomId=42", callback);
        tool.getPaidClassHtmlClass(protocol + "?x=1?classroomId=3", callback);
        tool.getPaidClassHtmlClass("https://other.example/?classroomId=42", callback);
        assertEquals(List.of("id 42", "failed", "failed"), results);
    }
}
