/*
 * Dagger component for the community screens and tools, built on the app component with the base
 * and community modules; its scope gives each component instance one shared interactor.
 */
package com.normetix.business.community.injection;

import com.normetix.base.injection.ActivityScope;
import com.normetix.base.injection.AppComponent;
import com.normetix.base.injection.BaseModule;
import com.normetix.business.community.tool.CommunityThreadInfoTool;
import com.normetix.business.community.view.SNSSpecialSubjectListActivity;

import dagger.Component;

/**
 * Injects the community screens and tools.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {BaseModule.class, CommunityModule.class})
public interface CommunityComponent {
    void inject(SNSSpecialSubjectListActivity activity);

    void inject(CommunityThreadInfoTool tool);
}
