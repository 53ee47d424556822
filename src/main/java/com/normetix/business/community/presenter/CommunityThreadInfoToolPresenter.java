/*
 * Loads one thread's detail for the thread-info tool and reports the result through a success or
 * failure callback. An unknown thread fails with an empty message; a request error is logged and
 * fails with the error's message.
 */
package com.normetix.business.community.presenter;

import android.text.TextUtils;

import com.normetix.base.model.CommonInterfaceCallback;
import com.normetix.base.presenter.BasePresenter;
import com.normetix.base.view.BaseView;
import com.normetix.business.community.interactor.CommunityInteractor;
import com.normetix.business.community.model.ArticleDetailViewModel;

import timber.log.Timber;

public class CommunityThreadInfoToolPresenter extends BasePresenter<CommunityInteractor, BaseView> {

    /**
     * A thread the server does not know fails like a failed request.
     */
    public void loadThreadInfo(String threadId, CommonInterfaceCallback<ArticleDetailViewModel> callback) {
        interactor.threadQuery(threadId).subscribe(viewModel -> {
            // build leaves articleID empty when the server had no detail, so an empty id marks an
            // unknown thread.
            if (TextUtils.isEmpty(viewModel.articleID)) {
                callback.failed("");
            } else {
                callback.success(viewModel);
            }
        }, throwable -> {
            Timber.e(throwable);
            callback.failed(throwable.getMessage());
        });
    }
}
