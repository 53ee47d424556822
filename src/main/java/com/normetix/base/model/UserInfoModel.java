/*
 * Holds the user's profile, two locations, counters and a free-form map of extended string fields.
 * UserInfoManager stores it as JSON, and it travels as a Serializable. A user id of zero or below
 * counts as a guest, and a fresh instance is one. The training getters and the Jilin completeness
 * check read fixed keys from the extended map.
 */
package com.normetix.base.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The signed-in user as cached by UserInfoManager; user id 0 is a guest.
 */
public class UserInfoModel implements Serializable {
    private int userId;
    private String userName;
    private String nickName;
    private String loginPhone;
    private String avatarUrl;
    private String identityNumber;
    private int identityType;
    private boolean proFarmer;
    private LocationModel location;
    private LocationModel industryLocation;
    private int subscribeCount;
    private int beFollowedCount;
    private int postArticleCount;
    /**
     * Gson fills this class through its no-argument constructor, so JSON without this key keeps
     * the empty map. An explicit null, or setExtendInfo(null), leaves the map null.
     */
    private HashMap<String, String> extendInfo = new HashMap<>();

    public boolean isGuest() {
        // A negative id is treated as a guest as well; a new model, with userId 0, is a guest.
        return userId <= 0;
    }

    /**
     * Copies field by field into this instance, so anything holding this object sees the new user.
     * location, industryLocation and extendInfo are shared with other, not copied, so later
     * changes to those objects show in both models.
     */
    public void copyValue(UserInfoModel other) {
        userId = other.userId;
        userName = other.userName;
        nickName = other.nickName;
        loginPhone = other.loginPhone;
        avatarUrl = other.avatarUrl;
        identityNumber = other.identityNumber;
        identityType = other.identityType;
        proFarmer = other.proFarmer;
        location = other.location;
        industryLocation = other.industryLocation;
        subscribeCount = other.subscribeCount;
        beFollowedCount = other.beFollowedCount;
        postArticleCount = other.postArticleCount;
        extendInfo = other.extendInfo;
    }

    public String getUserTrainingRegion() {
        // With extendInfo holding trainingRegion "north", this returns "north"; a missing key or a
        // null map gives null.
        return extendInfo == null ? null : extendInfo.get("trainingRegion");
    }

    public String getUserCategory() {
        return extendInfo == null ? null : extendInfo.get("trainingCategory");
    }

    /**
     * The Jilin profile is complete when the name, the training category and the company
     * name are filled in.
     */
    public boolean jnyUserInfoIsComplete() {
        // TextUtils.isEmpty treats null and "" alike, and the checks short-circuit. extendInfo.get
        // is reached only after getUserCategory returned a non-empty value, which needs a non-null
        // map. Example: a name set, trainingCategory "crop" and companyName "" give false.
        return !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(getUserCategory())
                && !TextUtils.isEmpty(extendInfo.get("companyName"));
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getLoginPhone() {
        return loginPhone;
    }

    public void setLoginPhone(String loginPhone) {
        this.loginPhone = loginPhone;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public void setProFarmer(boolean proFarmer) {
        this.proFarmer = proFarmer;
    }

    /**
     * Returns the shared LocationModel; its setters change it in place for every model that holds
     * it.
     */
    public LocationModel getLocation() {
        return location;
    }

    public void setIndustryLocation(LocationModel industryLocation) {
        this.industryLocation = industryLocation;
    }

    public int getSubscribeCount() {
        return subscribeCount;
    }

    public void setSubscribeCount(int subscribeCount) {
        this.subscribeCount = subscribeCount;
    }

    public int getBeFollowedCount() {
        return beFollowedCount;
    }

    public void setBeFollowedCount(int beFollowedCount) {
        this.beFollowedCount = beFollowedCount;
    }

    public int getPostArticleCount() {
        return postArticleCount;
    }

    public void setPostArticleCount(int postArticleCount) {
        this.postArticleCount = postArticleCount;
    }

    /**
     * Returns the live map, so changes made through it alter this model and any model that shares
     * the map through copyValue.
     */
    public HashMap<String, String> getExtendInfo() {
        return extendInfo;
    }

    /**
     * Stores the reference without copying; passing null makes the training getters return null.
     */
    public void setExtendInfo(HashMap<String, String> extendInfo) {
        this.extendInfo = extendInfo;
    }
}
