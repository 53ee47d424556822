package com.normetix.business.user.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.base.view.BaseView;
import com.normetix.business.news.interactor.NewsInteractor;

/**
 * Presenter of a help screen that is not in this app; NewsModule provides it.
 */
public class UserHelpDetailPresenter extends BasePresenter<NewsInteractor, BaseView> {
}
