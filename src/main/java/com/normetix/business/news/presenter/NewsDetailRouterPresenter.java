package com.normetix.business.news.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.base.view.BaseView;
import com.normetix.business.news.interactor.NewsInteractor;
import com.normetix.business.news.tool.INewsDetailRouter;

/**
 * Presenter of the news detail router, which is not in this app; NewsModule provides it.
 */
public class NewsDetailRouterPresenter extends BasePresenter<NewsInteractor, BaseView> {
    private final INewsDetailRouter router;

    public NewsDetailRouterPresenter(NewsInteractor interactor, INewsDetailRouter router) {
        this.interactor = interactor;
        this.router = router;
    }
}
