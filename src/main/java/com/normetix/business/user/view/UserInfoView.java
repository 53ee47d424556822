/*
 * The view contract through which user-profile data reaches the screen: base and social info,
 * course learning time and totals, training class lists with evaluation status, expert details,
 * and the grid items for the main and settings sections. It extends BaseView, so implementers also
 * provide that base contract.
 */
package com.normetix.business.user.view;

import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseView;
import com.normetix.business.expertgroup.model.ExpertDetailInfoModel;
import com.normetix.business.trainclass.model.viewmodel.MyNGClassTrainingSimpleViewModel;
import com.normetix.business.user.model.viewmodel.CourseUserViewModel;
import com.normetix.common.adapter.item.CommonGridItem;

import java.util.List;

public interface UserInfoView extends BaseView {
    void loadUserBaseInfoSuccess(UserInfoModel model);

    void showCourseLearningTime(String learningTime);

    void getUserNgClassList(int total, List<MyNGClassTrainingSimpleViewModel> myNGClassList);

    void getUserLearningTimeSuccess(CourseUserViewModel courseUserViewModel, int timeStamp);

    void setCourseUserView(CourseUserViewModel courseUserViewModel);

    void loadUserSnsInfoSuccess();

    void loadMyHunanExpertSuccess(ExpertDetailInfoModel expertDetailInfoModel);

    void loadDeclareClassEvaluateStatusSuccess(MyNGClassTrainingSimpleViewModel myNGClassTrainingSimpleViewModel, int evaluateStatus);

    void loadJnyUserTotalStudyDurationSuccess(Integer jnyTotalStudyLearningTime);

    void setMainSectionItem(List<CommonGridItem> dataList);

    void setSettingItems(List<CommonGridItem> settingItems);
}
