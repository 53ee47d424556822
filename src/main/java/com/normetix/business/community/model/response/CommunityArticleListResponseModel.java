/*
 * Holds one page of community thread entries from a list request. content is a list of
 * CommunityArticleListContent beans, each a plain mutable record of one thread's text, author,
 * media, column, location, audit and counter data. Entries are filled through setters and read
 * through getters. Most getters return the field as stored, but a few swap null for an empty
 * string or an empty list, so callers can use those values without a null check. An entry can
 * embed another entry of the same type as relevantThread, and a topic model from
 * SNSTopicListResponseModel as subjectInfo, so one list item can carry a small tree of data.
 */
package com.normetix.business.community.model.response;

import com.normetix.base.model.BaseRespModel;
import com.normetix.common.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class CommunityArticleListResponseModel extends BaseRespModel {
    /**
     * getContent hands back this field as stored, unlike SpecialInfoListRespModel, which falls
     * back to an empty list. It stays null until setContent is called, so callers must check it
     * before iterating.
     */
    private List<CommunityArticleListContent> content;

    public List<CommunityArticleListContent> getContent() {
        return content;
    }

    /**
     * The list reference is stored as given, so later changes the caller makes to that list show
     * up in getContent.
     */
    public void setContent(List<CommunityArticleListContent> content) {
        this.content = content;
    }

    /**
     * One thread in the list. Primitive fields start at 0 and object fields at null until set, so
     * an absent count reads as 0 and an absent string as null, except where a getter substitutes
     * an empty value.
     */
    public static class CommunityArticleListContent {
        /**
         * getAppId reads this as "" when it was never set or was set to null.
         */
        private String appId;
        private String threadId;
        private String threadTitle;
        private String threadContent;
        private String userNickName;
        private int userId;
        private String relevantThreadId;
        private String videoTitle;
        private String videoUrl;
        /**
         * Returned by its getter exactly as stored, with no fallback, so it may be null and
         * changes through the returned list reach this entry.
         */
        private List<Integer> userCertificateList;
        private int sourceId;
        private String sourceFrom;
        /**
         * Same type as the enclosing entry, so a thread can carry the thread it refers to inline.
         * Nothing here limits how deep such nesting goes or keeps it in step with
         * relevantThreadId.
         */
        private CommunityArticleListContent relevantThread;
        private int commentQuantity; // 评论数
        private int likeQuantity; // 点赞数
        private int forwardQuantity; // 转发数
        private String threadCoverImg;
        private int columnId;
        private String columnName;
        private String columnCover;
        private int columnThreadCount;
        private String userCompanyName;
        private int ranking; // 用户排名
        /**
         * Plain int code with no range check in the setter; it reads 0 when never set.
         */
        private int threadType;
        private String province;
        private String city;
        private String region;
        private List<String> threadImgList;
        private long createTime;
        private String auditStatus;
        private String auditMessage;
        /**
         * Plain int code like threadType, accepted as any int and 0 when unset.
         */
        private int threadMode;
        private String videoImage;
        /**
         * Topic data reuses the content model of SNSTopicListResponseModel rather than a type of
         * its own, so changes to that model change what this field carries.
         */
        private SNSTopicListResponseModel.SNSTopicContentModel subjectInfo; // 话题
        private long publishTime;
        private String threadAuthor;
        private String threadUrl;
        private String threadCoverThumbnail;
        private String publicStatus; //帖子公开状态
        private String ipAddress; //IP地址
        private int status; //帖子状态
        /**
         * Held as an int, not a boolean, and the setter accepts any int value.
         */
        private int isLiveThread; //是否直播预告或回放
        private int totalPageView; //帖子浏览量
        private String userName;
        private String audioUrl;
        private List<String> threadThumbnailList;
        /**
         * Every new entry starts with "society", so an entry reads that tag until setTag replaces
         * it. setTag(null) stores null, and getTag has no fallback.
         */
        private String tag = "society";
        /**
         * Int flag like isLiveThread; any value is accepted and 0 is the unset default.
         */
        private int isLiveVideo;
        private String path;
        /**
         * Int flag read and written as is; 0 when never set.
         */
        private int isRecommended;

        public int getIsLiveThread() {
            return isLiveThread;
        }

        public void setIsLiveThread(int isLiveThread) {
            this.isLiveThread = isLiveThread;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public CommunityArticleListContent getRelevantThread() {
            return relevantThread;
        }

        public void setRelevantThread(CommunityArticleListContent relevantThread) {
            this.relevantThread = relevantThread;
        }

        public String getThreadCoverImg() {
            return threadCoverImg;
        }

        public void setThreadCoverImg(String threadCoverImg) {
            this.threadCoverImg = threadCoverImg;
        }

        public String getThreadId() {
            return threadId;
        }

        public void setThreadId(String threadId) {
            this.threadId = threadId;
        }

        public int getThreadType() {
            return threadType;
        }

        public void setThreadType(int threadType) {
            this.threadType = threadType;
        }

        public String getThreadTitle() {
            return threadTitle;
        }

        public void setThreadTitle(String threadTitle) {
            this.threadTitle = threadTitle;
        }

        public int getThreadMode() {
            return threadMode;
        }

        public void setThreadMode(int threadMode) {
            this.threadMode = threadMode;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getRelevantThreadId() {
            return relevantThreadId;
        }

        public void setRelevantThreadId(String relevantThreadId) {
            this.relevantThreadId = relevantThreadId;
        }

        public String getThreadAuthor() {
            return threadAuthor;
        }

        public void setThreadAuthor(String threadAuthor) {
            this.threadAuthor = threadAuthor;
        }

        public String getThreadUrl() {
            return threadUrl;
        }

        public void setThreadUrl(String threadUrl) {
            this.threadUrl = threadUrl;
        }

        public long getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
        }

        public String getSourceFrom() {
            return sourceFrom;
        }

        public void setSourceFrom(String sourceFrom) {
            this.sourceFrom = sourceFrom;
        }

        public int getSourceId() {
            return sourceId;
        }

        public void setSourceId(int sourceId) {
            this.sourceId = sourceId;
        }

        public String getPublicStatus() {
            return publicStatus;
        }

        public void setPublicStatus(String publicStatus) {
            this.publicStatus = publicStatus;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public String getThreadContent() {
            return threadContent;
        }

        public void setThreadContent(String threadContent) {
            this.threadContent = threadContent;
        }

        public int getForwardQuantity() {
            return forwardQuantity;
        }

        public void setForwardQuantity(int forwardQuantity) {
            this.forwardQuantity = forwardQuantity;
        }

        public int getCommentQuantity() {
            return commentQuantity;
        }

        public void setCommentQuantity(int commentQuantity) {
            this.commentQuantity = commentQuantity;
        }

        public int getLikeQuantity() {
            return likeQuantity;
        }

        public void setLikeQuantity(int likeQuantity) {
            this.likeQuantity = likeQuantity;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public List<Integer> getUserCertificateList() {
            return userCertificateList;
        }

        public void setUserCertificateList(List<Integer> userCertificateList) {
            this.userCertificateList = userCertificateList;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public void setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoImage() {
            return videoImage;
        }

        public void setVideoImage(String videoImage) {
            this.videoImage = videoImage;
        }

        public int getColumnId() {
            return columnId;
        }

        public void setColumnId(int columnId) {
            this.columnId = columnId;
        }

        public String getColumnName() {
            return columnName;
        }

        public void setColumnName(String columnName) {
            this.columnName = columnName;
        }

        public String getColumnCover() {
            return columnCover;
        }

        public void setColumnCover(String columnCover) {
            this.columnCover = columnCover;
        }

        public int getColumnThreadCount() {
            return columnThreadCount;
        }

        public void setColumnThreadCount(int columnThreadCount) {
            this.columnThreadCount = columnThreadCount;
        }

        public String getUserCompanyName() {
            return userCompanyName;
        }

        public void setUserCompanyName(String userCompanyName) {
            this.userCompanyName = userCompanyName;
        }

        public int getRanking() {
            return ranking;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditMessage() {
            return auditMessage;
        }

        public void setAuditMessage(String auditMessage) {
            this.auditMessage = auditMessage;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * No fallback here, unlike getThreadThumbnailList: a missing image list reads as null.
         */
        public List<String> getThreadImgList() {
            return threadImgList;
        }

        public void setThreadImgList(List<String> threadImgList) {
            this.threadImgList = threadImgList;
        }

        public SNSTopicListResponseModel.SNSTopicContentModel getSubjectInfo() {
            return subjectInfo;
        }

        public void setSubjectInfo(SNSTopicListResponseModel.SNSTopicContentModel subjectInfo) {
            this.subjectInfo = subjectInfo;
        }

        public int getTotalPageView() {
            return totalPageView;
        }

        public void setTotalPageView(int totalPageView) {
            this.totalPageView = totalPageView;
        }

        public String getUserName() {
            // Gives "" instead of null, so callers cannot tell a missing user name from an empty
            // one; the field itself still holds null.
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAudioUrl() {
            // Same null-to-empty rule as getUserName: an unset audio URL reads as "", so an
            // emptiness check alone covers both cases.
            return audioUrl == null ? "" : audioUrl;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public List<String> getThreadThumbnailList() {
            // A new ArrayList is handed out whenever Utility.listHasElement rejects the stored
            // list, so the caller does not get null here, but items added to that fresh list are
            // not kept by the entry. When the stored list passes, that same list object is
            // returned and changes to it are seen by the entry.
            if (!Utility.listHasElement(threadThumbnailList)) {
                return new ArrayList<>();
            } else {
                return threadThumbnailList;
            }
        }

        /**
         * Stores the reference as given, null included; the empty-list fallback applies only on
         * read.
         */
        public void setThreadThumbnailList(List<String> threadThumbnailList) {
            this.threadThumbnailList = threadThumbnailList;
        }

        public String getThreadCoverThumbnail() {
            // An unset cover thumbnail reads as "" rather than null.
            return threadCoverThumbnail == null ? "" : threadCoverThumbnail;
        }

        public void setThreadCoverThumbnail(String threadCoverThumbnail) {
            this.threadCoverThumbnail = threadCoverThumbnail;
        }

        public int getIsLiveVideo() {
            return isLiveVideo;
        }

        public void setIsLiveVideo(int isLiveVideo) {
            this.isLiveVideo = isLiveVideo;
        }

        public String getAppId() {
            return appId == null ? "" : appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getPath() {
            // Null becomes "" on read, matching the other string fallbacks in this entry.
            return path == null ? "" : path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getIsRecommended() {
            return isRecommended;
        }

        public void setIsRecommended(int isRecommended) {
            this.isRecommended = isRecommended;
        }
    }
}
