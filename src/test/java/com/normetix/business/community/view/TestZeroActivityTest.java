/*
 * Checks that TestZeroActivity's root view has the normetix_bg_window color as its background.
 */
package com.normetix.business.community.view;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.normetix.business.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestZeroActivityTest {

    @Test
    public void showsItsLayout() {
        TestZeroActivity activity = Robolectric.buildActivity(TestZeroActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The cast expects the root background to be a plain ColorDrawable; any other drawable
        // fails the test with a ClassCastException.
        assertEquals(activity.getResources().getColor(R.color.normetix_bg_window),
                ((android.graphics.drawable.ColorDrawable) content.getChildAt(0).getBackground()).getColor());
    }
}
