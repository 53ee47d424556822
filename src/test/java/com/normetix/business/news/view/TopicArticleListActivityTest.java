/*
 * Exercises TopicArticleListActivity with a section id, a title in extra_data and a flag in
 * extra_intent. It covers paging in tens with study times, opening an article, a failed and
 * retried load-more, releasing the current video, the end of data, refresh, and an unknown
 * section. The load-more failure uses the same presenter swap as the other list tests.
 */
package com.normetix.business.news.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normetix.business.R;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;
import com.normetix.business.community.view.adapter.HotInfomationRecyclerAdapter;
import com.normetix.business.news.presenter.TopicArticleListPresenter;
import com.ralnora.jilincourse.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.jzvd.Jzvd;

@RunWith(RobolectricTestRunner.class)
public class TopicArticleListActivityTest {

    private static TopicArticleListActivity start(int sectionId) {
        TestSupport.cacheUser(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicArticleListActivity.class)
                .putExtra("extra_id", sectionId).putExtra("extra_intent", 1).putExtra("extra_data", "技术要点");
        return Robolectric.buildActivity(TopicArticleListActivity.class, intent).setup().get();
    }

    private static CommunityArticleRecyclerViewModel article(HotInfomationRecyclerAdapter adapter, int position) {
        return (CommunityArticleRecyclerViewModel) adapter.getData().get(position);
    }

    /**
     * Returns the text of the footer's first visible child. It returns null while the footer
     * holder is not yet bound, so idleUntil keeps waiting instead of throwing. Each visible child
     * is assumed to be a TextView.
     */
    private static String shownText(RecyclerView.ViewHolder footer) {
        ViewGroup group = footer == null ? null : (ViewGroup) footer.itemView;
        for (int i = 0; group != null && i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                return ((TextView) group.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void pagesOfTenWithStudyTimesReleaseTheVideoScrolledAwayAndRefresh() {
        TopicArticleListActivity activity = start(101);
        assertEquals("技术要点", activity.getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        HotInfomationRecyclerAdapter adapter = (HotInfomationRecyclerAdapter) list.getAdapter();
        // Waits until ten items are shown and the item at position 1 carries a study time of 750.
        assertTrue(TestSupport.idleUntil(() -> adapter.getData().size() == 10 && article(adapter, 1).studyDuration == 750));
        // Measuring and laying out at 720 by 1280 gives the list real child views, so view holders
        // can be found by position.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(TestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        // Tapping an article is expected to start an activity whose class name ends in
        // FlutterActivity.
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("FlutterActivity"));
        Jzvd player = list.findViewById(R.id.video_player);
        assertNotNull(player);
        // The player found in the list is registered as the current one, so the later assertNull
        // shows that the load-more released it.
        Jzvd.setCurrentJzvd(player);

        // The first load-more fails; a tap on the footer asks for the same page again.
        TopicArticleListPresenter server = activity.presenter;
        // Answers the next load-more by restoring the saved presenter and reporting an error, so
        // the footer tap retries through the original presenter.
        activity.presenter = new TopicArticleListPresenter() {
            @Override
            public void loadData(int sectionId, int pageNum) {
                activity.presenter = server;
                activity.receiveDataError("网络错误");
            }
        };
        list.scrollToPosition(adapter.getItemCount() - 1);
        // Position 10 is the footer after ten articles. The retry adds three for thirteen, and
        // because three is short of ten, the footer at position 13 shows the end text.
        assertTrue(TestSupport.idleUntil(() -> "加载失败，请点我重试".equals(shownText(list.findViewHolderForAdapterPosition(10)))));
        list.findViewHolderForAdapterPosition(10).itemView.performClick();
        assertTrue(TestSupport.idleUntil(() -> adapter.getData().size() == 13));
        assertNull(Jzvd.CURRENT_JZVD);
        assertEquals("秸秆还田十问十答", article(adapter, 12).title);
        list.scrollToPosition(adapter.getItemCount() - 1);
        assertTrue(TestSupport.idleUntil(() -> "没有更多数据".equals(shownText(list.findViewHolderForAdapterPosition(13)))));
        // The study time stays on the first page's item, while the appended item at position 11
        // has none.
        assertEquals(750, article(adapter, 1).studyDuration);
        assertEquals(0, article(adapter, 11).studyDuration);

        list.scrollToPosition(0);
        TestSupport.idleUntil(() -> ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == 0);
        // Refresh runs with the first row visible and is expected to bring the list back to a
        // single page of ten.
        activity.onRefresh();
        assertTrue(TestSupport.idleUntil(() -> adapter.getData().size() == 10));
    }

    @Test
    public void anUnknownSectionShowsTheServersMessage() {
        // Section 999 is expected to show the server's error text in an AlertDialog.
        start(999);
        assertTrue(TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        assertEquals("专题栏目不存在", TestSupport.dialogMessage());
    }
}
