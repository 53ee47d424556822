/*
 * Dagger module that supplies the application, the cached user and four Retrofit services. Only
 * the Retrofit instance is singleton-scoped, so every service shares its base URL from
 * ServerUrlUtil.getBaseUrl, its Gson converter and its RxJava2 call adapter. Each request for a
 * service creates a new proxy.
 */
package com.normetix.base.injection;

import android.app.Application;

import com.normetix.api.ServerUrlUtil;
import com.normetix.api.service.CommunityService;
import com.normetix.api.service.NewsService;
import com.normetix.api.service.ShortVideoService;
import com.normetix.api.service.UserService;
import com.normetix.base.model.UserInfoManager;
import com.normetix.base.model.UserInfoModel;
import com.normetix.common.utils.GsonFactory;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    Application provideApplication() {
        return application;
    }

    @Provides
    UserInfoModel provideUserInfo() {
        // Unscoped, so each injection reads the cache again and sees the latest cacheUserInfo.
        // When nothing is cached, a guest model with user id 0 comes back.
        return UserInfoManager.getUserInfo(application);
    }

    @Singleton
    @Provides
    Retrofit provideRetrofit() {
        // Retrofit's baseUrl throws IllegalArgumentException if gateway_url is not a valid HTTP
        // URL, or if it has a path that does not end with a slash. The error shows the first time
        // Retrofit is needed.
        return new Retrofit.Builder()
                .baseUrl(ServerUrlUtil.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.newGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    UserService provideUserService(Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }

    @Provides
    NewsService provideNewsService(Retrofit retrofit) {
        return retrofit.create(NewsService.class);
    }

    @Provides
    CommunityService provideCommunityService(Retrofit retrofit) {
        return retrofit.create(CommunityService.class);
    }

    @Provides
    ShortVideoService provideShortVideoService(Retrofit retrofit) {
        return retrofit.create(ShortVideoService.class);
    }
}
