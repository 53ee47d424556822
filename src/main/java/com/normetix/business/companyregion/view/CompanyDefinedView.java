/*
 * Callbacks for CompanyDefinedPresenter: the loaded forum, the resolved article for a tapped
 * entry, and one failure message shared by both requests.
 */
package com.normetix.business.companyregion.view;

import com.normetix.base.view.BaseView;
import com.normetix.business.community.model.ArticleDetailViewModel;
import com.normetix.business.companyregion.model.CompanyForumModel;

public interface CompanyDefinedView extends BaseView {
    void getForumListSuccess(CompanyForumModel forumModel);

    void threadQuerySuccess(ArticleDetailViewModel item);

    void getListFailed(String message);
}
