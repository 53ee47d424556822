/*
 * Tests JnyUserInfoCompleteActivity against the users table of the local gateway. Before each test
 * a deep copy of that table is kept. After each test the live table is emptied in place and
 * refilled from the copy, so one test's saves never reach another. Tests start the screen for a
 * cached user, type into fields and pick entries from list dialogs through choose. They then check
 * when the submit button is enabled, the toasts for local refusals, the dialogs for success and
 * for server refusal, what is cached on the user, and what the server stored.
 */
package com.normetix.business.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.normetix.base.model.CommonInterfaceCallback;
import com.normetix.base.model.UserInfoManager;
import com.normetix.business.R;
import com.normetix.business.user.tool.UserInfoTool;
import com.ralnora.jilincourse.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class JnyUserInfoCompleteActivityTest {
    private JsonArray users;

    @Before
    public void keepUsers() {
        // The deep copy keeps the snapshot unchanged when a test saves into the live table.
        users = TestSupport.gateway().table("users").deepCopy();
    }

    @After
    public void restoreUsers() {
        // The table the gateway returns is changed in place rather than replaced, so later lookups
        // through gateway().table read the restored rows.
        JsonArray table = TestSupport.gateway().table("users");
        while (table.size() > 0) {
            // Removes index 0 repeatedly until the table is empty.
            table.remove(0);
        }
        table.addAll(users);
    }

    private static JnyUserInfoCompleteActivity start(int userId) {
        TestSupport.cacheUser(userId);
        return Robolectric.buildActivity(JnyUserInfoCompleteActivity.class).setup().get();
    }

    private static String text(JnyUserInfoCompleteActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Button submit(JnyUserInfoCompleteActivity activity) {
        return activity.findViewById(R.id.btn_submit);
    }

    /** Waits for a list dialog holding the name and taps that entry. */
    private static void choose(String name) {
        // Right after a previous pick, the latest dialog may still be the old one, so the wait
        // needs an AlertDialog that has a list view and is showing.
        assertTrue(TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null
                && ShadowDialog.getLatestDialog().isShowing()));
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).toString().equals(name)) {
                // The item click is made with a null view, using i as both position and id.
                list.performItemClick(null, i, i);
                // Idling lets the click's effects run before the next choose looks for a dialog,
                // for example the next list opening or the text updating.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Only an exact match counts. If no entry matches, the test fails here with the missing
        // name.
        throw new AssertionError("no entry " + name);
    }

    @Test
    public void newUserFillsPicksSubmitsAndTheProfileIsCachedAndSaved() {
        // User 2 comes with a name but no location yet.
        JnyUserInfoCompleteActivity activity = start(2);
        assertEquals("李华", text(activity, R.id.edt_name));
        assertEquals("请选择", text(activity, R.id.txt_user_location));

        activity.findViewById(R.id.txt_user_location).performClick();
        // Only a city list and a county list are offered. The province appears as 吉林省 without
        // being chosen.
        choose("长春市");
        choose("农安县");
        assertEquals("吉林省长春市农安县", text(activity, R.id.txt_user_location));
        ((EditText) activity.findViewById(R.id.edt_company_name)).setText(" 农安县<b>丰收</b> 家庭农场");
        // Name, location and company are filled but the category is still missing, so submit stays
        // disabled.
        assertFalse(submit(activity).isEnabled());
        activity.findViewById(R.id.txt_user_category).performClick();
        choose("养殖业");
        assertTrue(submit(activity).isEnabled());

        submit(activity).performClick();
        assertTrue(TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog().isShowing() && "资料已完善".equals(TestSupport.dialogMessage())));
        // Runs 800 ms of main-looper time after the success dialog, so the screen's delayed finish
        // has taken place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertTrue(activity.isFinishing());
        HashMap<String, String> cached = UserInfoManager.getUserInfo(activity).getExtendInfo();
        assertEquals("养殖业", cached.get("trainingCategory"));
        // The typed " 农安县<b>丰收</b> 家庭农场" is cached with its spaces and the <b> tags removed, which
        // gives "农安县丰收家庭农场".
        assertEquals("农安县丰收家庭农场", cached.get("companyName"));
        // The location is shown joined without separators, but it is stored with "-" between
        // province, city and county.
        assertEquals("吉林省-长春市-农安县", cached.get("trainingRegion"));

        String[] saved = new String[1];
        // Reads the region back through UserInfoTool, which answers asynchronously, to confirm
        // that the save reached the gateway and not only the local cache.
        UserInfoTool.getDefault().loadUserTrainingRegion(new CommonInterfaceCallback<String>() {
            @Override
            public void success(String result) {
                saved[0] = result;
            }

            @Override
            public void failed(String message) {
            }
        });
        assertTrue(TestSupport.idleUntil(() -> saved[0] != null));
        assertEquals("吉林省-长春市-农安县", saved[0]);
    }

    @Test
    public void submitNeedsNameLocationCategoryAndCompany() {
        // User 1 already has a location and a category, but the company starts empty, so submit
        // begins disabled.
        JnyUserInfoCompleteActivity activity = start(1);
        assertEquals("吉林省长春市农安县", text(activity, R.id.txt_user_location));
        assertEquals("种植业", text(activity, R.id.txt_user_category));
        EditText name = activity.findViewById(R.id.edt_name);
        EditText company = activity.findViewById(R.id.edt_company_name);
        assertFalse(submit(activity).isEnabled());
        company.setText("绿源合作社");
        assertTrue(submit(activity).isEnabled());
        // Clearing the name disables submit again, so every field is checked on each change.
        name.setText("");
        assertFalse(submit(activity).isEnabled());

        // User 3 has no location, so a company name alone does not enable submit.
        activity = start(3);
        ((EditText) activity.findViewById(R.id.edt_company_name)).setText("王芳养殖场");
        assertEquals("请选择", text(activity, R.id.txt_user_location));
        assertFalse(submit(activity).isEnabled());
    }

    @Test
    public void longOrEmojiCompanyNamesAreRefusedBeforeSending() {
        JnyUserInfoCompleteActivity activity = start(1);
        EditText company = activity.findViewById(R.id.edt_company_name);
        // Builds a string of 51 copies of 农, one over the 50-character limit.
        company.setText(new String(new char[51]).replace('\0', '农'));
        submit(activity).performClick();
        assertEquals("主体名称字数不能超过50个字符", ShadowToast.getTextOfLatestToast());
        // The two escaped chars form one surrogate pair, which is a single emoji code point.
        company.setText("绿源合作社\uD83C\uDF3E");
        submit(activity).performClick();
        assertEquals("主体名称不能包含表情符号", ShadowToast.getTextOfLatestToast());
        // Neither refusal sends a request, so no dialog ever appears.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aRefusedSaveShowsTheServersMessageAndKeepsTheScreen() {
        JnyUserInfoCompleteActivity activity = start(1);
        ((EditText) activity.findViewById(R.id.edt_name)).setText("张");
        ((EditText) activity.findViewById(R.id.edt_company_name)).setText("绿源合作社");
        // A one-character name passes the local checks, so the server's refusal message is what is
        // shown.
        submit(activity).performClick();
        assertTrue(TestSupport.idleUntil(() -> "姓名须为2到20个字".equals(TestSupport.dialogMessage())));
        // Gives the same 800 ms as the success case, to show the screen does not finish after a
        // refusal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertFalse(activity.isFinishing());
        // The cache still holds user 1's original company, not the typed one, so a refused save
        // leaves the cached profile unchanged.
        assertEquals("农安县绿源种植合作社", UserInfoManager.getUserInfo(activity).getExtendInfo().get("companyName"));
    }
}
