/*
 * Lists the calls a presenter makes on its screen: module lookup, progress dialog, toasts and
 * closing.
 */
package com.normetix.base.view;

import com.normetix.base.injection.BaseModule;

public interface BaseView {
    BaseModule getBaseModule();

    void showProgressText(CharSequence message, boolean cancelable);

    void dismissProgressText();

    void showToast(CharSequence message);

    void showLongToast(CharSequence message);

    void viewFinish();
}
