/*
 * Wraps NewsModule.provideTopicSectionPresenter as a Factory. It holds the module and one Provider
 * per argument. Each get call pulls a value from every provider, in the order the module method
 * declares them, and then delegates to the static helper. The helper calls the module method and
 * rejects a null result, so a null surfaces as an exception at injection time rather than as a
 * null presenter.
 */
package com.normetix.business.news.injection;

import android.content.Context;

import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseView;
import com.normetix.business.community.interactor.CommunityInteractor;
import com.normetix.business.news.interactor.NewsInteractor;
import com.normetix.business.news.presenter.TopicSectionPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NewsModule_ProvideTopicSectionPresenterFactory implements Factory<TopicSectionPresenter> {
  private final NewsModule module;

  private final Provider<BaseView> baseViewProvider;

  private final Provider<UserInfoModel> userInfoModelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NewsInteractor> newsInteractorProvider;

  private final Provider<CommunityInteractor> communityInteractorProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get.
   */
  public NewsModule_ProvideTopicSectionPresenterFactory(
      NewsModule module,
      Provider<BaseView> baseViewProvider,
      Provider<UserInfoModel> userInfoModelProvider,
      Provider<Context> contextProvider,
      Provider<NewsInteractor> newsInteractorProvider,
      Provider<CommunityInteractor> communityInteractorProvider) {
    this.module = module;
    this.baseViewProvider = baseViewProvider;
    this.userInfoModelProvider = userInfoModelProvider;
    this.contextProvider = contextProvider;
    this.newsInteractorProvider = newsInteractorProvider;
    this.communityInteractorProvider = communityInteractorProvider;
  }

  /**
   * Every provider is called anew on each get and the module method is unscoped, so two get calls
   * yield two presenters, which may still share the activity-scoped interactors.
   */
  @Override
  public TopicSectionPresenter get() {
    return provideTopicSectionPresenter(
        module,
        baseViewProvider.get(),
        userInfoModelProvider.get(),
        contextProvider.get(),
        newsInteractorProvider.get(),
        communityInteractorProvider.get());
  }

  /**
   * Static construction entry point, equivalent to calling the constructor.
   */
  public static NewsModule_ProvideTopicSectionPresenterFactory create(
      NewsModule module,
      Provider<BaseView> baseViewProvider,
      Provider<UserInfoModel> userInfoModelProvider,
      Provider<Context> contextProvider,
      Provider<NewsInteractor> newsInteractorProvider,
      Provider<CommunityInteractor> communityInteractorProvider) {
    return new NewsModule_ProvideTopicSectionPresenterFactory(
        module,
        baseViewProvider,
        userInfoModelProvider,
        contextProvider,
        newsInteractorProvider,
        communityInteractorProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module method returns null.
   */
  public static TopicSectionPresenter provideTopicSectionPresenter(
      NewsModule instance,
      BaseView baseView,
      UserInfoModel userInfoModel,
      Context currentContext,
      NewsInteractor interactor,
      CommunityInteractor communityInteractor) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTopicSectionPresenter(
            baseView, userInfoModel, currentContext, interactor, communityInteractor));
  }
}
