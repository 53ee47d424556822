/*
 * Loads the data behind the user's own profile screen and pushes each result to UserInfoView:
 * course and learning-time info, social counts, total study duration, training-class status, a
 * Hunan expert record, and the static menu grids. Each method subscribes to one interactor call,
 * or a zip of two, and passes the result to a matching view callback. Every error is only logged,
 * except in loadJnyStudyInfo, which reports 0. CourseInteractor and StatisticalInteractor come
 * from getAnotherInteractor, and their calls are skipped when it returns null.
 */
package com.normetix.business.user.presenter;

import android.util.Pair;

import com.normetix.base.model.UserInfoManager;
import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.R;
import com.normetix.business.course.interactor.CourseInteractor;
import com.normetix.business.statistical.interactor.StatisticalInteractor;
import com.normetix.business.user.interactor.UserInteractor;
import com.normetix.business.user.model.viewmodel.CourseUserViewModel;
import com.normetix.business.user.view.UserInfoView;
import com.normetix.common.adapter.item.CommonGridItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class MyInfoPresenter extends BasePresenter<UserInteractor, UserInfoView> {

    /**
     * Combines the admin record looked up by login phone with the course user record. It copies
     * the admin level, type, id and declared province, city and region onto the course model
     * before showing it. The course Observable is built first but is subscribed only inside the
     * zip, so when StatisticalInteractor is null it is never subscribed and setCourseUserView is
     * not called.
     */
    public void getCourseUserInfo() {
        StatisticalInteractor statisticalInteractor = getAnotherInteractor(StatisticalInteractor.class);
        Observable<CourseUserViewModel> courseUserViewModelObservable = interactor.courseUserInfo(userInfoModel.getUserId() + "", 0);
        if (statisticalInteractor != null) {
            // zip waits for one item from each source. Pair.first is the admin info and
            // Pair.second the course user model.
            Observable.zip(statisticalInteractor.getAdminUserInfo(userInfoModel.getLoginPhone()), courseUserViewModelObservable, Pair::new)
                    .subscribe(pair -> {
                        CourseUserViewModel courseUserViewModel = pair.second;
                        courseUserViewModel.adminUserLevel = pair.first.adminUserLevel;
                        courseUserViewModel.declareProvince = pair.first.province;
                        courseUserViewModel.declareCity = pair.first.city;
                        courseUserViewModel.declareRegion = pair.first.region;
                        courseUserViewModel.adminUserId = pair.first.adminUserId;
                        courseUserViewModel.adminUserType = pair.first.adminUserType;
                        view.setCourseUserView(courseUserViewModel);
                    }, throwable -> {
                        Timber.e(throwable);
                    });
        }
    }

    /**
     * 加载数据
     */
    public void loadUserSnsInfo() {
        // Copies three counts into the shared userInfoModel under different names:
        // beSubscribedUserCount becomes the subscribe count, beFollowedUserCount the followed
        // count, and threadQuantity the article count. It then caches the model before notifying
        // the view, so the cached copy already holds the new counts when loadUserSnsInfoSuccess
        // runs.
        interactor.userInfoQuery(userInfoModel.getUserId())
                .subscribe(userInfoViewModel -> {
                    userInfoModel.setSubscribeCount(userInfoViewModel.beSubscribedUserCount);
                    userInfoModel.setBeFollowedCount(userInfoViewModel.beFollowedUserCount);
                    userInfoModel.setPostArticleCount(userInfoViewModel.threadQuantity);
                    UserInfoManager.cacheUserInfo(currentContext(), userInfoModel);
                    view.loadUserSnsInfoSuccess();
                }, throwable -> {
                    Timber.e(throwable.getLocalizedMessage());
                });
    }

    public void loadJnyStudyInfo() {
        // studentId is the current user's id and planCode is a fixed value. On failure the view is
        // still called with 0, so a failed load and a zero total look the same to it.
        HashMap<String, Object> params = new HashMap<>();
        params.put("studentId", userInfoModel.getUserId());
        params.put("planCode", "jilin2024");
        interactor.loadJnyUserTotalStudyInfo(params)
                .subscribe(duration -> {
                    view.loadJnyUserTotalStudyDurationSuccess(duration);
                }, throwable -> {
                    Timber.e(throwable.getLocalizedMessage());
                    view.loadJnyUserTotalStudyDurationSuccess(0);
                });
    }

    /**
     * yunClassId is used as the query argument and also stamped onto the result, so the view
     * receives it with the data. flag is passed back unchanged.
     */
    public void getUserLearningTime(int yunClassId, int flag) {
        interactor.courseUserInfo(userInfoModel.getUserId() + "", yunClassId)
                .subscribe(courseUserViewModel -> {
                    courseUserViewModel.yunClassId = yunClassId;
                    view.getUserLearningTimeSuccess(courseUserViewModel, flag);
                }, throwable -> {
                    Timber.e(throwable);
                });
    }

    /**
     * status goes to the query together with the user id and a fixed 3, and flag is handed back to
     * the view unchanged. Nothing happens when CourseInteractor is null.
     */
    public void loadClassEvaluateStatus(int status, int flag) {
        CourseInteractor courseInteractor = getAnotherInteractor(CourseInteractor.class);
        if (courseInteractor != null) {
            courseInteractor.getMyTrainingClassList(userInfoModel.getUserId(), status, 3)
                    .subscribe(myTrainingClassSimpleViewModelList -> {
                        view.loadDeclareClassEvaluateStatusSuccess(myTrainingClassSimpleViewModelList, flag);
                    }, throwable -> {
                        Timber.e(throwable);
                    });
        }
    }

    /**
     * Errors are logged by message only, and the view gets no callback.
     */
    public void loadUserHunanTrainingApplyInfo() {
        interactor.loadMyHunanExpert(userInfoModel.getUserId())
                .subscribe(expertDetailInfoModel -> {
                    view.loadMyHunanExpertSuccess(expertDetailInfoModel);
                }, throwable -> {
                    Timber.e(throwable.getMessage());
                });
    }

    /**
     * 加载用户信息
     */
    @Deprecated
    public void loadUserBaseInfo() {
        interactor.userInfoQuery_Ver2(userInfoModel.getUserId())
                .subscribe(userInfoViewModel -> view.loadUserBaseInfoSuccess(userInfoViewModel),
                        throwable -> Timber.e(throwable.getLocalizedMessage()));
    }

    /**
     * 加载默认的列表
     */
    public void loadDefaultUI() {
        // The four main grid entries are added in display order: collection, learning log,
        // download, society.
        List<CommonGridItem> mainSectionItems = new ArrayList<>();
        // 加入收藏
        mainSectionItems.add(new CommonGridItem.Builder()
                .setTitle(currentContext().getString(R.string.label_my_collection))
                .setIconResId(R.drawable.ic_config_collection)
                .build());

        mainSectionItems.add(new CommonGridItem.Builder()
                .setTitle(currentContext().getString(R.string.label_learning_log))
                .setIconResId(R.drawable.ic_config_learn)
                .build());

        mainSectionItems.add(new CommonGridItem.Builder()
                .setTitle(currentContext().getString(R.string.label_download))
                .setIconResId(R.drawable.ic_config_download)
                .build());

        mainSectionItems.add(new CommonGridItem.Builder()
                .setTitle(currentContext().getString(R.string.label_my_scoiety))
                .setIconResId(R.drawable.ic_config_question)
                .build());

        view.setMainSectionItem(mainSectionItems);

        // The eight settings entries are positional, and the numbered comments give each entry's
        // index. Entries 0, 1 and 4 start hidden. Inserting or moving an entry shifts the index of
        // every entry after it.
        List<CommonGridItem> sectionItems = new ArrayList<>();
        //服务记录 # 0
        sectionItems.add(new CommonGridItem.Builder()
                .setTitle(currentContext().getResources().getString(R.string.label_service_log))
                .setIsVisible(false)
                .build());

        //农事记录 # 1
        sectionItems.add(new CommonGridItem.Builder()
                .setTitle(currentContext().getResources().getString(R.string.label_agrorecord_update))
                .setIsVisible(false)
                .build());

        //新型职业农民申报 # 2
        sectionItems.add(new CommonGridItem.Builder()
                .setTitle(currentContext().getResources().getString(R.string.label_profarmer_declare))
                .build());

        //我的培训 # 3
        sectionItems.add(new CommonGridItem.Builder()
                .setTitle(currentContext().getResources().getString(R.string.label_my_training_class))
                .build());

        //管理中心 # 4
        sectionItems.add(new CommonGridItem.Builder()
                .setTitle(currentContext().getResources().getString(R.string.label_manage_center))
                .setIsVisible(false)
                .build());

        //专家评价 # 5
        sectionItems.add(new CommonGridItem.Builder()
                .setTitle(currentContext().getResources().getString(R.string.label_expert_evaluate))
                .build());

        // Index 6.
        sectionItems.add(new CommonGridItem.Builder()
                .setTitle(currentContext().getResources().getString(R.string.label_learning_time))
                .build());

        // Index 7, the last entry.
        sectionItems.add(new CommonGridItem.Builder()
                .setTitle(currentContext().getResources().getString(R.string.btn_set))
                .build());

        view.setSettingItems(sectionItems);
    }
}
