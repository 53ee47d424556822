/*
 * Response model whose content holds a single double learning duration. content is null until set,
 * and getLearningDuration on a content model whose duration was never set returns 0.0.
 */
package com.normetix.business.user.model.response;

import com.normetix.base.model.BaseRespModel;

public class SpecialUserStudyInfoRespModel extends BaseRespModel {

    private SpecialUserStudyContentModel content;

    public SpecialUserStudyContentModel getContent() {
        return content;
    }

    public void setContent(SpecialUserStudyContentModel content) {
        this.content = content;
    }

    public static class SpecialUserStudyContentModel {

        private double learningDuration;

        public double getLearningDuration() {
            return learningDuration;
        }

        public void setLearningDuration(double learningDuration) {
            this.learningDuration = learningDuration;
        }
    }
}
