/*
 * Dagger component that fills the injected members of NgUserInfoFragment and
 * JnyUserInfoCompleteActivity from AppComponent, BaseModule and UserModule; being ActivityScope,
 * each instance keeps one UserInteractor for all it injects.
 */
package com.normetix.business.user.injection;

import com.normetix.base.injection.ActivityScope;
import com.normetix.base.injection.AppComponent;
import com.normetix.base.injection.BaseModule;
import com.normetix.business.user.view.JnyUserInfoCompleteActivity;
import com.normetix.business.user.view.NgUserInfoFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {BaseModule.class, UserModule.class})
public interface UserComponent {
    void inject(NgUserInfoFragment fragment);

    void inject(JnyUserInfoCompleteActivity activity);
}
