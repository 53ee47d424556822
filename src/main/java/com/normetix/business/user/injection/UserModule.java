/*
 * Supplies the user package's interactor and the presenters of its two screens.
 * provideUserInteractor wraps UserService in a UserInteractorImpl, and its ActivityScope caches
 * that instance per component, so presenters made by one component share it. The presenter
 * providers carry no scope, so each injection gets a new presenter built around that shared
 * interactor.
 */
package com.normetix.business.user.injection;

import android.content.Context;

import com.normetix.api.service.UserService;
import com.normetix.base.injection.ActivityScope;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.presenter.BasePresenter;
import com.normetix.base.view.BaseView;
import com.normetix.business.user.interactor.UserInteractor;
import com.normetix.business.user.interactor.UserInteractorImpl;
import com.normetix.business.user.presenter.JnyUserInfoCompletePresenter;
import com.normetix.business.user.presenter.MyInfoPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * The user package's interactor (one per scope) and the presenters of its screens.
 */
@Module
public class UserModule {

    @ActivityScope
    @Provides
    UserInteractor provideUserInteractor(UserService userService) {
        return new UserInteractorImpl(userService);
    }

    @Provides
    MyInfoPresenter provideMyInfoPresenter(BaseView baseView, UserInfoModel userInfoModel, Context context,
                                           UserInteractor interactor) {
        // BasePresenter.Builder is given the view, the context, the global UserInfoModel and the
        // interactor, and then build is told which presenter class to produce; the class passed to
        // build is what selects the presenter type.
        return new BasePresenter.Builder<UserInteractor, BaseView>()
                .attachView(baseView)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(interactor)
                .build(MyInfoPresenter.class);
    }

    /**
     * Same assembly as MyInfoPresenter above; only the class passed to build differs.
     */
    @Provides
    JnyUserInfoCompletePresenter provideJnyUserInfoCompletePresenter(BaseView baseView, UserInfoModel userInfoModel,
                                                                     Context context, UserInteractor interactor) {
        return new BasePresenter.Builder<UserInteractor, BaseView>()
                .attachView(baseView)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(interactor)
                .build(JnyUserInfoCompletePresenter.class);
    }
}
