/*
 * Dagger component scoped per activity that draws on AppComponent together with BaseModule and
 * NewsModule to fill the injected fields of the topic section and topic article list activities.
 * An AppComponent instance has to be supplied when the component is built.
 */
package com.normetix.business.news.injection;

import com.normetix.base.injection.ActivityScope;
import com.normetix.base.injection.AppComponent;
import com.normetix.base.injection.BaseModule;
import com.normetix.business.news.view.TopicArticleListActivity;
import com.normetix.business.news.view.TopicSectionActivity;

import dagger.Component;

/**
 * Injects the news screens.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {BaseModule.class, NewsModule.class})
public interface NewsComponent {
    void inject(TopicSectionActivity activity);

    void inject(TopicArticleListActivity activity);
}
