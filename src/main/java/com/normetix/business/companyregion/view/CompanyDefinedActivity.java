/*
 * Shows a company forum's modules as a list of sections, then opens whatever content the user
 * taps. Creation registers with RxBus and asks the presenter to load, and the presenter answers
 * with getForumListSuccess or getListFailed. A tap on an inner item stores it in currentClickItem
 * and queries the thread. threadQuerySuccess then navigates either by the reply's source or by the
 * stored item's content type. currentClickItem is cleared in onPause, so a non-EDU reply that
 * arrives after the screen pauses does not navigate.
 */
package com.normetix.business.companyregion.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hwangjr.rxbus.RxBus;
import com.normetix.annotation.apt.Extra;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.aop.RouterConfig;
import com.normetix.apt.LPRouter;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.cloudservice.model.viewmodel.CommonRouterViewModel;
import com.normetix.business.cloudservice.model.viewmodel.WebViewParams;
import com.normetix.business.cloudservice.tool.CommonRouterTool;
import com.normetix.business.cloudservice.tool.flutter.FlutterModuleTool;
import com.normetix.business.community.model.ArticleDetailViewModel;
import com.normetix.business.community.tool.CommunityThreadInfoTool;
import com.normetix.business.community.tool.CommunityUserInfoTool;
import com.normetix.business.companyregion.model.CompanyForumContentModel;
import com.normetix.business.companyregion.model.CompanyForumModel;
import com.normetix.business.companyregion.model.CompanyModuleModel;
import com.normetix.business.companyregion.model.ICompanyItem;
import com.normetix.business.companyregion.model.viewmodel.CompanySectionItemViewModel;
import com.normetix.business.companyregion.presenter.CompanyDefinedPresenter;
import com.normetix.business.companyregion.view.adapter.CompanySectionAdapter;
import com.normetix.business.databinding.ActivityCompanyDefinedBinding;
import com.normetix.common.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class CompanyDefinedActivity extends BaseActivity<ActivityCompanyDefinedBinding> implements CompanyDefinedView{
    @Inject
    CompanyDefinedPresenter presenter;
    @Inject
    UserInfoModel userInfoModel;
    @Extra("extra_data")
    public String forumId;
    @Extra("extra_id")
    public int userId;
    private CompanySectionAdapter adapter;
    private List<ICompanyItem> mList = new ArrayList<>();
    /**
     * Holds the tapped item between the threadQuery call and its reply. It is null before any tap
     * and after onPause.
     */
    private CompanyForumContentModel currentClickItem = null;


    @Override
    @InjectComponent("CompanyRegionComponent")
    protected void onCreateSubView(Bundle savedInstanceState) {
        // The @Extra fields forumId and userId are passed to loadActivityList a few lines below,
        // so the router is bound first.
        RouterConfig.bindLPRouter(this);
        // Paired with the unregister in onDestroy.
        RxBus.get().register(this);
        viewBinding.recyclerActivity.setLayoutManager(new LinearLayoutManager(this));
        // Both getForumListSuccess and getListFailed dismiss this.
        showProgressText(getString(R.string.toast_loading),true);
        presenter.loadActivityList(forumId,userId);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_company_defined;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        currentClickItem = null;
    }

    @Override
    public void getForumListSuccess(CompanyForumModel forumModel) {
        dismissProgressText();
        setTitle(forumModel.getName());
        // Each module becomes one section, in order. mList is never cleared here, so every
        // successful call appends more sections.
        for (CompanyModuleModel moduleModel : forumModel.getModuleList()) {
            CompanySectionItemViewModel itemViewModel = new CompanySectionItemViewModel();
            itemViewModel.setMode(moduleModel.getModuleStyle());
            itemViewModel.setName(moduleModel.getModuleName());
            itemViewModel.setList(moduleModel.getForumContentList());
            mList.add(itemViewModel);
        }
        // Marks the first two contents of the first section as top. A list of three marks indexes
        // 0 and 1, and a list of one marks only index 0. The cast holds because only
        // CompanySectionItemViewModel instances are added above.
        if (Utility.listHasElement(mList)){
            CompanySectionItemViewModel companySectionItemViewModel = (CompanySectionItemViewModel) mList.get(0);
            if (Utility.listHasElement(companySectionItemViewModel.getList())){
                companySectionItemViewModel.getList().get(0).setTop(true);
                if (companySectionItemViewModel.getList().size() > 1){
                    companySectionItemViewModel.getList().get(1).setTop(true);
                }
            }
        }
        // A new adapter is built on each success. R.layout.view_empty is set as its empty view for
        // when mList has no sections.
        adapter = new CompanySectionAdapter(mList);
        adapter.setEmptyView(R.layout.view_empty,viewBinding.llayoutRoot);
        viewBinding.recyclerActivity.setAdapter(adapter);
        adapter.setOnInnerAdapterItemClickListener(new CompanySectionAdapter.OnInnerAdapterItemClickListener() {
            @Override
            public void onInnerItemClick(CompanyForumContentModel model) {
                // A null model is ignored. Otherwise the item is stored first, so it is available
                // when threadQuerySuccess runs.
                if (model != null){
                    currentClickItem = model;
                    presenter.threadQuery(model.getContent());
                }
            }
        });

    }

    @Override
    public void threadQuerySuccess(ArticleDetailViewModel item) {
        // The EDU case is checked first and ignores currentClickItem. relevantArticleId must parse
        // as an int, or Integer.parseInt throws NumberFormatException.
        if (item.source.equals("EDU")){
            FlutterModuleTool.getDefault().jumpToNew2022CourseDetailPage(this,Integer.parseInt(item.communityViewModel.relevantArticleId));
        }else if (currentClickItem == null){
            // The screen paused before the reply came, and the tap was dropped with the item.
        }else if (currentClickItem.getContentType().equals("OUTER")){
            // For OUTER, the content is used as the URL and opened through the web_view route
            // under extra_data.
            HashMap<String,Object> map = new HashMap<>();
            map.put("extra_data", new WebViewParams.Maker().setUrl(currentClickItem.getContent()).make());
            LPRouter.go(this,"web_view",map);
        }else if (currentClickItem.getContentType().equals("THREAD")){
            CommunityThreadInfoTool.newInstance().jumpToThreadDetailInfoView(this,currentClickItem.getContent(),"section",false,0);
        }else if (currentClickItem.getContentType().equals("COLUMN")){
            // For COLUMN, the content must be an integer column id; the current user's id is
            // passed with it.
            CommunityUserInfoTool.newInstance().jumpToUserColumnView(this,Integer.valueOf(currentClickItem.getContent()),userInfoModel.getUserId());
        }else if (currentClickItem.getContentType().equals("TOPIC")){
            // For TOPIC, the content id is routed to the sns_topic target. Any other content type
            // leads to no navigation.
            CommonRouterViewModel model = new CommonRouterViewModel();
            model.target = "sns_topic";
            model.id = currentClickItem.getContent();
            CommonRouterTool.getDefault().jumpToTargetView(this,model);
        }
    }

    @Override
    public void getListFailed(String message) {
        // On failure, the loading dialog is closed and the presenter's message is shown as a
        // toast.
        dismissProgressText();
        showToast(message);
    }


}
