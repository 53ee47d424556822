/*
 * A Dagger MembersInjector that fills the activity's two @Inject fields. It keeps one provider per
 * field. injectMembers takes a fresh value from each provider, model first and presenter second,
 * and assigns it straight to the field. This direct assignment works only because those fields are
 * not private. The static helpers set a single field on a given instance.
 */
package com.normetix.business.user.view;

import com.normetix.base.model.UserInfoModel;
import com.normetix.business.user.presenter.JnyUserInfoCompletePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JnyUserInfoCompleteActivity_MembersInjector implements MembersInjector<JnyUserInfoCompleteActivity> {
  private final Provider<UserInfoModel> userInfoModelProvider;

  private final Provider<JnyUserInfoCompletePresenter> presenterProvider;

  public JnyUserInfoCompleteActivity_MembersInjector(Provider<UserInfoModel> userInfoModelProvider,
      Provider<JnyUserInfoCompletePresenter> presenterProvider) {
    this.userInfoModelProvider = userInfoModelProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JnyUserInfoCompleteActivity> create(
      Provider<UserInfoModel> userInfoModelProvider,
      Provider<JnyUserInfoCompletePresenter> presenterProvider) {
    return new JnyUserInfoCompleteActivity_MembersInjector(userInfoModelProvider, presenterProvider);
  }

  // Both fields are set before returning, so the activity can use them once onCreateSubView runs.
  @Override
  public void injectMembers(JnyUserInfoCompleteActivity instance) {
    injectUserInfoModel(instance, userInfoModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation records which activity field this helper writes.
  @InjectedFieldSignature("com.normetix.business.user.view.JnyUserInfoCompleteActivity.userInfoModel")
  public static void injectUserInfoModel(JnyUserInfoCompleteActivity instance,
      UserInfoModel userInfoModel) {
    instance.userInfoModel = userInfoModel;
  }

  @InjectedFieldSignature("com.normetix.business.user.view.JnyUserInfoCompleteActivity.presenter")
  public static void injectPresenter(JnyUserInfoCompleteActivity instance,
      JnyUserInfoCompletePresenter presenter) {
    instance.presenter = presenter;
  }
}
