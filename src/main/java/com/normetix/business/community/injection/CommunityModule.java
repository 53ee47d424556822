/*
 * Dagger module for the community feature. It supplies one CommunityInteractor per component
 * scope, wrapping the three API services. It builds a new presenter of each kind per injection,
 * wired with the view, context, global user info and that shared interactor.
 */
package com.normetix.business.community.injection;

import android.content.Context;

import com.normetix.api.service.CommunityService;
import com.normetix.api.service.NewsService;
import com.normetix.api.service.UserService;
import com.normetix.base.injection.ActivityScope;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.presenter.BasePresenter;
import com.normetix.base.view.BaseView;
import com.normetix.business.community.interactor.CommunityInteractor;
import com.normetix.business.community.interactor.CommunityInteractorImpl;
import com.normetix.business.community.presenter.CommunityThreadInfoToolPresenter;
import com.normetix.business.community.presenter.SNSSpecialSubjectListPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for the community screens and tools: one CommunityInteractor per scope, a fresh
 * presenter per injection.
 */
@Module
public class CommunityModule {

    /**
     * Scoped, so both presenters injected from the same component share this one interactor
     * instance.
     */
    @ActivityScope
    @Provides
    CommunityInteractor provideCommunityInteractor(CommunityService communityService, NewsService newsService, UserService userService) {
        return new CommunityInteractorImpl(communityService, newsService, userService);
    }

    @Provides
    SNSSpecialSubjectListPresenter provideSNSSpecialSubjectListPresenter(BaseView baseView, UserInfoModel userInfoModel,
                                                                         Context context, CommunityInteractor interactor) {
        // The builder collects the view, context, user info and interactor, then creates an
        // instance of the given presenter class with them attached.
        return new BasePresenter.Builder<CommunityInteractor, BaseView>()
                .attachView(baseView)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(interactor)
                .build(SNSSpecialSubjectListPresenter.class);
    }

    @Provides
    CommunityThreadInfoToolPresenter provideCommunityThreadInfoToolPresenter(BaseView baseView, UserInfoModel userInfoModel,
                                                                             Context context, CommunityInteractor interactor) {
        // Wired the same way as the list presenter; without a scope, every inject call gets a new
        // presenter.
        return new BasePresenter.Builder<CommunityInteractor, BaseView>()
                .attachView(baseView)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(interactor)
                .build(CommunityThreadInfoToolPresenter.class);
    }
}
