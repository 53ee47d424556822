/*
 * Drives SNSSpecialSubjectListActivity through paging, a failed and retried load-more, refresh,
 * the share menu, lists for specific categories, and data passed in the intent. start prepares the
 * gateway through TestSupport, passes a category in extra_id only when it is positive, and runs
 * the activity through setup. The tests then poll idleUntil until the adapter holds the expected
 * number of topics. Load-more failure is produced by swapping the activity's presenter for one
 * that restores the original and reports an error once.
 */
package com.normetix.business.community.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normetix.business.R;
import com.normetix.business.community.model.NgHotTopicItemViewModel;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;
import com.normetix.business.community.presenter.SNSSpecialSubjectListPresenter;
import com.normetix.business.community.view.adapter.SNSSpecialSubjetRecyclerAdapter;
import com.normetix.common.CommonBottomShowViewTool;
import com.ralnora.jilincourse.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SNSSpecialSubjectListActivityTest {

    private static SNSSpecialSubjectListActivity start(int categoryId) {
        TestSupport.gateway();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SNSSpecialSubjectListActivity.class);
        // A value of zero or less leaves extra_id unset, and the first test relies on that.
        if (categoryId > 0) {
            intent.putExtra("extra_id", categoryId);
        }
        return Robolectric.buildActivity(SNSSpecialSubjectListActivity.class, intent).setup().get();
    }

    @Test
    public void loadsPagesOfEightUntilAShortPageEndsThemAndSharesFromTheMenu() {
        SNSSpecialSubjectListActivity activity = start(0);
        RecyclerView list = activity.findViewById(R.id.recycler_list);
        SNSSpecialSubjetRecyclerAdapter adapter = (SNSSpecialSubjetRecyclerAdapter) list.getAdapter();
        // The first page is expected to hold eight topics, and the title check pins down their
        // order.
        assertTrue(TestSupport.idleUntil(() -> adapter.getData().size() == 8));
        assertEquals("玉米秸秆还田技术要点", adapter.getData().get(0).topicTitle);

        // The first load-more fails; a tap on the footer asks for the same page again.
        SNSSpecialSubjectListPresenter server = activity.presenter;
        // This replacement answers the next load-more by putting the saved presenter back and then
        // reporting an error, so the retry that follows goes through the original presenter.
        activity.presenter = new SNSSpecialSubjectListPresenter() {
            @Override
            public void loadSubjectData(int page, int size) {
                activity.presenter = server;
                activity.receiveDataError("网络错误");
            }
        };
        // Scrolling to the last row asks for the next page, which now fails, so the footer's fail
        // text becomes visible.
        list.scrollToPosition(adapter.getItemCount() - 1);
        assertTrue(TestSupport.idleUntil(() -> list.findViewById(R.id.txt_load_fail) != null
                && list.findViewById(R.id.txt_load_fail).getVisibility() == View.VISIBLE));
        // Position 8 is the footer after the eight topics. Tapping it repeats the page request,
        // which adds three topics for eleven in all. Three is fewer than eight, so the next scroll
        // shows the end row.
        list.findViewHolderForAdapterPosition(8).itemView.performClick();
        assertTrue(TestSupport.idleUntil(() -> adapter.getData().size() == 11));
        assertEquals("庭院经济发展", adapter.getData().get(10).topicTitle);
        list.scrollToPosition(adapter.getItemCount() - 1);
        assertTrue(TestSupport.idleUntil(() -> list.findViewById(R.id.txt_load_end) != null
                && list.findViewById(R.id.txt_load_end).getVisibility() == View.VISIBLE));

        // Refresh is issued with the first row visible, and the list is expected to hold exactly
        // one page of eight again.
        list.scrollToPosition(0);
        TestSupport.idleUntil(() -> ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == 0);
        activity.onRefresh();
        assertTrue(TestSupport.idleUntil(() -> adapter.getData().size() == 8));

        // Sharing opens a bottom menu of five entries, and tapping the second one shows the
        // not-installed toast.
        SNSSpecialSubjetRecyclerAdapter.shareAction(activity, adapter.getData().get(0));
        assertTrue(CommonBottomShowViewTool.isDialogShowing());
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_menu);
        TestSupport.idleUntil(() -> menu.getChildCount() == 5);
        menu.getChildAt(1).performClick();
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void companyTopicsComeInOneListAndAnUnknownCategoryShowsTheServersMessage() {
        // Category 5 yields two topics in a single list, while category 99 shows the server's
        // error text in an AlertDialog.
        SNSSpecialSubjectListActivity activity = start(5);
        RecyclerView list = activity.findViewById(R.id.recycler_list);
        SNSSpecialSubjetRecyclerAdapter adapter = (SNSSpecialSubjetRecyclerAdapter) list.getAdapter();
        assertTrue(TestSupport.idleUntil(() -> adapter.getData().size() == 2));
        assertEquals("合作社品牌建设", adapter.getData().get(1).topicTitle);

        start(99);
        assertTrue(TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        assertEquals("话题分类不存在", TestSupport.dialogMessage());
    }

    @Test
    public void aPassedInListShowsOnlyItsTopicsWithLoadMoreOff() {
        // The passed-in list mixes a topic with an article model. Only the topic is shown, and an
        // item count equal to the data size shows that no load-more footer is added.
        NgHotTopicItemViewModel topic = new NgHotTopicItemViewModel();
        topic.topicTitle = "传入的专题";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SNSSpecialSubjectListActivity.class);
        ArrayList<Object> items = new ArrayList<>();
        items.add(topic);
        items.add(new CommunityArticleRecyclerViewModel());
        intent.putExtra("extra_data", items);
        SNSSpecialSubjectListActivity activity = Robolectric.buildActivity(SNSSpecialSubjectListActivity.class, intent).setup().get();
        SNSSpecialSubjetRecyclerAdapter adapter = (SNSSpecialSubjetRecyclerAdapter) ((RecyclerView) activity.findViewById(R.id.recycler_list)).getAdapter();
        assertEquals(1, adapter.getData().size());
        assertEquals(1, adapter.getItemCount());
    }
}
