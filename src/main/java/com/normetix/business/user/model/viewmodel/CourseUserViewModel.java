package com.normetix.business.user.model.viewmodel;

/**
 * The user's course-side record; MyInfoPresenter stamps the admin and declare-region fields.
 */
public class CourseUserViewModel {
    public int yunClassId;
    public int adminUserId;
    public int adminUserLevel;
    public int adminUserType;
    public String declareProvince;
    public String declareCity;
    public String declareRegion;
}
