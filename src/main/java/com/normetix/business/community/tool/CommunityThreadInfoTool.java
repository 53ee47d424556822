/*
 * Opens the right page for a community thread given only its id. jumpToThreadDetailInfoView shows
 * a progress dialog and asks the injected presenter for the thread's details. On success,
 * analyzeThreadInfo picks one target: the video page, a course page, a live page, a web-view
 * article page or the native article page. Each jump method builds the arguments for one target
 * and hands them to a router or page tool. The BaseView methods forward to the current activity
 * when it is a BaseActivity. getPaidClassHtmlClass separately extracts a classroom id from a URL.
 */
package com.normetix.business.community.tool;

import android.content.Context;
import android.text.TextUtils;

import com.normetix.aop.RouterTool;
import com.normetix.api.ServerUrlUtil;
import com.normetix.apt.LPRouter;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.injection.BaseModule;
import com.normetix.base.model.CommonInterfaceCallback;
import com.normetix.base.view.BaseActivity;
import com.normetix.base.view.BaseView;
import com.normetix.business.R;
import com.normetix.business.cloudservice.model.viewmodel.WebViewParams;
import com.normetix.business.cloudservice.tool.GatewayConfigTool;
import com.normetix.business.cloudservice.tool.aliyunlive.NormetixLiveTool;
import com.normetix.business.cloudservice.tool.flutter.FlutterModuleTool;
import com.normetix.business.community.injection.DaggerCommunityComponent;
import com.normetix.business.community.model.ArticleDetailViewModel;
import com.normetix.business.community.model.ArticleRouterModel;
import com.normetix.business.community.presenter.CommunityThreadInfoToolPresenter;
import com.normetix.business.shortvideo.model.ShortVideoSensorModel;
import com.normetix.business.shortvideo.tool.CertifyInfoTool;
import com.normetix.common.utils.StringUtil;
import com.normetix.common.utils.UIAction;
import com.normetix.common.view.NormetixProgressDialog;

import java.util.HashMap;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 跳转到帖子的类
 * 有帖子id之后，调接口获取帖子信息，根据帖子类型决定跳转视频播放页、课程详情页、直播页、webview文章页或普通文章页
 */

public class CommunityThreadInfoTool implements BaseView {

    @Inject
    CommunityThreadInfoToolPresenter presenter;

    /**
     * Each call builds a new instance, and with it a fresh injection of the presenter.
     */
    public static CommunityThreadInfoTool newInstance() {
        return new CommunityThreadInfoTool();
    }

    public CommunityThreadInfoTool() {
        super();
        // Injection runs inside the constructor, so presenter is set before any jump method can
        // run. The BaseModule comes from the activity that is current when the object is
        // constructed, not when a jump happens.
        DaggerCommunityComponent.builder()
                .baseModule(getBaseModule())
                .appComponent(NormetixApp.getAppComponent())
                .build().inject(this);
    }

    /**
     * 跳转到帖子处理逻辑
     * 需要传的值是threadId
     * @param context
     * @param threadId
     * @param intentType
     */
    public void jumpToThreadDetailInfoView(Context context, String threadId, String intentType, boolean needShowKeyboard, int specialId) {
        // Progress uses the shared NormetixProgressDialog rather than this class's
        // showProgressText. Both callback branches dismiss it, so the dialog does not stay up
        // after the load ends.
        NormetixProgressDialog.getDefault().showProgressText(context.getResources().getString(R.string.dialog_jumping), false);
        presenter.loadThreadInfo(threadId, new CommonInterfaceCallback<ArticleDetailViewModel>() {
            @Override
            public void success(ArticleDetailViewModel viewModel) {
                NormetixProgressDialog.getDefault().dismissProgressText();
                // The dialog is dismissed before routing, so it is gone before the next page
                // opens.
                analyzeThreadInfo(context, viewModel, intentType, needShowKeyboard, specialId);
            }

            @Override
            public void failed(String message) {
                NormetixProgressDialog.getDefault().dismissProgressText();
                // The presenter's failure message is not shown; the user sees the fixed
                // load-failed string instead.
                UIAction.showToast(context, context.getString(R.string.toast_load_info_failed));
            }
        });
    }

    /**
     * 分析TreadInfo
     *
     * @param viewModel
     * @param intentType
     */
    private void analyzeThreadInfo(Context context, ArticleDetailViewModel viewModel, String intentType, boolean needShowKeyboard, int specialId) {
        // Branches are tested in order and the first match wins. Any thread with a non-empty
        // videoUrl goes to the video page whatever its postMode. A postMode 22 thread with source
        // "EDU" goes to the course page even if it also has threadType 11 and a threadUrl.
        // Example: postMode 22, threadType 11, a threadUrl, another source and no video reach the
        // third branch.
        if (!TextUtils.isEmpty(viewModel.videoUrl)) {
            // 播放视频
            jumpToCompanyVideoPage(context, viewModel);
        } else if (viewModel.postMode == 22 && viewModel.source.equals("EDU")) {
            jumpToCourseDetailPage(context, viewModel);
        } else if (viewModel.postMode == 22 && viewModel.threadType == 11 && !TextUtils.isEmpty(viewModel.threadUrl)) {
            if (viewModel.isLiveThread) {
                // 必须先获取上课凭证
                CertifyInfoTool.newInstance().jnySimpleAuthorizationHandle(new CommonInterfaceCallback<Boolean>() {
                    @Override
                    public void success(Boolean result) {
                        // After authorization succeeds, a threadUrl starting with the web prefix
                        // from ServerUrlUtil opens the web-view article page. Any other URL goes
                        // to the live page, with specialId passed through unchanged.
                        if (viewModel.threadUrl.startsWith(ServerUrlUtil.getVzanWebPrefix())) {
                            jumpToWebViewArticleDetailPage(context, viewModel, intentType);
                        } else {
                            NormetixLiveTool.getDefault().threadJumpToLivePage(context,viewModel,specialId);
                        }
                    }

                    @Override
                    public void failed(String reason) {
                    }
                });
            } else {
                // A non-live thread of this kind skips authorization and goes straight to the
                // web-view page.
                jumpToWebViewArticleDetailPage(context, viewModel, intentType);
            }
        } else {
            // Fallback for every thread that matched none of the branches above, including
            // postMode 22 threads with threadType 11 but an empty threadUrl.
            jumpToNormalArticleDetailPage(context, viewModel.articleID, intentType, needShowKeyboard);
        }
    }

    /**
     * 获取付费课程页面classId
     *
     * @param url
     */
    public void getPaidClassHtmlClass(String url, CommonInterfaceCallback<Integer> callback) {
        // Answers through the callback, not a return value, and calls exactly one of success or
        // failed on each call, with an empty message on failure.
        String protocol = GatewayConfigTool.getDefault().getConfigModel().PAID_CLASS_H5_PROTOCOL;
        // An empty or null protocol in the gateway config makes every URL fail.
        if (!TextUtils.isEmpty(protocol) && url.startsWith(protocol)) {
            // Example: with protocol p and url p + "/page?x=1&classroomId=42", splitting on "?"
            // gives "x=1&classroomId=42". Splitting that on "&" finds "classroomId=42", and
            // success receives 42. Text after a second "?" is not looked at.
            String[] array = url.split("\\?");
            if (array.length < 2) {
                callback.failed("");
                return;
            }
            String params = array[1];
            array = params.split("&");
            // Stays 0 when no parameter matches, or when the value does not parse and tryParseInt
            // returns its 0 default; both cases end in failed.
            int classroomId = 0;
            for (String param : array) {
                if (param.contains("classroomId=")) {
                    classroomId = StringUtil.tryParseInt(param.replace("classroomId=", ""), 0);
                    // The first parameter that matches is used and later ones are ignored.
                    break;
                }
            }
            // Only positive ids count as success; a parsed 0 or a negative value fails like a
            // missing one.
            if (classroomId > 0) {
                callback.success(classroomId);
            } else {
                callback.failed("");
            }
        } else {
            callback.failed("");
        }
    }

    /**
     * 跳转到视频播放页
     *
     * @param context
     * @param viewModel
     */
    private void jumpToCompanyVideoPage(Context context, ArticleDetailViewModel viewModel) {
        ShortVideoSensorModel model = new ShortVideoSensorModel();
        // Only threadType 51 marks the tracking model as a recommendation with the fixed place
        // label; other types pass the model with its defaults.
        if (viewModel.threadType == 51) {
            model.isRecommend = true;
            model.recommendPlace = "示范秀";
        }
        RouterTool.goToVideoArticlePage(context, viewModel.articleID, model,false);
    }

    private void jumpToCourseDetailPage(Context context, ArticleDetailViewModel viewModel) {
        // Opens the course by the relevant article's id, not the thread's own id. relevantArticle
        // must be set, and Integer.parseInt needs a decimal integer string, throwing
        // NumberFormatException otherwise.
        FlutterModuleTool.getDefault().jumpToNew2022CourseDetailPage(context, Integer.parseInt(viewModel.relevantArticle.articleId));
    }

    /**
     * 跳转到NG文章页面
     *
     * @param context
     * @param articleId
     * @param intentType
     */
    private void jumpToNormalArticleDetailPage(Context context, String articleId, String intentType, boolean needShowKeyboard) {
        // The router gets the whole model under "extra_data", with intentType carried as
        // recommendPlace.
        ArticleRouterModel model = new ArticleRouterModel();
        model.articleId = articleId;
        model.needShowKeyboard = needShowKeyboard;
        model.recommendPlace = intentType;
        HashMap<String, Object> extraMap = new HashMap<>();
        extraMap.put("extra_data", model);
        LPRouter.go(context, "ng_article_detail", extraMap);
    }

    /**
     * 跳转到webview文章页面
     *
     * @param context
     * @param viewModel
     * @param intentType
     */
    private void jumpToWebViewArticleDetailPage(Context context, ArticleDetailViewModel viewModel, String intentType) {
        // The app name is the last dot-separated part of the package name, for example "demo" from
        // a.b.demo; a package with no dots yields the whole name.
        String[] array = context.getPackageName().split("\\.");
        String appName = array[array.length - 1];
        String articleUrl = ServerUrlUtil.getSNSShareURL_NG(viewModel.articleID, appName, ServerUrlUtil.APP_CODE, viewModel.articleTitle, false);
        Timber.e("_sample_user >>> articleUrl = " + articleUrl);
        // Three values go to the route: the full view model, web-view parameters built from the
        // share URL and article title, and the intent type. Renaming a key changes what the route
        // receives under that name.
        HashMap<String, Object> extraMap = new HashMap<>();
        extraMap.put("extra_details", viewModel);
        extraMap.put("extra_data",
                new WebViewParams.Maker()
                        .setUrl(articleUrl)
                        .setTitle(viewModel.articleTitle)
                        .make());
        extraMap.put("extra_intent", intentType);
        LPRouter.go(context, "sns_article_webview", extraMap);
    }


    @Override
    public BaseModule getBaseModule() {
        // Built from the activity current at call time, with this tool as the view; the
        // constructor relies on this during injection.
        return new BaseModule(NormetixApp.getCurrentActivity(), this);
    }

    @Override
    public void showProgressText(CharSequence message, boolean cancelable) {
        // Only a current BaseActivity can show the progress text. With no current activity, or one
        // of another type, the call does nothing.
        if (NormetixApp.getCurrentActivity() != null && NormetixApp.getCurrentActivity() instanceof BaseActivity) {
            ((BaseActivity) NormetixApp.getCurrentActivity()).showProgressText(message, cancelable);
        }
    }

    @Override
    public void dismissProgressText() {
        // Same guard as showProgressText, so a dismiss with no BaseActivity in front is dropped.
        if (NormetixApp.getCurrentActivity() != null && NormetixApp.getCurrentActivity() instanceof BaseActivity) {
            ((BaseActivity) NormetixApp.getCurrentActivity()).dismissProgressText();
        }
    }

    @Override
    public void showToast(CharSequence message) {
        // Toasts are shown only through a current BaseActivity; otherwise the message is dropped.
        if (NormetixApp.getCurrentActivity() != null && NormetixApp.getCurrentActivity() instanceof BaseActivity) {
            ((BaseActivity) NormetixApp.getCurrentActivity()).showToast(message);
        }
    }

    @Override
    public void showLongToast(CharSequence message) {
        if (NormetixApp.getCurrentActivity() != null && NormetixApp.getCurrentActivity() instanceof BaseActivity) {
            ((BaseActivity) NormetixApp.getCurrentActivity()).showLongToast(message);
        }
    }


    @Override
    public void viewFinish() {

    }
}
