/*
 * Singleton Dagger component built over AppModule. It exposes the application, the cached user and
 * the Retrofit services, and InjectComponentAspect passes it to feature components.
 */
package com.normetix.base.injection;

import android.app.Application;

import com.normetix.api.service.CommunityService;
import com.normetix.api.service.NewsService;
import com.normetix.api.service.ShortVideoService;
import com.normetix.api.service.UserService;
import com.normetix.base.model.UserInfoModel;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    Application getApplication();

    /**
     * The cached user, a guest when none is cached.
     */
    UserInfoModel getUserInfo();

    UserService getUserService();

    NewsService getNewsService();

    CommunityService getCommunityService();

    ShortVideoService getShortVideoService();
}
