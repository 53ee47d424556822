/*
 * Callbacks that report whether a profile submission succeeded or failed.
 */
package com.normetix.business.user.view;

import com.normetix.base.view.BaseView;

public interface JnyUserInfoCompleteView extends BaseView {
    void submitSuccess();

    void failed(String errorMessage);
}
