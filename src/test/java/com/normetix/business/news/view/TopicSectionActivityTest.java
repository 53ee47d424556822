/*
 * Tests TopicSectionActivity with a cached user and a topic tag passed in the start intent. Each
 * check runs the main looper through TestSupport.idleUntil until the gateway's replies have filled
 * the article list and the section bar. The first test checks the list contents, the study times,
 * a tap on a section tab and the more link on a section header, which opens
 * TopicArticleListActivity. The second test checks that a tag with no sections hides the bar, and
 * that an unknown tag ends in an error dialog.
 */
package com.normetix.business.news.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normetix.business.R;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;
import com.normetix.business.community.view.adapter.HotInfomationRecyclerAdapter;
import com.normetix.business.news.model.NgTopicItemModel;
import com.ralnora.jilincourse.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TopicSectionActivityTest {

    /**
     * Builds and sets up the activity with user 1 cached, so each test gets a fully created screen
     * for the given tag.
     */
    private static TopicSectionActivity start(int tagId, String tagName) {
        TestSupport.cacheUser(1);
        NgTopicItemModel tag = new NgTopicItemModel();
        tag.tagId = tagId;
        tag.tagName = tagName;
        // The tag object goes in as "extra_data" and the number 1 as "extra_id".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicSectionActivity.class)
                .putExtra("extra_data", tag).putExtra("extra_id", 1);
        return Robolectric.buildActivity(TopicSectionActivity.class, intent).setup().get();
    }

    @Test
    public void sectionsWithTheirArticlesStudyTimesAndATapScrollsToTheSection() {
        TopicSectionActivity activity = start(100, "秸秆还田");
        assertEquals("秸秆还田", activity.getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.recycler_view_list);
        HotInfomationRecyclerAdapter adapter = (HotInfomationRecyclerAdapter) list.getAdapter();
        // The study times arrive after the list fills, so the wait needs both 12 entries and entry
        // 10's time of 1830 before the checks below can rely on them.
        assertTrue(TestSupport.idleUntil(() -> adapter.getData().size() == 12
                && ((CommunityArticleRecyclerViewModel) adapter.getData().get(10)).studyDuration == 1830));
        assertEquals(750, ((CommunityArticleRecyclerViewModel) adapter.getData().get(2)).studyDuration);
        // A reply one entry short of the two course articles fills the first and leaves the other.
        CommunityArticleRecyclerViewModel first = new CommunityArticleRecyclerViewModel();
        first.studyDuration = 750;
        // The reply is applied directly, without idling, so the next check sees its effect at
        // once.
        activity.loadCourseStudyInfoSuccess(List.of(first));
        assertEquals(1830, ((CommunityArticleRecyclerViewModel) adapter.getData().get(10)).studyDuration);
        RecyclerView bar = activity.findViewById(R.id.recycler_view_section);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The bar's children appear only after layout, so this waits until its three tabs exist.
        assertTrue(TestSupport.idleUntil(() -> bar.getChildCount() == 3));

        // Tapping the third tab should scroll the list so that its section begins at adapter
        // position 9. The tab then takes the primary colour.
        bar.getChildAt(2).performClick();
        // The result of the wait is not used, because the assertion on the next line makes the
        // same check.
        TestSupport.idleUntil(() -> ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == 9);
        assertEquals(9, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals(activity.getResources().getColor(R.color.colorPrimary),
                ((TextView) bar.getChildAt(2)).getCurrentTextColor());

        // After the scroll, child 0 of the list is the item at position 9. Its more link therefore
        // carries that section's id (103) and name into the started intent.
        list.getChildAt(0).findViewById(R.id.txt_more).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicArticleListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(103, next.getIntExtra("extra_id", 0));
        assertEquals("政策补贴", next.getStringExtra("extra_data"));
    }

    @Test
    public void aTagWithoutSectionsHidesTheBarAndAnUnknownTagFails() {
        TopicSectionActivity activity = start(200, "保护性耕作");
        // The wait ends only when the bar is GONE and the latest dialog is no longer showing.
        assertTrue(TestSupport.idleUntil(() -> activity.findViewById(R.id.recycler_view_section).getVisibility() == View.GONE
                && !ShadowDialog.getLatestDialog().isShowing()));

        // A second activity is started in the same test. Tag 999 is unknown to the gateway, so the
        // load fails and an AlertDialog shows the failure text.
        start(999, "未知");
        assertTrue(TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        assertEquals("获取数据失败", TestSupport.dialogMessage());
    }
}
