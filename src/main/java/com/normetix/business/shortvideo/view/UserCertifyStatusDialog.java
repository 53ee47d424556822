/*
 * Three public methods choose the message, the confirm text and whether a cancel button appears,
 * then share one builder that shows a dialog titled for personal certification. Only the
 * not-started case falls back to opening personal_certify_authorize when no listener is given. In
 * the waiting and rejected cases, a null listener means confirming just closes the dialog.
 */
package com.normetix.business.shortvideo.view;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.normetix.apt.LPRouter;

/**
 * Tells the user where their personal certification stands: not applied, waiting for review, or
 * rejected (with the reason).
 */
public class UserCertifyStatusDialog {
    private static final UserCertifyStatusDialog DEFAULT = new UserCertifyStatusDialog();

    public interface OnConfirmListener {
        void onConfirm();
    }

    public static UserCertifyStatusDialog getDefault() {
        return DEFAULT;
    }

    /**
     * Confirming opens the personal certify page, or calls the listener when one is given.
     */
    public void showNotStartedDialog(Context context, OnConfirmListener listener) {
        show(context, "您还未进行个人认证，认证通过后才能使用此功能", "去认证", true, listener != null ? listener
                : () -> LPRouter.go(context, "personal_certify_authorize", null));
    }

    public void showWaitApproveDialog(Context context, OnConfirmListener listener) {
        // There is no cancel button, so the only action is to acknowledge.
        show(context, "您的个人认证正在审核中，请耐心等待", "知道了", false, listener);
    }

    public void showUserRejectedDialog(Context context, String reason, OnConfirmListener listener) {
        // The reason is joined as given, so a null reason prints as "null".
        show(context, "您的个人认证未通过：" + reason, "重新认证", true, listener);
    }

    private void show(Context context, String message, String confirmText, boolean cancelable, OnConfirmListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("个人认证").setMessage(message)
                .setPositiveButton(confirmText, (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                });
        // The flag only adds the cancel button. Back presses and outside taps follow AlertDialog's
        // defaults.
        if (cancelable) {
            // A null listener on this button just dismisses the dialog.
            builder.setNegativeButton("取消", null);
        }
        builder.show();
    }
}
