/*
 * Shows a dialog with a fixed title, message and confirm text. Confirming routes to the
 * user_authorization page through LPRouter, and cancelling does nothing. A single shared instance
 * serves every caller, since it keeps no state.
 */
package com.normetix.business.shortvideo.view;

import android.app.Activity;

import com.normetix.apt.LPRouter;
import com.normetix.common.view.NormetixSimpleDialog;

/**
 * Asks a user without a real-name record to complete the real-name authorization.
 */
public class SimpleAuthorizationDialog {
    private static final SimpleAuthorizationDialog DEFAULT = new SimpleAuthorizationDialog();

    public static SimpleAuthorizationDialog getDefault() {
        return DEFAULT;
    }

    public void show(Activity context) {
        new NormetixSimpleDialog.Builder().setContext(context).setTitle("实名认证")
                .setMessage("您还未完成实名认证，完成后才能使用此功能").setPositiveBtnText("去认证")
                .setOnDialogActionListener(new NormetixSimpleDialog.OnDiaglogActionListener() {
                    @Override
                    public void onConfirm() {
                        // The route uses the activity that showed the dialog and passes no extra
                        // arguments.
                        LPRouter.go(context, "user_authorization", null);
                    }

                    @Override
                    public void onCancel() {
                    }
                }).show();
    }
}
