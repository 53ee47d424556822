package com.normetix.base.injection;

import android.content.Context;

import com.normetix.base.view.BaseView;

import dagger.Module;
import dagger.Provides;

/**
 * The screen (or tool) that a component injects: its context and its view.
 */
@Module
public class BaseModule {
    private final Context context;
    private final BaseView baseView;

    public BaseModule(Context context, BaseView baseView) {
        this.context = context;
        this.baseView = baseView;
    }

    @Provides
    Context provideContext() {
        return context;
    }

    @Provides
    BaseView provideBaseView() {
        return baseView;
    }
}
