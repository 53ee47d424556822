/*
 * Shows a single ProgressDialog over whatever activity NormetixApp reports as current, held by one
 * shared instance.
 */
package com.normetix.common.view;

import android.app.Activity;
import android.app.ProgressDialog;

import com.normetix.base.application.NormetixApp;

/**
 * One progress message over the current activity.
 */
public class NormetixProgressDialog {
    private static final NormetixProgressDialog DEFAULT = new NormetixProgressDialog();
    private ProgressDialog dialog;

    public static NormetixProgressDialog getDefault() {
        return DEFAULT;
    }

    public void showProgressText(String message, boolean cancelable) {
        // Any earlier dialog is closed first, so a new message replaces it. When there is no
        // current activity, the field stays null and nothing is shown.
        dismissProgressText();
        Activity activity = NormetixApp.getCurrentActivity();
        if (activity == null) {
            return;
        }
        dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public void dismissProgressText() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
