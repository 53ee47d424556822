/*
 * Checks two derived values of CommunityArticleRecyclerViewModel under Robolectric: the row type
 * from getItemType, and the place text from getLocation.
 */
package com.normetix.business.community.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommunityArticleRecyclerViewModelTest {

    @Test
    public void theFirstFlagInOrderDecidesTheRowAndVideoGoesBeforePictures() {
        // Flags are set one after another on a single item, so each assertion shows that the newly
        // set flag outranks all earlier ones. Setting isAnswerType brings back the community post
        // type even though every earlier flag is still set.
        CommunityArticleRecyclerViewModel item = new CommunityArticleRecyclerViewModel();
        assertEquals(IInfomationItem.INFO_TYPE_COMMUNITY_POST, item.getItemType());
        item.isNewItem = true;
        assertEquals(IInfomationItem.INFO_TYPE_THREAD_MULTI_PIC, item.getItemType());
        item.pictureUrl = "https://share.example/p.jpg";
        assertEquals(IInfomationItem.INFO_TYPE_THREAD_SINGLE_PIC, item.getItemType());
        // Thread type 51 picks the video row over the single-picture row that the picture URL
        // already selected.
        item.threadType = 51;
        assertEquals(IInfomationItem.INFO_TYPE_THREAD_VIDEO, item.getItemType());
        item.isMyServiceAnswerType = true;
        assertEquals(IInfomationItem.INFO_TYPE_THREAD_MY_SERVICE_ANSWER, item.getItemType());
        item.isAgricultureType = true;
        assertEquals(IInfomationItem.INFO_TYPE_THREAD_AGRICULTURE, item.getItemType());
        item.isServiceLogType = true;
        assertEquals(IInfomationItem.INFO_TYPE_THREAD_SERVICE_LOG, item.getItemType());
        item.isAnswerType = true;
        assertEquals(IInfomationItem.INFO_TYPE_COMMUNITY_POST, item.getItemType());
        item.isNewArticleType = true;
        assertEquals(IInfomationItem.INFO_TYPE_THREAD_FARM_EXAMPLE, item.getItemType());
    }

    @Test
    public void locationJoinsTheNonEmptyParts() {
        CommunityArticleRecyclerViewModel item = new CommunityArticleRecyclerViewModel();
        // With no parts set, the location is empty. Parts are joined in province, city, region
        // order with no separator, whatever order they were assigned in.
        assertEquals("", item.getLocation());
        item.province = "吉林省";
        item.region = "农安县";
        assertEquals("吉林省农安县", item.getLocation());
        item.city = "长春市";
        assertEquals("吉林省长春市农安县", item.getLocation());
    }
}
