/*
 * Dagger component built on AppComponent that combines BaseModule, CommunityModule and
 * CompanyRegionModule under ActivityScope; its builder needs an AppComponent, and inject fills
 * CompanyDefinedActivity's injected fields.
 */
package com.normetix.business.companyregion.injection;

import com.normetix.base.injection.ActivityScope;
import com.normetix.base.injection.AppComponent;
import com.normetix.base.injection.BaseModule;
import com.normetix.business.community.injection.CommunityModule;
import com.normetix.business.companyregion.view.CompanyDefinedActivity;

import dagger.Component;

/**
 * Injects the company forum screen; its requests go through the community interactor.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {BaseModule.class, CommunityModule.class, CompanyRegionModule.class})
public interface CompanyRegionComponent {
    void inject(CompanyDefinedActivity activity);
}
