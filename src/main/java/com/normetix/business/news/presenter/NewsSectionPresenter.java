package com.normetix.business.news.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.base.view.BaseView;
import com.normetix.business.news.interactor.NewsInteractor;

/**
 * Presenter of a news screen that is not in this app; NewsModule provides it.
 */
public class NewsSectionPresenter extends BasePresenter<NewsInteractor, BaseView> {
}
