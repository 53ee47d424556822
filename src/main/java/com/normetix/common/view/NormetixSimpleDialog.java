/*
 * Builds an AppCompat AlertDialog from the values gathered in Builder and shows it at once, with a
 * confirm button and a cancel button. Each button forwards to the optional
 * OnDiaglogActionListener.
 */
package com.normetix.common.view;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * A titled message with a confirm and a cancel button, each reported to the listener.
 */
public class NormetixSimpleDialog {

    public interface OnDiaglogActionListener {
        void onConfirm();

        void onCancel();
    }

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        /**
         * This is the default confirm label, kept unless setPositiveBtnText replaces it. The
         * cancel label is fixed inside show.
         */
        private String positiveBtnText = "确定";
        private OnDiaglogActionListener listener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveBtnText(String positiveBtnText) {
            this.positiveBtnText = positiveBtnText;
            return this;
        }

        public Builder setOnDialogActionListener(OnDiaglogActionListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Title, message and confirm label are read when show runs. The lambdas read the listener
         * field when a button is clicked, so the listener in the builder at click time is the one
         * called.
         */
        public AlertDialog show() {
            return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                    .setPositiveButton(positiveBtnText, (dialog, which) -> {
                        // The listener is optional; with none set, a button only closes the
                        // dialog.
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }).show();
        }
    }
}
