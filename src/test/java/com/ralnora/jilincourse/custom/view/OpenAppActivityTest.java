/*
 * Sends a deep link through the app's link activity and then through the router's transit
 * activity, checking each hop with Robolectric. The link activity must finish itself and record
 * two starts: the transit activity, which carries the link's target and id in a serialized model
 * under "extra_data", and the main tabs. The captured transit intent is then run to see which page
 * it routes to. A VIEW intent with no data must finish without starting anything.
 */
package com.ralnora.jilincourse.custom.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.normetix.business.cloudservice.model.viewmodel.CommonRouterViewModel;
import com.normetix.business.cloudservice.view.CommonRouterTransitActivity;
import com.ralnora.jilincourse.maintab.MainTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OpenAppActivityTest {

    @Test
    public void aLinkOpensTheMainTabsWithTheRoutedPageOnTop() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("jilincourse://open?target=about_us&id=12"));
        // Resolving through the package manager checks that the manifest maps this link to the
        // link activity, not only that the activity works when started directly.
        assertEquals(OpenAppActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        Activity activity = Robolectric.buildActivity(OpenAppActivity.class, link).setup().get();

        assertTrue(activity.isFinishing());
        // Each getNextStartedActivity call removes one recorded start, so two calls check both
        // activities the link started, and the first one returned must be the transit one.
        Intent transit = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonRouterTransitActivity.class.getName(), transit.getComponent().getClassName());
        assertEquals(MainTabActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Target and id travel as strings inside the model; the routed intent checked below
        // carries the id as the int 12.
        CommonRouterViewModel model = (CommonRouterViewModel) transit.getSerializableExtra("extra_data");
        assertEquals("about_us", model.target);
        assertEquals("12", model.id);

        // Robolectric only records started intents, so the transit activity is built by hand from
        // the captured intent to see where it routes.
        Activity transitActivity = Robolectric.buildActivity(CommonRouterTransitActivity.class, transit).setup().get();
        assertTrue(transitActivity.isFinishing());
        Intent routed = shadowOf(transitActivity).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), routed.getComponent().getClassName());
        // With 0 as the default, a missing extra fails this check just as a wrong id does.
        assertEquals(12, routed.getIntExtra("extra_id", 0));
    }

    @Test
    public void aViewIntentWithoutDataOnlyFinishes() {
        Activity activity = Robolectric.buildActivity(OpenAppActivity.class, new Intent(Intent.ACTION_VIEW)).setup().get();

        assertTrue(activity.isFinishing());
        // null means no start was recorded at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
