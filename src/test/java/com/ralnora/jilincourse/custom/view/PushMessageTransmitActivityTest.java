/*
 * Checks what tapping a push notification opens. The tap helper starts the notification's activity
 * with a payload string in the push tool's payload extra, requires that it finish, and collects
 * what it started. A payload that names a target must yield the router transit activity carrying
 * target and id in its "extra_data" model, and also the main tabs. A null payload, or one without
 * a target, must yield the main tabs alone.
 */
package com.ralnora.jilincourse.custom.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.normetix.business.cloudservice.model.viewmodel.CommonRouterViewModel;
import com.normetix.business.cloudservice.push.NewPushServiceMessageTool;
import com.normetix.business.cloudservice.view.CommonRouterTransitActivity;
import com.ralnora.jilincourse.maintab.MainTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTransmitActivityTest {

    /**
     * Taps a notification with the payload; returns the activity started on top.
     */
    private static Intent tap(String payload) {
        Intent notification = new Intent(RuntimeEnvironment.getApplication(), PushMessageTransmitActivity.class)
                .putExtra(NewPushServiceMessageTool.EXTRA_PAYLOAD, payload);
        Activity activity = Robolectric.buildActivity(PushMessageTransmitActivity.class, notification).setup().get();
        assertTrue(activity.isFinishing());
        Intent top = shadowOf(activity).getNextStartedActivity();
        // If the first recorded start is the main tabs, the null check below allows nothing else.
        // If it is something else, the second start must be the main tabs. Either way home opens
        // and at most two starts happen.
        if (!top.getComponent().getClassName().equals(MainTabActivity.class.getName())) {
            assertEquals(MainTabActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
        return top;
    }

    @Test
    public void aNotificationNamingATargetOpensHomeWithTheRouterTransitOnTop() {
        // The payload is JSON text; the id is given as a string and comes back as the string "7".
        Intent transit = tap("{\"target\":\"sns_topic\",\"id\":\"7\"}");

        assertEquals(CommonRouterTransitActivity.class.getName(), transit.getComponent().getClassName());
        CommonRouterViewModel model = (CommonRouterViewModel) transit.getSerializableExtra("extra_data");
        assertEquals("sns_topic", model.target);
        assertEquals("7", model.id);
    }

    @Test
    public void aNotificationWithoutATargetOpensOnlyHome() {
        assertEquals(MainTabActivity.class.getName(), tap(null).getComponent().getClassName());
        // Both a missing payload and a JSON payload with an id but no target fall back to home
        // only.
        assertEquals(MainTabActivity.class.getName(), tap("{\"id\":\"7\"}").getComponent().getClassName());
    }
}
