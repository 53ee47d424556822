package com.normetix.business.companyregion.presenter;

import android.text.TextUtils;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.R;
import com.normetix.business.community.interactor.CommunityInteractor;
import com.normetix.business.companyregion.view.CompanyDefinedView;

import timber.log.Timber;

public class CompanyDefinedPresenter extends BasePresenter<CommunityInteractor, CompanyDefinedView> {

    public void loadActivityList(String forumId, int userId) {
        interactor.loadCompanyForum(forumId, userId).subscribe(view::getForumListSuccess, this::failed);
    }

    /**
     * Resolves a tapped entry's content before the page routes it.
     */
    public void threadQuery(String content) {
        interactor.threadQuery(content).subscribe(view::threadQuerySuccess, this::failed);
    }

    /**
     * The server's message (a reply whose code is not 1), else the generic failure text.
     */
    private void failed(Throwable throwable) {
        Timber.e(throwable);
        view.getListFailed(throwable instanceof IllegalStateException && !TextUtils.isEmpty(throwable.getMessage())
                ? throwable.getMessage() : currentContext().getString(R.string.toast_load_info_failed));
    }
}
