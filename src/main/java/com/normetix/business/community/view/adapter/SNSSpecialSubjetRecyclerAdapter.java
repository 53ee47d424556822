/*
 * Shows hot-topic entries and lets the user open or share them. convert delegates to the static
 * setItemData, which fills the title, optional subtitle, image and time, shows the share button
 * depending on the app type, and registers child click ids. onGlobalClick routes taps on those
 * ids: the title or image opens the subject detail, and the share button opens a bottom menu
 * through shareAction. The chosen menu tag is mapped to a share type, and shareSubject builds the
 * topic URL and sends it through NormetixShareParams. A progress dialog stays up until one of the
 * share result callbacks dismisses it.
 */
package com.normetix.business.community.view.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.aop.RouterTool;
import com.normetix.api.ServerUrlUtil;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.AppTypeModel;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.community.model.NgHotTopicItemViewModel;
import com.normetix.business.community.tool.ArticleItemTool;
import com.normetix.common.CommonBottomShowViewTool;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;
import com.normetix.common.utils.share.NormetixShareParams;
import com.normetix.common.view.popview.PopMenuItem;

import java.util.List;

public class SNSSpecialSubjetRecyclerAdapter extends BaseQuickAdapter<NgHotTopicItemViewModel, RecyclerViewBaseViewHolder> {
    public SNSSpecialSubjetRecyclerAdapter() {
        super(R.layout.item_recycler_sns_subject);
    }

    /**
     * Handles only the three ids registered in setItemData; any other id does nothing. Sharing
     * needs the current activity to be a BaseActivity, otherwise the tap is ignored.
     */
    public void onGlobalClick(View view, NgHotTopicItemViewModel item) {
        if (view.getId() == R.id.txt_title || view.getId() == R.id.image_topic_picture) {
            RouterTool.jumpToSubjectDetail(mContext, item.topicId,"1");
        } else if (view.getId() == R.id.llayout_share) {
            if (NormetixApp.getCurrentActivity() != null && NormetixApp.getCurrentActivity() instanceof BaseActivity) {
                shareAction((BaseActivity) NormetixApp.getCurrentActivity(),item);
            }
        }
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, NgHotTopicItemViewModel item) {
        setItemData(helper,item);
    }

    public static void setItemData(RecyclerViewBaseViewHolder helper, NgHotTopicItemViewModel item) {
        helper.setText(R.id.txt_title, item.topicTitle);
        // In BaseQuickAdapter, setGone(id, true) makes the view visible and false makes it gone.
        // The subtitle therefore shows only when it is neither null nor empty.
        if (!TextUtils.isEmpty(item.topicSubTitle)) {
            helper.setText(R.id.txt_sub_title, item.topicSubTitle);
            helper.setGone(R.id.txt_sub_title,true);
        } else {
            helper.setGone(R.id.txt_sub_title,false);
        }
        helper.setUrlImage(R.id.image_topic_picture, item.topicImage);
        helper.setText(R.id.txt_publish_time, item.publishTime);
        // The share layout is visible for every app type except TYPE_JILINNY.
        helper.setGone(R.id.llayout_share, !AppTypeModel.getAppType().equals(AppTypeModel.TYPE_JILINNY));
        // Registering these ids makes the adapter report taps on them through its child click
        // listener.
        helper.addOnClickListener(R.id.image_topic_picture);
        helper.addOnClickListener(R.id.txt_title);
        helper.addOnClickListener(R.id.llayout_share);
    }

    public static void shareAction(BaseActivity baseActivity, NgHotTopicItemViewModel subjectItem) {
        // The span count equals the number of menu items, and the listener below looks items up by
        // the same position.
        List<PopMenuItem> menuItems = ArticleItemTool.getDefault().buildArticleSharePopMenuItem(baseActivity);
        new CommonBottomShowViewTool.Builder()
                .setContext(baseActivity)
                .setData(menuItems)
                .setSpanCount(menuItems.size())
                .setSpecialSpan(20)
                .setListener(new CommonBottomShowViewTool.CommonBottomItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // menu tag -> share platform type
                        switch (menuItems.get(position).getTag()) {
                            case 1:
                                shareSubject(baseActivity,subjectItem, 1);
                                break;
                            case 2:
                                shareSubject(baseActivity,subjectItem, 0);
                                break;
                            case 3:
                                shareSubject(baseActivity,subjectItem, 2);
                                break;
                            case 4:
                                shareSubject(baseActivity,subjectItem, 3);
                                break;
                            case 5:
                                shareSubject(baseActivity,subjectItem, 4);
                                break;
                            default:
                                break;
                        }
                    }
                }).show();

    }

    /**
     * source is the last dot-separated segment of the package name; for example, "a.b.app" gives
     * "app", and a name with no dot is used whole. The URL combines topicId, source and APP_CODE.
     * The thumbnail falls back to appIconUrl when topicImage is null or empty.
     */
    private static void shareSubject(BaseActivity baseActivity, NgHotTopicItemViewModel model, int shareType) {
        String packageName = baseActivity.getPackageName();
        String[] spiltPackage = packageName.split("\\.");
        String source = spiltPackage[spiltPackage.length - 1];
        // Shown before sharing starts. Each of the four result callbacks below dismisses it.
        baseActivity.showProgressText(baseActivity.getString(R.string.dialog_jumping), false);
        String subjectTitle = model.topicTitle;
        String subjectUrl = String.format("https://share.example/topic/%1$s?source=%2$s&appCode=%3$s", model.topicId, source, ServerUrlUtil.APP_CODE);
        String thumb = TextUtils.isEmpty(model.topicImage) ? ServerUrlUtil.appIconUrl : model.topicImage;
        new NormetixShareParams.Builder().setTitle(subjectTitle)
                .setText("")
                .setArticleUrl(subjectUrl)
                .setType(shareType)
                .setWebPage(true)
                .setImgUrl(thumb)
                .setShareResultListener(new NormetixShareParams.ShareResultListener() {
                    @Override
                    public void onComplete() {
                        baseActivity.showToast(baseActivity.getString(R.string.toast_share_success));
                        baseActivity.dismissProgressText();
                    }

                    @Override
                    public void onError() {
                        baseActivity.showToast(baseActivity.getString(R.string.toast_share_fail));
                        baseActivity.dismissProgressText();
                    }

                    @Override
                    public void onCancel() {
                        baseActivity.dismissProgressText();
                    }

                    @Override
                    public void onAppNotFound(int shareType) {
                        // A "no platform" toast with the platform name is shown only for types 2,
                        // 0 and 4. Types 1 and 3 just close the progress dialog.
                        switch (shareType) {
                            case 2:
                                baseActivity.showToast(baseActivity.getString(R.string.toast_share_no_revelvant_platform, "QQ"));
                                break;
                            case 0:
                                baseActivity.showToast(baseActivity.getString(R.string.toast_share_no_revelvant_platform, "微信"));
                                break;
                            case 4:
                                baseActivity.showToast(baseActivity.getString(R.string.toast_share_no_revelvant_platform, "新浪微博"));
                                break;
                        }
                        baseActivity.dismissProgressText();
                    }
                })
                .share();

    }
}
