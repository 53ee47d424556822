/*
 * Reports the outcome of a share to the user through the activity. Complete and error show a
 * toast, cancel shows none, and every callback dismisses the activity's progress text.
 */
package com.normetix.business.community.view;

import com.normetix.business.R;
import com.normetix.common.utils.share.NormetixShareParams;

class ShareCallback implements NormetixShareParams.ShareResultListener {
    final SNSSpecialSubjectListActivity activity;

    ShareCallback(SNSSpecialSubjectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.showToast(activity.getString(R.string.toast_share_success));
        activity.dismissProgressText();
    }

    @Override
    public void onError() {
        activity.showToast(activity.getString(R.string.toast_share_fail));
        activity.dismissProgressText();
    }

    @Override
    public void onCancel() {
        activity.dismissProgressText();
    }

    @Override
    public void onAppNotFound(int platform) {
        // Platform codes 2, 0 and 4 each get a toast naming the app. Any other code only dismisses
        // the progress text.
        if (platform == 2) {
            activity.showToast(activity.getString(R.string.toast_share_no_revelvant_platform, "QQ"));
        } else if (platform == 0) {
            activity.showToast(activity.getString(R.string.toast_share_no_revelvant_platform, "微信"));
        } else if (platform == 4) {
            activity.showToast(activity.getString(R.string.toast_share_no_revelvant_platform, "新浪微博"));
        }
        activity.dismissProgressText();
    }
}
