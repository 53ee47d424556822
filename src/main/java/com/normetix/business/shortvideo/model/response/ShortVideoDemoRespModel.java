/*
 * Response carrying one demo video in content. DemoModel's fields are private and have only
 * getters, so no shown code sets them; they can only be filled reflectively, as a JSON mapper
 * does. The four getters line up with ShortVideoDemoViewModel's constructor arguments.
 */
package com.normetix.business.shortvideo.model.response;

import com.normetix.base.model.BaseRespModel;

public class ShortVideoDemoRespModel extends BaseRespModel {
    private DemoModel content;

    public DemoModel getContent() {
        return content;
    }

    public static class DemoModel {
        private String videoTitle;
        private String videoUrl;
        private String videoImage;
        private String image;

        public String getVideoTitle() {
            return videoTitle;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoImage() {
            return videoImage;
        }

        public String getImage() {
            return image;
        }
    }
}
