/*
 * Provides CompanyDefinedPresenter through BasePresenter.Builder, using the view, user info,
 * context and CommunityInteractor that the component's other modules supply. The method carries no
 * scope annotation, so each injection request builds a new presenter.
 */
package com.normetix.business.companyregion.injection;

import android.content.Context;

import com.normetix.base.model.UserInfoModel;
import com.normetix.base.presenter.BasePresenter;
import com.normetix.base.view.BaseView;
import com.normetix.business.community.interactor.CommunityInteractor;
import com.normetix.business.companyregion.presenter.CompanyDefinedPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CompanyRegionModule {

    @Provides
    CompanyDefinedPresenter provideCompanyDefinedPresenter(BaseView baseView, UserInfoModel userInfoModel, Context context,
                                                           CommunityInteractor interactor) {
        return new BasePresenter.Builder<CommunityInteractor, BaseView>()
                .attachView(baseView)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(interactor)
                .build(CompanyDefinedPresenter.class);
    }
}
