/*
 * Covers CompanyDefinedActivity: a forum's title and sections, the top marks on the first entries,
 * how entry taps route, and the unknown and empty forum cases. open resets toasts, passes the
 * forum id in extra_data and 1 in extra_id, then idles until rows appear or a toast shows. entries
 * finds a section's inner list, and tap reports through TestSupport.ending where a tap leads.
 */
package com.normetix.business.companyregion.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normetix.business.R;
import com.ralnora.jilincourse.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CompanyDefinedActivityTest {
    @Before
    public void setUp() {
        TestSupport.cacheUser(1);
    }

    private static RecyclerView open(String forumId) {
        // Resetting first keeps a toast from an earlier open from ending the wait at once.
        ShadowToast.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyDefinedActivity.class)
                .putExtra("extra_data", forumId).putExtra("extra_id", 1);
        CompanyDefinedActivity activity = Robolectric.buildActivity(CompanyDefinedActivity.class, intent).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler_activity);
        // The wait's result is not asserted here, so each test checks the outcome itself.
        TestSupport.idleUntil(() -> recycler.getChildCount() > 0 || ShadowToast.getLatestToast() != null);
        return recycler;
    }

    private static RecyclerView entries(RecyclerView sections, int section) {
        return sections.getChildAt(section).findViewById(R.id.recycler_section);
    }

    private String tap(RecyclerView entries, int entry) {
        return TestSupport.ending((CompanyDefinedActivity) entries.getContext(), () -> entries.getChildAt(entry).performClick());
    }

    @Test
    public void showsTheForumsSectionsWithTheFirstTwoEntriesOnTop() {
        RecyclerView sections = open("jlqy01");
        assertEquals("吉林农业龙头企业专区", ((CompanyDefinedActivity) sections.getContext()).getTitle().toString());
        // Forum jlqy01 is expected to show two sections, and the second section's name is checked.
        assertEquals(2, sections.getChildCount());
        assertEquals("专栏与话题", ((TextView) sections.getChildAt(1).findViewById(R.id.txt_section_name)).getText().toString());
        // Collects the txt_top visibility of the first three entries in section 0 to show that
        // only the first two are marked.
        int[] top = new int[3];
        for (int i = 0; i < 3; i++) {
            top[i] = entries(sections, 0).getChildAt(i).findViewById(R.id.txt_top).getVisibility();
        }
        assertEquals(List.of(View.VISIBLE, View.VISIBLE, View.GONE), List.of(top[0], top[1], top[2]));
        // Top marks do not carry into the second section: its first entry has none.
        assertEquals(View.GONE, entries(sections, 1).getChildAt(0).findViewById(R.id.txt_top).getVisibility());
    }

    @Test
    public void entriesRouteByTheirContentType() {
        RecyclerView sections = open("jlqy01");
        // Routes follow each entry's content type: section 0 holds a course, a live room and a web
        // page, and section 1 holds a user column and a topic.
        assertEquals("course_detail?courseId=301", tap(entries(sections, 0), 0));
        assertEquals("live_room", tap(entries(sections, 0), 1));
        assertEquals("web_view", tap(entries(sections, 0), 2));
        assertEquals("user_column", tap(entries(sections, 1), 0));
        assertEquals("sns_topic", tap(entries(sections, 1), 1));
        // The screen pauses before the reply: the tap is dropped and the reply goes nowhere.
        CompanyDefinedActivity activity = (CompanyDefinedActivity) sections.getContext();
        // Pausing right after the tap means nothing is started, so ending yields null.
        assertNull(TestSupport.ending(activity, () -> {
            entries(sections, 0).getChildAt(2).performClick();
            activity.onPause();
        }));
    }

    @Test
    public void unknownForumToastsAndAnEmptyForumShowsTheEmptyView() {
        // An unknown id only shows a toast. jlqy02 shows a single child without a section name,
        // which is the empty view.
        open("none");
        assertEquals("论坛不存在", ShadowToast.getTextOfLatestToast());
        RecyclerView sections = open("jlqy02");
        assertEquals(1, sections.getChildCount());
        assertEquals(null, sections.getChildAt(0).findViewById(R.id.txt_section_name));
    }
}
