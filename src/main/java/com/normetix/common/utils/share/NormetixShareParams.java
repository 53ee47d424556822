package com.normetix.common.utils.share;

import com.normetix.base.application.NormetixApp;
import com.normetix.stub.share.SharePlatform;

/**
 * What to share and where (type: 0 WeChat, 1 WeChat moments, 2 QQ, 3 QZone, 4 Sina Weibo); share()
 * hands it to that platform from the current activity and reports the outcome to the listener.
 */
public class NormetixShareParams {

    /**
     * The platform reports to it directly.
     */
    public interface ShareResultListener extends SharePlatform.Callback {
    }

    public static class Builder {
        private String title;
        private String text;
        private String articleUrl;
        private String imgUrl;
        private int type;
        private boolean webPage;
        private ShareResultListener listener;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setArticleUrl(String articleUrl) {
            this.articleUrl = articleUrl;
            return this;
        }

        public Builder setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        /**
         * A web page shares its link; otherwise only the text is shared.
         */
        public Builder setWebPage(boolean webPage) {
            this.webPage = webPage;
            return this;
        }

        public Builder setShareResultListener(ShareResultListener listener) {
            this.listener = listener;
            return this;
        }

        public void share() {
            SharePlatform.share(NormetixApp.getCurrentActivity(), type, title, text, webPage ? articleUrl : null, imgUrl, listener);
        }
    }
}
