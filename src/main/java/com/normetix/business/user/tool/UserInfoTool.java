/*
 * Gives access to user-info requests without a screen: one shared instance acts as the view of a
 * presenter that is built afresh for each call. Each presenter gets the application context, the
 * user info that the app component holds at that moment, and an interactor over the user service.
 * Results come back through the callback passed in or through the contract's result methods.
 * Progress, toasts and finish requests from the presenter are dropped, because the view methods
 * here do nothing.
 */
package com.normetix.business.user.tool;

import com.normetix.base.application.NormetixApp;
import com.normetix.base.injection.AppComponent;
import com.normetix.base.injection.BaseModule;
import com.normetix.base.model.CommonInterfaceCallback;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.user.interactor.UserInteractor;
import com.normetix.business.user.interactor.UserInteractorImpl;
import com.normetix.business.user.model.request.UserInfoUpdateRequestModel;
import com.normetix.business.user.presenter.UserInfoToolPresenter;

/**
 * User-info calls that need no screen, each on a presenter for the user cached at the call.
 */
public class UserInfoTool implements UserInfoToolContract {
    private static final UserInfoTool DEFAULT = new UserInfoTool();

    public static UserInfoTool getDefault() {
        return DEFAULT;
    }

    /**
     * A new presenter for each call, so each one sees the app component's user info as it is now;
     * nothing is kept between calls.
     */
    private UserInfoToolPresenter presenter() {
        AppComponent appComponent = NormetixApp.getAppComponent();
        return new BasePresenter.Builder<UserInteractor, UserInfoToolContract>()
                .attachView(this)
                .setCurrentContext(appComponent.getApplication())
                .setGlobalUserInfo(appComponent.getUserInfo())
                .setInteractor(new UserInteractorImpl(appComponent.getUserService()))
                .build(UserInfoToolPresenter.class);
    }

    /**
     * The user's saved training region ("province-city-county") from the server, "" when none
     * (or when the query fails).
     */
    public void loadUserTrainingRegion(CommonInterfaceCallback<String> callback) {
        presenter().getUserTrainingRegion(callback);
    }

    @Override
    public UserInfoUpdateRequestModel buildRequestModel(UserInfoModel userInfoModel) {
        // Only the id and name are copied; every other field of the request keeps its default.
        UserInfoUpdateRequestModel requestModel = new UserInfoUpdateRequestModel();
        requestModel.userId = userInfoModel.getUserId();
        requestModel.userName = userInfoModel.getUserName();
        return requestModel;
    }

    @Override
    public BaseModule getBaseModule() {
        // There is no activity here, so the module gets the application context together with this
        // tool as its view.
        return new BaseModule(NormetixApp.getAppComponent().getApplication(), this);
    }

    /**
     * This is a no-op, like the four methods below it: there is no screen, so progress, toasts and
     * finish requests show nothing.
     */
    @Override
    public void showProgressText(CharSequence message, boolean cancelable) {
    }

    @Override
    public void dismissProgressText() {
    }

    @Override
    public void showToast(CharSequence message) {
    }

    @Override
    public void showLongToast(CharSequence message) {
    }

    @Override
    public void viewFinish() {
    }
}
