/*
 * Supplies the news feature's dependencies: two interactors built over the API services, and
 * presenters for news lists, details, comments, special news, user help and topic screens. Most
 * presenters are assembled the same way. The view, context, user info and news interactor go to
 * BasePresenter.Builder, and the presenter class is named in build. The three topic presenters
 * also receive the community interactor as a second interactor. The router-backed detail presenter
 * is the one built by a direct constructor call, using the router this module holds.
 */
package com.normetix.business.news.injection;

import android.content.Context;

import com.normetix.api.service.CommunityService;
import com.normetix.api.service.NewsService;
import com.normetix.api.service.UserService;
import com.normetix.base.injection.ActivityScope;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.presenter.BasePresenter;
import com.normetix.base.view.BaseView;
import com.normetix.business.community.interactor.CommunityInteractor;
import com.normetix.business.community.interactor.CommunityInteractorImpl;
import com.normetix.business.news.interactor.NewsInteractor;
import com.normetix.business.news.interactor.NewsInteractorImpl;
import com.normetix.business.news.presenter.CommentListPresenter;
import com.normetix.business.news.presenter.NewNgTopicPresenter;
import com.normetix.business.news.presenter.NewsDetailPresenter;
import com.normetix.business.news.presenter.NewsDetailRouterPresenter;
import com.normetix.business.news.presenter.NewsListPresenter;
import com.normetix.business.news.presenter.NewsSectionPresenter;
import com.normetix.business.news.presenter.PicNewsDetailPresenter;
import com.normetix.business.news.presenter.SpecialNewsPresenter;
import com.normetix.business.news.presenter.TopicArticleListPresenter;
import com.normetix.business.news.presenter.TopicSectionPresenter;
import com.normetix.business.news.presenter.VideoNewsDetailPresenter;
import com.normetix.business.news.tool.INewsDetailRouter;
import com.normetix.business.user.presenter.UserHelpDetailPresenter;
import com.normetix.business.user.presenter.UserHelpListPresenter;
import com.normetix.business.user.presenter.UserHelpPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class NewsModule {
	/**
	 * Router passed on to NewsDetailRouterPresenter; it stays null when the module is made with
	 * the no-argument constructor.
	 */
	private INewsDetailRouter iRouter;

	/**
	 * Leaves iRouter null, and any NewsDetailRouterPresenter provided from such a module receives
	 * that null.
	 */
	public NewsModule() {
	}

	/**
	 * Keeps the router reference so provideNewsDetailRouterPresenter can hand it to the presenter
	 * it builds.
	 */
	public NewsModule(INewsDetailRouter iRouter) {
		this.iRouter = iRouter;
	}

	/**
	 * Activity-scoped, so within one component of that scope every presenter asking for
	 * NewsInteractor shares this single instance instead of getting a new one.
	 */
	@ActivityScope
	@Provides
	NewsInteractor provideNewsInteractor(NewsService newsService, CommunityService communityService) {
		return new NewsInteractorImpl(newsService, communityService);
	}

	/**
	 * Also activity-scoped, so the topic presenters share one CommunityInteractor per scoped
	 * component. The argument order differs from provideNewsInteractor because
	 * CommunityInteractorImpl takes the community service first.
	 */
	@ActivityScope
	@Provides
	CommunityInteractor provideCommunityInteractor(CommunityService communityService, NewsService newsService, UserService userService) {
		return new CommunityInteractorImpl(communityService, newsService, userService);
	}

	/**
	 * Unscoped, so each injection point gets a fresh presenter. Every builder-based provider
	 * follows the same chain: attach the view, set the context, global user info and interactor,
	 * then build with the class token that decides which presenter type is returned.
	 */
	@Provides
	NewsListPresenter provideNewsListPresenter(Context context, BaseView baseView,
											   UserInfoModel userInfoModel,
											   NewsInteractor interactor) {
		return new BasePresenter.Builder<NewsInteractor, BaseView>()
				.attachView(baseView)
				.setCurrentContext(context)
				.setGlobalUserInfo(userInfoModel)
				.setInteractor(interactor)
				.build(NewsListPresenter.class);
	}

	/**
	 * Same chain as the list presenter. Only the class passed to build differs, so the detail
	 * screen gets its own presenter that shares the scoped NewsInteractor.
	 */
	@Provides
	NewsDetailPresenter provideNewsDetailPresenter(BaseView baseView, UserInfoModel userInfoModel, Context currentContext,
												   NewsInteractor interactor) {
		return new BasePresenter.Builder<NewsInteractor, BaseView>()
				.attachView(baseView)
				.setCurrentContext(currentContext)
				.setGlobalUserInfo(userInfoModel)
				.setInteractor(interactor)
				.build(NewsDetailPresenter.class);
	}

	@Provides
	NewsSectionPresenter provideNewsSectionPresenter(BaseView baseView, UserInfoModel userInfoModel,
													 Context currentContext, NewsInteractor interactor) {
		return new BasePresenter.Builder<NewsInteractor, BaseView>()
				.attachView(baseView)
				.setCurrentContext(currentContext)
				.setGlobalUserInfo(userInfoModel)
				.setInteractor(interactor)
				.build(NewsSectionPresenter.class);
	}

	@Provides
	PicNewsDetailPresenter providePicNewsDetailPresenter(BaseView baseView, UserInfoModel userInfoModel,
														 Context currentContext, NewsInteractor interactor) {
		return new BasePresenter.Builder<NewsInteractor, BaseView>()
				.attachView(baseView)
				.setCurrentContext(currentContext)
				.setGlobalUserInfo(userInfoModel)
				.setInteractor(interactor)
				.build(PicNewsDetailPresenter.class);
	}

	/**
	 * The comment list presenter works through the same scoped NewsInteractor instance as the
	 * detail presenters in that component.
	 */
	@Provides
	CommentListPresenter provideCommentListPresenter(BaseView baseView, UserInfoModel userInfoModel,
													 Context currentContext, NewsInteractor interactor) {
		return new BasePresenter.Builder<NewsInteractor, BaseView>()
				.attachView(baseView)
				.setCurrentContext(currentContext)
				.setGlobalUserInfo(userInfoModel)
				.setInteractor(interactor)
				.build(CommentListPresenter.class);
	}

	@Provides
	VideoNewsDetailPresenter provideVideoNewsPresenter(BaseView baseView, UserInfoModel userInfoModel,
													   Context context, NewsInteractor interactor) {
		return new BasePresenter.Builder<NewsInteractor, BaseView>()
				.attachView(baseView)
				.setCurrentContext(context)
				.setGlobalUserInfo(userInfoModel)
				.setInteractor(interactor)
				.build(VideoNewsDetailPresenter.class);
	}

	/**
	 * Bypasses the builder: the presenter gets only the interactor and the module's router, and no
	 * view, context or user info is set here.
	 */
	@Provides
	NewsDetailRouterPresenter provideNewsDetailRouterPresenter(NewsInteractor interactor) {
		return new NewsDetailRouterPresenter(interactor, iRouter);
	}

	@Provides
	SpecialNewsPresenter provideSpecialNewsPresenter(BaseView baseView, UserInfoModel userInfoModel, Context context, NewsInteractor newsInteractor) {
		return new BasePresenter.Builder<NewsInteractor, BaseView>()
				.attachView(baseView)
				.setCurrentContext(context)
				.setGlobalUserInfo(userInfoModel)
				.setInteractor(newsInteractor)
				.build(SpecialNewsPresenter.class);
	}

	/**
	 * The user-help presenters are wired to NewsInteractor here, so injecting them needs this
	 * module in the component.
	 */
	@Provides
	UserHelpPresenter provideUserHelpPresenter(BaseView baseView, UserInfoModel userInfoModel, Context context, NewsInteractor newsInteractor) {
		return new BasePresenter.Builder<NewsInteractor, BaseView>()
				.attachView(baseView)
				.setCurrentContext(context)
				.setGlobalUserInfo(userInfoModel)
				.setInteractor(newsInteractor)
				.build(UserHelpPresenter.class);
	}

	@Provides
	UserHelpListPresenter provideUserHelpListPresenter(BaseView baseView, UserInfoModel userInfoModel, Context context, NewsInteractor newsInteractor) {
		return new BasePresenter.Builder<NewsInteractor, BaseView>()
				.attachView(baseView)
				.setCurrentContext(context)
				.setGlobalUserInfo(userInfoModel)
				.setInteractor(newsInteractor)
				.build(UserHelpListPresenter.class);
	}

	@Provides
	UserHelpDetailPresenter provideUserHelpDetailPresenter(BaseView baseView, UserInfoModel userInfoModel, Context context, NewsInteractor newsInteractor) {
		return new BasePresenter.Builder<NewsInteractor, BaseView>()
				.attachView(baseView)
				.setCurrentContext(context)
				.setGlobalUserInfo(userInfoModel)
				.setInteractor(newsInteractor)
				.build(UserHelpDetailPresenter.class);
	}

	/**
	 * Topic presenters also get the scoped CommunityInteractor through setAnotherInteractor. Their
	 * methods fetch it with getAnotherInteractor(CommunityInteractor.class) and skip the request
	 * when it comes back null.
	 */
	@Provides
	NewNgTopicPresenter provideNewNgTopicPresenter(BaseView baseView, UserInfoModel userInfoModel, Context context, NewsInteractor newsInteractor, CommunityInteractor communityInteractor) {
		return new BasePresenter.Builder<NewsInteractor, BaseView>()
				.attachView(baseView)
				.setCurrentContext(context)
				.setGlobalUserInfo(userInfoModel)
				.setInteractor(newsInteractor)
				.setAnotherInteractor(communityInteractor)
				.build(NewNgTopicPresenter.class);
	}

	/**
	 * Same wiring as the topic presenter above; TopicArticleListPresenter pages section articles
	 * through the community interactor it receives here.
	 */
	@Provides
	TopicArticleListPresenter provideTopicArticleListPresenter(BaseView baseView, UserInfoModel userInfoModel, Context context, NewsInteractor newsInteractor, CommunityInteractor communityInteractor) {
		return new BasePresenter.Builder<NewsInteractor, BaseView>()
				.attachView(baseView)
				.setCurrentContext(context)
				.setGlobalUserInfo(userInfoModel)
				.setInteractor(newsInteractor)
				.setAnotherInteractor(communityInteractor)
				.build(TopicArticleListPresenter.class);
	}

	/**
	 * TopicSectionPresenter loads sections through the news interactor but reads study durations
	 * through the community interactor, so both are set.
	 */
	@Provides
	TopicSectionPresenter provideTopicSectionPresenter(BaseView baseView, UserInfoModel userInfoModel,
														 Context currentContext, NewsInteractor interactor,
														 CommunityInteractor communityInteractor) {
		return new BasePresenter.Builder<NewsInteractor, BaseView>()
				.attachView(baseView)
				.setCurrentContext(currentContext)
				.setGlobalUserInfo(userInfoModel)
				.setInteractor(interactor)
				.setAnotherInteractor(communityInteractor)
				.build(TopicSectionPresenter.class);
	}
}
