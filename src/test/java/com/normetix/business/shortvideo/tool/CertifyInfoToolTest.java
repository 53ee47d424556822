/*
 * Tests CertifyInfoTool against the local gateway, with a TestZeroActivity as the host whose
 * started activities are checked. A shared callback records "success" or the failure message in a
 * one-slot array. Tests cached as different users run the authorization gate, region trimming, the
 * certify-status dialogs and the two- and three-factor real-name checks. Dialog text is read
 * through TestSupport.dialogMessage after waiting for a new dialog to appear.
 */
package com.normetix.business.shortvideo.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.normetix.base.model.CommonInterfaceCallback;
import com.normetix.base.model.UserInfoManager;
import com.normetix.business.community.view.TestZeroActivity;
import com.normetix.business.shortvideo.model.CertifyViewModel;
import com.normetix.business.user.view.JnyUserInfoCompleteActivity;
import com.ralnora.jilincourse.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CertifyInfoToolTest {
    private Activity host;
    /**
     * Uses a one-slot array so the anonymous callback and the lambdas can write to it. The slot
     * stays null until some callback fires, which lets tests assert that none did.
     */
    private final String[] result = new String[1];
    private final CommonInterfaceCallback<Boolean> callback = new CommonInterfaceCallback<Boolean>() {
        @Override
        public void success(Boolean ok) {
            result[0] = "success";
        }

        @Override
        public void failed(String message) {
            result[0] = message;
        }
    };

    @Before
    public void setUp() {
        // Starts the gateway server before anything asks it for users or certify data.
        TestSupport.gateway();
        host = Robolectric.buildActivity(TestZeroActivity.class).setup().get();
    }

    /**
     * Waits until the latest dialog is a different object from before, then reads its message. The
     * wait result is ignored, so after five seconds with no new dialog it reads the old dialog's
     * message.
     */
    private static String waitDialogMessage(Dialog before) {
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != before);
        return TestSupport.dialogMessage();
    }

    @Test
    public void jilinAuthorizationPassesAUserWithCompleteProfileAndRegion() {
        TestSupport.cacheUser(1);
        CertifyInfoTool.newInstance().jnySimpleAuthorizationHandle(callback);
        assertTrue(TestSupport.idleUntil(() -> result[0] != null));
        assertEquals("success", result[0]);
    }

    @Test
    public void authorizationGateStopsGuestsAndSendsIncompleteProfilesToCompletion() {
        // No user is cached at this point, so the gate shows no dialog. The condition that is
        // always true makes idleUntil run the main looper exactly once.
        CertifyInfoTool.newInstance().jnySimpleAuthorizationHandle(callback);
        TestSupport.idleUntil(() -> true);
        assertNull(ShadowDialog.getLatestDialog());

        TestSupport.cacheUser(2);
        CertifyInfoTool.newInstance().jnySimpleAuthorizationHandle(callback);
        assertEquals("完成实名注册，方可进行学习", waitDialogMessage(null));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(JnyUserInfoCompleteActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // On this path neither success nor failed is called, so the slot stays null.
        assertNull(result[0]);
    }

    @Test
    public void regionIsKeptToProvinceCityCountyAndOneWithoutCountyAsksForCompletion() {
        TestSupport.cacheUser(1);
        CertifyInfoTool tool = CertifyInfoTool.newInstance();
        // The four-part region "A-B-C-D" is cut to its first three parts and stored on the cached
        // user, then success is reported. "A-B" has no third part, so it asks for completion
        // instead.
        tool.internalJnyAuthorization("A-B-C-D", callback);
        assertEquals("A-B-C", UserInfoManager.getUserInfo(RuntimeEnvironment.getApplication()).getUserTrainingRegion());
        assertEquals("success", result[0]);
        tool.internalJnyAuthorization("A-B", callback);
        // The message is read without idling, which shows this dialog is raised synchronously.
        assertEquals("完成实名注册，方可进行学习", TestSupport.dialogMessage());
    }

    @Test
    public void handledQueryShowsEachStatusDialogAndPassesApprovedFromTheCache() {
        // Each pair is a status code and the dialog text it should produce. Status 3 adds the
        // rejection reason after the colon.
        String[][] cases = {{"9", "您还未进行个人认证，认证通过后才能使用此功能"}, {"2", "您的个人认证正在审核中，请耐心等待"},
                {"3", "您的个人认证未通过：身份证照片不清晰"}};
        for (String[] c : cases) {
            Dialog before = ShadowDialog.getLatestDialog();
            // The listener is never called for these statuses, which the null check at the end
            // confirms.
            CertifyInfoTool.newInstance().queryCertifyInfoHandle(Integer.parseInt(c[0]), true, vm -> result[0] = "listener");
            assertEquals(c[1], waitDialogMessage(before));
        }
        // Status 1 passes the certify model to the listener. The first call waits for it. The
        // second call on the same tool is checked without idling, so its answer comes back
        // synchronously from what the tool kept.
        CertifyInfoTool tool = CertifyInfoTool.newInstance();
        CertifyViewModel[] approved = new CertifyViewModel[1];
        tool.queryCertifyInfoHandle(1, true, vm -> approved[0] = vm);
        TestSupport.idleUntil(() -> approved[0] != null);
        assertEquals("APPROVED", approved[0].personal.certifyStatus);
        approved[0] = null;
        tool.queryCertifyInfoHandle(1, true, vm -> approved[0] = vm);
        assertEquals("APPROVED", approved[0].personal.certifyStatus);
        assertNull(result[0]);
    }

    @Test
    public void realNameChecksTestTheCheckDigitAndPhone() {
        TestSupport.cacheUser(2);
        // The two ID numbers differ only in the last character. The first passes for user 2 and
        // the second is refused as invalid.
        String[][] cases = {{"张明", "220102198503120027", "success"}, {"张明", "220102198503120028", "身份证号码有误"}};
        for (String[] c : cases) {
            result[0] = null;
            CertifyInfoTool.newInstance().authFactor(c[0], c[1], "127.0.0.1", callback);
            TestSupport.idleUntil(() -> result[0] != null);
            assertEquals(c[2], result[0]);
        }
        result[0] = null;
        // The same name and ID that pass the two-factor check are refused here for user 2, so this
        // check adds the phone number as a factor.
        CertifyInfoTool.newInstance().authThreeFactor("张明", "220102198503120027", "127.0.0.1", callback);
        TestSupport.idleUntil(() -> result[0] != null);
        assertEquals("手机号与身份信息不一致", result[0]);
    }
}
