/*
 * A serializable list-row model for community threads. Public fields hold author, counts, media,
 * flags and audit data, and the getters turn them into display strings and a view-type code for
 * the multi-type list. buildUserFavoriteVideoItem fills a new instance from an article detail
 * response. The threadType, postMode, source, videoUrl and pictureUrl values it sets then drive
 * getVideo and getItemType. getItemType reads several boolean type flags in a fixed order, and the
 * first true flag wins.
 */
package com.normetix.business.community.model;

import android.text.TextUtils;

import com.normetix.api.ServerUrlUtil;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.AppTypeModel;
import com.normetix.base.model.UserInfoModel;
import com.normetix.business.community.model.response.CommunityArticleDetailResponseModel;
import com.normetix.business.community.tool.ArticleItemTool;
import com.normetix.common.utils.DateUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CommunityArticleRecyclerViewModel implements INewsItem, IInfomationItem, Serializable {


    public int ranking = 0;
    public int userID = 0;
    public String userAvatarUrl = "";
    public String userName = "";
    public String userNickName = "";
    public int userType = 0;
    public boolean hasSubscribed = false;
    public String publishTime = "";
    public long publishTimeMillis = 0;
    public String title = "";
    public String pictureUrl = "";
    public String pictureThumbnailUrl = "";
    public String content = "";
    public int shareCount = 0;
    public int commentCount = 0;
    public int likeCount = 0;
    public Boolean hasClickedLike = false;
    public String articleId = "";
    public CommunityArticleRecyclerViewModel relevantArticle = null;
    public Boolean isVisible = true;//删除与否
    public int postMode = 11;
    public String relevantArticleId = "";
    public Boolean deletable = false;
    public String source = "";
    public int threadType = 0;
    public Boolean showDivider = true;
    public Boolean showTopDivider = false;
    public Boolean showTopDivider8dp = false;
    public int threadStatus = 1;
    public String videoTitle = "";
    public String videoUrl = "";
    public String videoImage = "";
    public Boolean isTop = false;
    /**
     * Play-state values for videoPlayeStatus. They are static but not final, so a reassignment
     * changes them for every instance.
     */
    public static int PLAY_STATUS_PAUSE = 0;
    public static int PLAY_STATUS_PLAY = 1;
    public int videoPlayeStatus = PLAY_STATUS_PAUSE;
    public Boolean isVideo = false;
    public int shareType = 0;
    public Boolean isNewItem = false;
    public boolean isVideoPlaying = false;
    public String infoType = "";
    public Boolean isShowUserSubscribeBtn = true;
    public boolean isAllowComment = true;

    public String audioUrl = "";//音频专辑
    public String topicSectionTitle = "";//话题聚合专用；
    public int topicSectionId = 0;//话题聚合专用；
    public int topicId = 0;
    public boolean showMore = false;
    public boolean hasFavorite = false;
    public String province = "";
    public String city = "";
    public String region = "";
    public int columnId;
    public String columnCover;
    public String columnName;
    public int columnThreadCount;
    public String auditStatus = "";
    public String auditMessage = "";
    public String createTime = "";//创建时间（过滤帖子用）
    public String threadUrl = "";//课程链接url
    public boolean isShowPlayerProgressBar = true;//是否开启直播进度条
    public List<String> threadImgList = new ArrayList<>();//帖子多图
    public List<String> threadImgThumbnailList = new ArrayList<>();//帖子多图(缩略图)
    public SNSTopicItemViewModel topicInfo = new SNSTopicItemViewModel();//话题信息

    public boolean isNewArticleType = false;
    public boolean isAnswerType = false;//问答
    public boolean isServiceLogType = false;//服务日志
    public boolean isAgricultureType = false;//农事帖子
    public boolean isMyServiceAnswerType = false;//我的服务->问答帖子
    public boolean isSpecialPostType = false;//推荐的专题帖子
    public boolean isRecommended = false;//推荐编辑的帖子【ng和jny都有】
    public String recommendPlace = "";//推荐场景
    public boolean isLiveThread = false;//标题-直播帖子
    public int studyDuration = 0;//录播视屏projection接口返回，单位为秒

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    /**
     * Returns the ranking as display text from ArticleItemTool's shared default instance, not the
     * raw int that setRanking stores.
     */
    public String getRanking() {
        return ArticleItemTool.getDefault().numberDisplayInUI(ranking);
    }

    public String getLikeCountInUI() {
        return ArticleItemTool.getDefault().numberDisplayInUI(likeCount);
    }

    /**
     * Logs title, relevantArticleId and threadUrl at error level, then returns relevantArticleId
     * as an int. A null or empty id gives 0, and a non-numeric id makes Integer.parseInt throw
     * NumberFormatException.
     */
    public int getJnyCourseId() {
        Timber.e("title = " + title);
        Timber.e("relevantArticleId = " + relevantArticleId);
        Timber.e("threadUrl = " + threadUrl);
        if (TextUtils.isEmpty(relevantArticleId)) {
            return 0;
        }
        return Integer.parseInt(relevantArticleId);
    }

    /**
     * Only the TYPE_JILINNY app type can yield true. It does so for an EDU-sourced thread in
     * postMode 22, or for a live thread in postMode 22 with threadType 11 and a non-empty
     * threadUrl.
     */
    public boolean isLiveThreadOrSpecialCourse() {
        if (AppTypeModel.getAppType().equals(AppTypeModel.TYPE_JILINNY)) {
            if ((this.source.equals("EDU") & postMode == 22)) {
                return true;
            }

            if (isLiveThread && (postMode == 22) && (threadType == 11) && (!TextUtils.isEmpty(threadUrl))) {
                return true;
            }
        }
        return false;
    }

    /**
     * True for threadType 51, for threadType 11 with a non-empty videoUrl, or for an EDU-sourced
     * thread in postMode 22. getItemType uses this to pick the video row before it looks at
     * pictures.
     */
    public Boolean getVideo() {
        if (threadType == 51 ||
                (threadType == 11 & !TextUtils.isEmpty(videoUrl)) ||
                (this.source.equals("EDU") & postMode == 22)) {
            return true;
        }
        return false;
    }

    /**
     * Joins the non-empty parts with no separator. For example, province "A", an empty city and
     * region "C" give "AC", and all empty gives "".
     */
    public String getLocation() {
        String location = "";
        if (!TextUtils.isEmpty(this.province)) {
            location = this.province;
        }
        if (!TextUtils.isEmpty(city)) {
            location = location + city;
        }
        if (!TextUtils.isEmpty(region)) {
            location = location + region;
        }

        return location;
    }

    /**
     * Parses publishTime as a yyyy-MM-dd date in the default time zone and returns epoch
     * milliseconds. Text that does not parse, including the empty default, returns 0.
     * parse(String) reads from the start, so text after a leading date is ignored.
     */
    @Override
    public long getCreateTime() {
        long publishDateMillis = 0;
        try {
            publishDateMillis = new SimpleDateFormat("yyyy-MM-dd").parse(publishTime).getTime();
        } catch (ParseException exception) {
            // unparsable date: fall back to 0
        }
        return publishDateMillis;
    }

    /**
     * The flags are checked in order: isNewArticleType, isAnswerType, isServiceLogType,
     * isAgricultureType, then isMyServiceAnswerType. For example, isAnswerType and
     * isAgricultureType both true gives INFO_TYPE_COMMUNITY_POST (5). With no flag set, NG-online
     * apps, new items and special posts pick video, single picture or multi-picture, and every
     * other item is a community post.
     */
    @Override
    public int getItemType() {
        if (isNewArticleType) {
            // New-article items use the Gansu row only in the Gansu app, and the farm-example row
            // everywhere else.
            if (AppTypeModel.getAppType().equals(AppTypeModel.TYPE_GANSU)) {
                return IInfomationItem.INFO_TYPE_ARTICLE_GANSU;
            }

            return IInfomationItem.INFO_TYPE_THREAD_FARM_EXAMPLE;
        }

        if (isAnswerType) {
            return INFO_TYPE_COMMUNITY_POST;
        }
        if (isServiceLogType) {
            return INFO_TYPE_THREAD_SERVICE_LOG;
        }
        if (isAgricultureType) {
            return INFO_TYPE_THREAD_AGRICULTURE;
        }
        if (isMyServiceAnswerType) {
            return INFO_TYPE_THREAD_MY_SERVICE_ANSWER;
        }

        if (AppTypeModel.isNgOnlineType() || isNewItem || isSpecialPostType) {
            // Video takes precedence, so a video thread that also has a pictureUrl still returns
            // INFO_TYPE_THREAD_VIDEO.
            if (getVideo()) {
                return INFO_TYPE_THREAD_VIDEO;
            }
            // An empty pictureUrl falls through to the multi-picture row without checking
            // threadImgList.
            if (!TextUtils.isEmpty(pictureUrl)) {
                return INFO_TYPE_THREAD_SINGLE_PIC;
            } else {
                return INFO_TYPE_THREAD_MULTI_PIC;
            }
        } else {
            return INFO_TYPE_COMMUNITY_POST;
        }
    }

    /**
     * Builds a new item from one article detail. Fields not set here keep their defaults,
     * including every getItemType flag, hasClickedLike and hasSubscribed. Without a flag,
     * getItemType takes its NG-online or community-post branch.
     */
    public static CommunityArticleRecyclerViewModel buildUserFavoriteVideoItem(CommunityArticleDetailResponseModel.ArticleDetailModel detail) {
        CommunityArticleRecyclerViewModel item = new CommunityArticleRecyclerViewModel();
        item.userID = detail.getUserId();
        // Uses the user name, or the nickname when the name is null or empty.
        item.userName = !TextUtils.isEmpty(detail.getUserName()) ? detail.getUserName() : detail.getUserNickName();
        item.userAvatarUrl = ServerUrlUtil.getUserAvatarUrl(detail.getUserId());

        item.userType = ArticleItemTool.getDefault().transUserType(detail.getUserCertificateList());
        item.articleId = detail.getThreadId();
        item.publishTimeMillis = detail.getPublishTime();
        // NG-online apps format the publish time with getArticlePublishTime, others with
        // getArticleCreateTime. createTime below makes the same choice.
        item.publishTime = AppTypeModel.isNgOnlineType() ? DateUtil.getArticlePublishTime(detail.getPublishTime()) : DateUtil.getArticleCreateTime(detail.getPublishTime());
        item.title = detail.getThreadTitle();
        item.content = detail.getThreadContent();

        item.commentCount = detail.getCommentQuantity();
        item.likeCount = detail.getLikeQuantity();
        item.shareCount = detail.getForwardQuantity();
        item.source = detail.getSourceFrom();
        item.relevantArticleId = detail.getRelevantThreadId();
        item.threadType = detail.getThreadType();
        item.pictureUrl = detail.getThreadCoverImg();
        item.videoTitle = detail.getVideoTitle();
        // videoUrl is overwritten only when the detail has one, so a missing URL keeps the default
        // "".
        if (!TextUtils.isEmpty(detail.getVideoUrl())) {
            item.videoUrl = detail.getVideoUrl();
        }
        item.videoImage = detail.getVideoImage();
        item.columnId = detail.getColumnId();
        item.columnCover = detail.getColumnCover();
        item.columnName = detail.getColumnName();
        item.columnThreadCount = detail.getColumnThreadCount();
        item.createTime = AppTypeModel.isNgOnlineType() ? DateUtil.getArticlePublishTime(detail.getPublishTime()) : DateUtil.getArticleCreateTime(detail.getPublishTime());
        item.audioUrl = detail.getAudioUrl();
        item.threadUrl = detail.getThreadUrl();
//        线上直播不需要进度条做假进度
        item.isShowPlayerProgressBar = detail.getIsLiveVideo() == 1 ? false : true;
        // The item is hidden when publicStatus is "HIDDEN" or status is 0. Any other combination
        // leaves it visible.
        if (TextUtils.equals(detail.getPublicStatus(), "HIDDEN") || detail.getStatus() == 0) {
            item.isVisible = false;
        } else {
            item.isVisible = true;
        }
        // topicInfo keeps its empty default model when the detail has no subject info.
        if (detail.getSubjectInfo() != null) {
            item.topicInfo = new SNSTopicItemViewModel(detail.getSubjectInfo());
        }
        // Thread modes 11, 21 and 22 are copied as is. Any other value becomes 11, the same as the
        // field default.
        switch (detail.getThreadMode()) {
            case 11:
                item.postMode = 11;
                break;
            case 21:
                item.postMode = 21;
                break;
            case 22:
                item.postMode = 22;
                break;
            default:
                item.postMode = 11;
                break;
        }
        // deletable is true only for a non-guest user whose id equals the detail's author id, and
        // guests are never allowed.
        UserInfoModel userInfoModel = NormetixApp.getAppComponent().getUserInfo();
        if (userInfoModel.isGuest()) {
            item.deletable = false;
        } else if (userInfoModel.getUserId() == detail.getUserId()) {
            item.deletable = true;
        } else {
            item.deletable = false;
        }

        return item;
    }

    /**
     * A fixed INewsItem type code: every instance of this class returns 2.
     */
    @Override
    public int getNewsItemType() {
        return 2;
    }

}
