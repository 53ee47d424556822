package com.normetix.business.community.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.community.interactor.CommunityInteractor;
import com.normetix.business.community.view.SNSSpecialSubjectListView;

import timber.log.Timber;

/**
 * Loads hot topics page by page, or a company category's topics at once.
 */
public class SNSSpecialSubjectListPresenter extends BasePresenter<CommunityInteractor, SNSSpecialSubjectListView> {

    /**
     * A page shorter than pageSize is the last one: noMoreData follows it.
     */
    public void loadSubjectData(int page, int size) {
        interactor.loadHotTopicList(page, size).subscribe(list -> {
            view.receiveData(list);
            if (list.size() < size) {
                view.noMoreData();
            }
        }, this::failed);
    }

    /**
     * A category's topics come in one list, so paging ends with it.
     */
    public void loadCompanyTopics(int categoryId) {
        interactor.loadCompanyTopicList(categoryId).subscribe(list -> {
            view.receiveData(list);
            view.noMoreData();
        }, this::failed);
    }

    private void failed(Throwable throwable) {
        Timber.e(throwable);
        view.receiveDataError(throwable.getMessage());
    }
}
